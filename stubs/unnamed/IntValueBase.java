// Stand-in for the R8-merged base UnsetValue extends, built with an int.
package unnamed;

public class IntValueBase {
    public final int value;

    public IntValueBase(int value) {
        this.value = value;
    }
}
