// Stand-in for the owner of the string set ContainsFilter tests against.
package unnamed;

import java.util.Set;

public interface SetHolder {
    Set getSet();
}
