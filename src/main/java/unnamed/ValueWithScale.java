/*
 * Holds a mutable text label and float scale, with no behavior of its own.
 */
package unnamed;

public final class ValueWithScale {
    public String label;
    public float scale;
}
