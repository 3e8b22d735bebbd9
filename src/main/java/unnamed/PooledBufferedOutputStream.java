/*
 * Buffers bytes for a file stream in an array borrowed from a pool, sending a full buffer to the
 * file as one write. close flushes, closes the file, and gives the array back to the pool. count
 * tracks how many bytes at the front of buffer are still waiting to be written.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
   public final FileOutputStream fileStream;
   public final BytePool pool;
   public int count;
   public byte[] buffer;

   public PooledBufferedOutputStream(FileOutputStream fileStream, BytePool pool) {
      super();
      this.fileStream = fileStream;
      this.pool = pool;
      // A 65536-byte array is requested, but the write paths measure against buffer.length, so the
      // array's actual length sets the flush point.
      this.buffer = (byte[])pool.get(65536, byte[].class);
   }

   @Override
   public final void close() throws IOException {
      FileOutputStream stream = this.fileStream;

      try {
         // If flush fails, the file is still closed before the error is rethrown, and in that case
         // the array is not returned to the pool.
         this.flush();
      } catch (Throwable e) {
         stream.close();
         throw e;
      }

      stream.close();
      byte[] pooled = this.buffer;
      if (pooled != null) {
         this.pool.put(pooled);
         // Clearing the field means a second close does not put the same array into the pool
         // twice.
         this.buffer = null;
      }
   }

   @Override
   public final void flush() throws IOException {
      int buffered = this.count;
      FileOutputStream stream = this.fileStream;
      if (buffered > 0) {
         stream.write(this.buffer, 0, buffered);
         this.count = 0;
      }

      stream.flush();
   }

   @Override
   public final void write(byte[] data, int offset, int length) throws IOException {
      int written = 0;

      while(true) {
         int remaining = length - written;
         int position = offset + written;
         int buffered = this.count;
         FileOutputStream stream = this.fileStream;
         // Large writes into an empty buffer go straight to the file.
         if (buffered == 0 && remaining >= this.buffer.length) {
            stream.write(data, position, remaining);
            return;
         }

         // Worked example with a 65536-byte buffer holding 60000 bytes and a 10000-byte write: the
         // first chunk of 5536 bytes fills the buffer, which is written out and reset to 0; the
         // next pass copies the remaining 4464 bytes and returns.
         int chunk = Math.min(remaining, this.buffer.length - buffered);
         System.arraycopy(data, position, this.buffer, this.count, chunk);
         this.count += chunk;
         written += chunk;
         byte[] pending = this.buffer;
         buffered = this.count;
         if (buffered == pending.length && buffered > 0) {
            stream.write(pending, 0, buffered);
            this.count = 0;
         }

         if (written >= length) {
            return;
         }
      }
   }

   @Override
   public final void write(byte[] data) throws IOException {
      this.write(data, 0, data.length);
   }

   @Override
   public final void write(int value) throws IOException {
      // The byte is stored first, and the buffer is written out only once this byte makes it
      // exactly full.
      byte[] pending = this.buffer;
      int index = this.count;
      int buffered = index + 1;
      this.count = buffered;
      pending[index] = (byte)value;
      if (buffered == pending.length && buffered > 0) {
         this.fileStream.write(pending, 0, buffered);
         this.count = 0;
      }

   }
}
