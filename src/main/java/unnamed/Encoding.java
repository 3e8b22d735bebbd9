/*
 * Value object wrapping a non-null encoding name. Equality, hashing and a quoted toString all
 * derive from that name.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str == null) {
            ThrowHelper.fail("name is null");
            // If fail ever returns, throw null raises a NullPointerException, so a null name is
            // never stored.
            throw null;
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String str = ((Encoding) obj).name;
        return this.name.equals(str);
    }

    @Override
    public final int hashCode() {
        // The name's hash is XORed with the constant 1000003, so equal names still give equal
        // hashes.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        String str = this.name;
        return StringUtils.appendAndBuild(sb, str, "\"}");
    }
}
