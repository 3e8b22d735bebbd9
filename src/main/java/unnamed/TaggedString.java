/*
 * Immutable pair of a boolean flag and a string value.
 */
package unnamed;

public final class TaggedString {
    public final boolean flag;
    public final String value;

    public TaggedString(boolean flag, String value) {
        this.flag = flag;
        this.value = value;
    }
}
