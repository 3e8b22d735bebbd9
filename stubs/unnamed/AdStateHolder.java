// Stand-in for an R8-merged holder class built with its role number (Holder keeps one); the number is unused.
package unnamed;

public class AdStateHolder {
    public AdStateHolder(int kind) {
    }
}
