/*
 * Identifies an attribute by a scope and a name. Equality compares both parts, the hash is
 * computed once in the constructor, and toString shows only the name.
 */
package unnamed;

public final class AttributeKey {
    public byte[] encoded;
    public final int hash;
    public final KeyScope key;
    public final String name;

    public AttributeKey(KeyScope scope, String str) {
        this.key = scope;
        this.name = str;
        // The hash is fixed at construction, so it stays correct only while the scope's own
        // hashCode does not change.
        this.hash = (scope.hashCode() ^ 1000003) * 1000003 ^ str.hashCode();
    }

    public static AttributeKey of(KeyScope scope, String str) {
        // A null name becomes the empty string, so the constructor's str.hashCode() and equals
        // never meet null.
        return new AttributeKey(scope, str == null ? "" : str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AttributeKey)) {
            return false;
        }
        AttributeKey attributeKey = (AttributeKey) obj;
        return this.key.equals(attributeKey.key) && this.name.equals(attributeKey.name);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
