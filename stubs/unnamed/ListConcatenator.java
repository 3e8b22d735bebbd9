// Stand-in for the R8-merged merge function SingletonListAccumulator hands to Map.merge: the two lists joined.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public class ListConcatenator implements BiFunction {
    public ListConcatenator(int kind) {
    }

    @Override
    public Object apply(Object first, Object second) {
        ArrayList joined = new ArrayList((List) first);
        joined.addAll((List) second);
        return joined;
    }
}
