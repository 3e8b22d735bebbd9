/*
 * Provides a shared zzoj that turns a zzdp into its ResultTask through zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzdp;
import com.google.android.gms.internal.mlkit_genai_prompt.zzoj;

public final class ResultConverter implements zzoj {
    public static final ResultConverter INSTANCE;

    static {
        INSTANCE = new ResultConverter();
    }

    @Override  // com.google.android.gms.internal.mlkit_genai_prompt.zzoj
    public final ResultTask zza(Object source) {
        // Any source that is not a zzdp throws ClassCastException.
        return ((zzdp)source).zza();
    }
}
