/*
 * Reads and writes boolean, float and double values at an object and offset through
 * sun.misc.Unsafe. Floats and doubles pass through their int and long bit patterns, so the stored
 * bytes are exactly those of an int or long write. Booleans go through UnsafeHelper, with the big-
 * or little-endian variant chosen from UnsafeHelper.bigEndian on each call.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
   public final int type;

   public UnsafeMemoryAccessor(Unsafe unsafe, int type) {
      super(unsafe, 3);
      this.type = type;
   }

   @Override
   public final boolean getBoolean(Object o, long l) {
      switch(this.type) {
         case 0:
            // The endian flag is read on every call, and the object and offset pass to the helper
            // unchanged.
            return UnsafeHelper.bigEndian
               ? UnsafeHelper.getBooleanBigEndian(o, l)
               : UnsafeHelper.getBooleanLittleEndian(o, l);
         default:
            return UnsafeHelper.bigEndian
               ? UnsafeHelper.getBooleanBigEndian(o, l)
               : UnsafeHelper.getBooleanLittleEndian(o, l);
      }
   }

   @Override
   public final void putBoolean(Object o, long l, boolean value) {
      switch(this.type) {
         case 0:
            if (UnsafeHelper.bigEndian) {
               UnsafeHelper.putBooleanBigEndian(o, l, value);
            } else {
               UnsafeHelper.putBooleanLittleEndian(o, l, value);
            }
            return;
         default:
            if (UnsafeHelper.bigEndian) {
               UnsafeHelper.putBooleanBigEndian(o, l, value);
            } else {
               UnsafeHelper.putBooleanLittleEndian(o, l, value);
            }
            return;
      }
   }

   @Override
   public final float getFloat(Object o, long l) {
      switch(this.type) {
         case 0:
            // Four bytes are read as an int and reinterpreted; for example, 0x3F800000 reads back
            // as 1.0f.
            return Float.intBitsToFloat(this.unsafe.getInt(o, l));
         default:
            return Float.intBitsToFloat(this.unsafe.getInt(o, l));
      }
   }

   @Override
   public final void putFloat(Object o, long l, float value) {
      switch(this.type) {
         case 0:
            // floatToIntBits turns every NaN into one canonical bit pattern, so a NaN's payload
            // bits are not stored.
            this.unsafe.putInt(o, l, Float.floatToIntBits(value));
            return;
         default:
            this.unsafe.putInt(o, l, Float.floatToIntBits(value));
            return;
      }
   }

   @Override
   public final double getDouble(Object o, long l) {
      switch(this.type) {
         case 0:
            // Eight bytes are read as a long and reinterpreted; for example, 0x3FF0000000000000
            // reads back as 1.0.
            return Double.longBitsToDouble(this.unsafe.getLong(o, l));
         default:
            return Double.longBitsToDouble(this.unsafe.getLong(o, l));
      }
   }

   @Override
   public final void putDouble(Object o, long l, double value) {
      switch(this.type) {
         case 0:
            // doubleToLongBits likewise collapses every NaN to one canonical pattern before the
            // write.
            this.unsafe.putLong(o, l, Double.doubleToLongBits(value));
            return;
         default:
            this.unsafe.putLong(o, l, Double.doubleToLongBits(value));
            return;
      }
   }
}
