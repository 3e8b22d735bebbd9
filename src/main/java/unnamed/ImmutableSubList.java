/*
 * Read-only view over a range of another zzbs list that stores only an offset and a length and
 * maps every index and range onto the backing list, sharing its array through g().
 */
package unnamed;

import com.google.android.gms.internal.location.zzbm;
import com.google.android.gms.internal.location.zzbs;

public final class ImmutableSubList extends zzbs {
   public final transient int length;
   public final zzbs backingList;
   public final transient int offset;

   // end index in the backing array
   @Override
   public final int i() {
      // For example, a backing h() of 2, offset 3 and length 4 gives 9.
      return this.backingList.h() + this.offset + this.length;
   }

   // start index in the backing array
   @Override
   public final int h() {
      return this.backingList.h() + this.offset;
   }

   @Override
   public final boolean k() {
      return true;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final Object[] g() {
      return this.backingList.g();
   }

   @Override
   public final zzbs subList(int start, int end) {
      // Range arguments are checked against this view's own length, not the backing list's.
      zzbm.b(start, end, this.length);
      zzbs backing = this.backingList;
      int offset = this.offset;
      // A nested range is shifted by this view's offset and resolved on the backing list; with
      // offset 5, subList(1, 3) asks the backing list for 6 to 8.
      return backing.subList(start + offset, end + offset);
   }

   public ImmutableSubList(zzbs backingList, int offset, int length) {
      this.backingList = backingList;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      zzbm.a(index, this.length);
      // The index is checked against this view's length, then shifted by offset; with offset 5,
      // get(0) reads backing element 5.
      return this.backingList.get(index + this.offset);
   }
}
