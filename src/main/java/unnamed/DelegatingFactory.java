/*
 * Builds one of two strategy objects chosen by a kind fixed at construction, and hands the factory
 * itself to the strategy it creates.
 */
package unnamed;

public final class DelegatingFactory extends BaseFactory {
   public final int kind;

   public DelegatingFactory(int kind) {
      super(1);
      this.kind = kind;
   }

   public final SessionTracker createStrategy() {
      switch (this.kind) {
         // Only 0 selects FirstStrategy; every other value, including negative ones, selects
         // SecondStrategy.
         case 0:
            return new FirstStrategy(this);
         default:
            return new SecondStrategy(this);
      }
   }
}
