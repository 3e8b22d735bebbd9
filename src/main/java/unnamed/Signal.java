/*
 * Holds an immutable record of name, code and address with value equality. equals compares all
 * three fields, hashCode mixes them with the multiplier 1000003, and toString lists them.
 */
package unnamed;

public final class Signal extends sm0 {
    public final String name;
    public final String code;
    public final long address;

    public Signal(String str, String str2, long j) {
        this.name = str;
        this.code = str2;
        this.address = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof sm0) {
            Signal signal = (Signal) obj;
            // Name and code are compared with equals, so they must be non-null; the address must
            // match exactly.
            if (!this.name.equals(signal.name) || !this.code.equals(signal.code) || this.address != signal.address) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit address into an int by XORing its high and low halves; for example,
        // address 0x100000002 gives 1 ^ 2 = 3.
        int hash = (((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003;
        long j = this.address;
        return ((int) (j ^ (j >>> 32))) ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Signal{name=");
        sb.append(this.name);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", address=");
        // Finishes the text with the address and the "}" suffix, which gives "Signal{name=...,
        // code=..., address=...}".
        return ConfigFormatter.appendWithSuffix(this.address, "}", sb);
    }
}
