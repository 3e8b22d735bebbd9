/*
 * Stateless base class whose constructors do nothing; the int argument is ignored.
 */
package unnamed;

public class EmptyBase {
   public EmptyBase() {
   }

   public EmptyBase(int value) {
   }
}
