// Stand-in for the natural ordering of the Guava copy shaded into ML Kit.
package unnamed;

import java.util.Comparator;

public final class NaturalOrder implements Comparator<Comparable> {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    private NaturalOrder() {
    }

    @Override
    public int compare(Comparable left, Comparable right) {
        // Guava's ordering checks both arguments for null first; here a null right is not checked.
        return left.compareTo(right);
    }
}
