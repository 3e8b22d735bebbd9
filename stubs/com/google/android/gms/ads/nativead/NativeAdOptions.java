// Stand-in for the Google Mobile Ads SDK's native ad options (a blank ad shows no AdChoices icon).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;

    public static final class Builder {
        public Builder setAdChoicesPlacement(int placement) {
            // The placement is ignored; the SDK's builder keeps it.
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
