package unnamed;

/**
 * Mutable holder for three ints with public fields; the no-argument constructor leaves all three
 * at zero.
 */
public final class IntTriple {
   public int first;
   public int second;
   public int third;

   public IntTriple(int first, int second, int third) {
      super();
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public IntTriple() {
      super();
   }
}
