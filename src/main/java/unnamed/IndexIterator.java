/*
 * Iterates by position over a CompactMap's keys (kind 0) or values (kind 1), or over a
 * CompactSet's values array (kind 2). The element count is captured at construction, so hasNext
 * compares index with that snapshot, and remove keeps it in step by shrinking it after deleting
 * through removeAt.
 */
package unnamed;

import java.util.Iterator;

public final class IndexIterator implements Iterator, KotlinMapEntry {
   public int index;
   /**
    * Set by next and cleared by remove, allowing one remove per next.
    */
   public boolean canRemove;

   public Object owner;
   public int size;
   public  int kind;
   public IndexIterator(CompactMap map, int kind) {
      this(map.size);
      this.kind = kind;
      switch (kind){
         case 0:
         case 1:
            this.owner = map;
            return;

         default:
            this.owner = map;
            return;
      }

   }

   public IndexIterator(int size) {
      this.size = size;
   }

   public IndexIterator(CompactSet set) {
      this(set.size);
      this.kind = 2;
      this.owner = set;
   }

   @Override
   public boolean hasNext() {
      boolean hasMore;
      if(this.index < this.size) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public Object next() {
      if(this.hasNext()) {
         Object element;
         switch (kind) {
            case 0:
               element = ((CompactMap) owner).keyAt(this.index);
               break;

            case 1:
               element = ((CompactMap) owner).valueAt(this.index);
               break;
            default:
               element = ((CompactSet) owner).values[this.index];
               break;
         }
         // Index moves past the returned element, so remove deletes position index - 1.
         ++this.index;
         this.canRemove = true;
         return element;
      } else {
         IterationErrors.noSuchElement();
         return null;
      }
   }

   @Override
   public void remove() {
      if(this.canRemove) {
         // Index steps back to the removed slot, e.g. 2 becomes 1 after removing position 1, and
         // size drops from 3 to 2, so hasNext bounds one fewer element.
         int position = this.index - 1;
         this.index = position;

         switch (kind){
            case 0:
               ((CompactMap)owner).removeAt(position);
               break;
            case 1:
               ((CompactMap)owner).removeAt(position);
               break;
            default:
               ((CompactSet) owner).removeAt(position);
               break;
         }

         --this.size;
         this.canRemove = false;
      } else {
         // A second remove, or one before any next, ends here.
         VariantDispatcher.throwIllegalState("Call next() before removing an element.");
      }
   }
}
