/*
 * Both constructors pass 0 to ThrowableSuppressor; the int argument is ignored.
 */
package unnamed;

public class ZeroBase extends ThrowableSuppressor {
   public ZeroBase() {
      super(0);
   }

   public ZeroBase(int value) {
      super(0);
   }
}
