/*
 * Defines the shared EMPTY instance, an IntValueBase built with -1.
 */
package unnamed;

public final class UnsetValue extends IntValueBase {
   public static final UnsetValue EMPTY = new UnsetValue(-1);

   public UnsetValue(int value) {
      super(value);
   }
}
