/*
 * Base for serializable parameter objects that keep a fallback ByteString2 and a hash cache, both
 * transient.
 */
package unnamed;

import java.io.Serializable;

public abstract class ParamsBase implements Serializable {

    public transient int cachedHash;
    public final transient ByteString2 fallback;

    public ParamsBase(Owner idResolver, ByteString2 fallback) {

        // getClass() throws NullPointerException on null, so both arguments must be non-null even
        // though idResolver is not stored.
        idResolver.getClass();

        fallback.getClass();

        this.fallback = fallback;
    }


    /**
     * fallback is transient, so Java deserialization leaves it null, and this method then returns
     * ByteString2.EMPTY instead.
     */
    public final ByteString2 getFallback() {
        return this.fallback == null ? ByteString2.EMPTY : this.fallback;
    }

}
