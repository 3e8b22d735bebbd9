/*
 * Accumulates bytes in a growable buffer whose first count bytes are the content; build copies
 * just those into a ByteArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends ArrayBuilder {
   public byte[] buffer;
   public int count;

   @Override
   public final Object build() {
      byte[] bytes = Arrays.copyOf(this.buffer, this.count);
      return new ByteArrayValue(bytes);
   }

   /**
    * Grows to the larger of the request and twice the current length: length 8 asking 10 gets 16,
    * asking 20 gets 20.
    */
   @Override
   public final void ensureCapacity(int requiredCapacity) {
      byte[] current = this.buffer;
      if(current.length < requiredCapacity) {
         int doubled = current.length * 2;
         if(requiredCapacity < doubled) {
            requiredCapacity = doubled;
         }

         this.buffer = Arrays.copyOf(current, requiredCapacity);
      }

   }

   @Override
   public final int size() {
      return this.count;
   }
}
