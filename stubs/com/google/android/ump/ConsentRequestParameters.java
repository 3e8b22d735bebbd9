// Stand-in for UMP's consent request parameters.
package com.google.android.ump;

public final class ConsentRequestParameters {
    /**
     * Takes no settings, unlike UMP's builder.
     */
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
