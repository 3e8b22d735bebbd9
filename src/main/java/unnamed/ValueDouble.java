/*
 * Immutable double attribute with type code 4. Equality and hashing follow Double, so any
 * AttributeValue whose getValue holds an equal Double counts as equal.
 */
package unnamed;

public final class ValueDouble implements AttributeValue {
    public final double value;

    public ValueDouble(double value) {
        this.value = value;
    }

    @Override
    public final String asString() {
        return String.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        // Double.equals treats NaN as equal to NaN but 0.0 as different from -0.0. Double.hashCode
        // on the next method agrees with both cases.
        return this == other ? true : other instanceof AttributeValue && Double.valueOf(this.value).equals(((AttributeValue)other).getValue());
    }

    @Override
    public final int getType() {
        return 4;
    }

    @Override
    public final Object getValue() {
        // Autoboxes to a Double, which is the type equals compares against.
        return this.value;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ValueDouble{" + String.valueOf(this.value) + "}";
    }
}
