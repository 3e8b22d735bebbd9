/*
 * Merges any number of flows into one MergedFlow and reads the default flow concurrency from a
 * system property.
 */
package unnamed;

public abstract class FlowsKt {
   public static final int DEFAULT_CONCURRENCY;

   public static final MergedFlow asFlow(Flow2... flows) {
      Iterable iterable;
      // With no flows the merged flow gets an empty source list.
      if (flows.length == 0) {
         iterable = (Iterable)kotlin.collections.d.emptyList();
      } else {
         iterable = new MultiIterable(flows, 0);
      }

      return new MergedFlow(iterable, kotlin.coroutines.g.a, -2, BufferOverflow.SUSPEND, 1);
   }

   static {
      // Default 16, with 1 and 2147483647 passed as the allowed bounds.
      DEFAULT_CONCURRENCY = (int)CoroutineBuilders.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }
}
