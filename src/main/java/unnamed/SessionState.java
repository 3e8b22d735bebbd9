/*
 * Read-only view of a session's animation, item list and active flag.
 */
package unnamed;

import java.util.List;

public interface SessionState {
    BaseKeyframeAnimation getAnimation();
    List getItems();
    boolean isActive();
}
