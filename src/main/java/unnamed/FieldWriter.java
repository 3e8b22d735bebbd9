/*
 * Declares a closeable writer that emits doubles, longs, byte arrays, tags and strings, and can be
 * flushed.
 */
package unnamed;

import java.io.Closeable;

public interface FieldWriter extends Closeable {

   void writeDouble(int index, double value);

   void writeInt64(int index, long value);

   void writeBytes(int index, byte[] bytes);

   void writeTag(int fieldNumber);

   void writeString(int fieldNumber, String value);

   void flush();
}
