/*
 * Picks a data class and a rewinder by a kind number fixed at construction: 0 means ByteBuffer, 1
 * means a pass-through for any object, and any other value means ParcelFileDescriptor.
 * getDataClass and build switch on the same kind, so the two stay matched.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class DataRewinderFactory implements DataRewinderSource {
   public final int kind;

   public DataRewinderFactory(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Class getDataClass() {
      switch(this.kind) {
         case 0:
            return ByteBuffer.class;
         case 1:
            // Kind 1 has no data class to report, so this call throws for it, even though build
            // accepts kind 1.
            throw new UnsupportedOperationException("Not implemented");
         default:
            return ParcelFileDescriptor.class;
      }
   }

   @Override
   public final DataRewinder build(Object data) {
      switch(this.kind) {
         case 0:
            // The cast throws ClassCastException when data does not match the kind, for example a
            // String given to kind 0.
            ByteBuffer buffer = (ByteBuffer)data;
            return new ByteBufferRewinder(buffer);
         case 1:
            return new PassThroughRewinder(data);
         default:
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor)data;
            return new com.bumptech.glide.load.data.a(descriptor);
      }
   }
}
