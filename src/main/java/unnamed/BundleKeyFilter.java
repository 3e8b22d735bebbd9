/*
 * Kotlin one-argument function over string keys, bound to one Bundle, whose test is picked by
 * kind.
 */
package unnamed;

import android.os.Bundle;

import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;

import kotlin.jvm.functions.Function1;

public final class BundleKeyFilter implements Function1 {
    /**
     * Kinds 1 and 2 behave the same; 0 delegates to MaxAdRevenueListener.a.
     */
    public final int kind; // 0, 1, 2
    public final Bundle bundle;

    public BundleKeyFilter(int i, Bundle bundle) {
        this.kind = i;
        this.bundle = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean containsKey;
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                return MaxAdRevenueListener.a(this.bundle, str);
            case 1:
                // getClass acts as a null check, so a null key throws NullPointerException before
                // the lookup.
                str.getClass();
                containsKey = this.bundle.containsKey(str);
                // True for keys the bundle lacks: with only "a" stored, key "b" gives true and "a"
                // gives false.
                return !containsKey;
            default:
                str.getClass();
                containsKey = this.bundle.containsKey(str);
                return !containsKey;
        }
    }
}
