/*
 * Declares an empty, final native ad mapper subclass that adds no behaviour.
 */
package unnamed;

import com.google.android.gms.ads.mediation.NativeAdMapper;

public final class AdMapperImpl extends NativeAdMapper {
}
