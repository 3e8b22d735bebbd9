/*
 * One segment of atomic slots, SEGMENT_SIZE long, linked to a previous segment by id; a cancelled
 * slot is overwritten with the CANCELLED marker and the base is told a slot was cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends SegmentBase {
   public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreSymbols.SEGMENT_SIZE);

   public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
      super(id, previous, pointers);
   }

   @Override
   public final int slotCount() {
      return SemaphoreSymbols.SEGMENT_SIZE;
   }

   @Override
   public final void onCancellation(int index, CoroutineContext context) {
      MarkerSymbol cancelled = SemaphoreSymbols.CANCELLED;
      // The slot holds the marker before onSlotCleaned runs, so the base's bookkeeping sees the
      // slot already cancelled.
      this.slots.set(index, cancelled);
      this.onSlotCleaned();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("SemaphoreSegment[id=");
      sb.append(this.id);
      sb.append(", hashCode=");
      // Two segments with the same id still print apart by their hash code.
      sb.append(this.hashCode());
      sb.append(']');
      return sb.toString();
   }
}
