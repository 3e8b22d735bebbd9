package unnamed;

/**
 * Declares one callback that receives a boolean isActive flag.
 */
public interface StateListener {
   void onStateChanged(boolean isActive);
}
