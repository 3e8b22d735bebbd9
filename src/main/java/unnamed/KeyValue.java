/*
 * Holds one immutable message made of a string key, an optional ProtoValue and the byte string
 * passed to its superclass. All instances share one static KeyValueAdapter. Equality compares all
 * three parts, and the hash is computed once and then cached in cachedHash.
 */
package unnamed;

public final class KeyValue extends ParamsBase {
    public static final KeyValueAdapter ADAPTER;

    static {
        WireFieldEncoding encoding = WireFieldEncoding.VARINT;
        WireSyntax syntax = WireSyntax.PROTO_2;
        // The single adapter is handed to every instance through the superclass constructor.
        ADAPTER = new KeyValueAdapter(KeyValue.class);
    }

    public final String key;
    public final ProtoValue value;

    public KeyValue(String str, ProtoValue value, ByteString2 byteString) {
        super(ADAPTER, byteString);
        this.key = str;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyValue)) {
            return false;
        }
        KeyValue keyValue = (KeyValue) obj;
        // Key and value are compared through ViewFinder.equal rather than by calling equals on
        // fields that may be null.
        if (!getFallback().equals(keyValue.getFallback()) || !ViewFinder.equal(this.key, keyValue.key) || !ViewFinder.equal(this.value, keyValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on
        // every call.
        int hash = this.cachedHash;
        if (hash != 0) {
            return hash;
        }
        // The byte string's hash is multiplied by 37 and the key is folded in by hashWith, then
        // the value's hash is added, with 0 for a null value.
        hash = StringJoiner.hashWith(getFallback().hashCode() * 37, 37, this.key) + (this.value != null ? this.value.hashCode() : 0);
        this.cachedHash = hash;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Starts with ", " so that the replace below can swap those first two characters for
        // "KeyValue{", which gives "KeyValue{key=..., value=...}".
        sb.append(", key=");
        sb.append(ViewFinder.sanitize(this.key));
        // The value part is omitted when the value is null.
        if (this.value != null) {
            sb.append(", value=");
            sb.append(this.value);
        }
        sb.replace(0, 2, "KeyValue{");
        sb.append('}');
        return sb.toString();
    }
}
