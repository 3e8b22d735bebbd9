/*
 * Single-method callback that receives a menu popup state.
 */
package unnamed;

public interface EventConsumer {
  void consume(MenuPopupState menuState);
}
