/*
 * Presents data as an InputStream by walking its chunks one at a time through a
 * ByteStringIterator. The read position is bytesBeforeChunk, the total size of chunks already used
 * up, plus chunkOffset inside currentChunk. advanceChunk moves on lazily once a chunk is used up,
 * and sets currentChunk to null at the end. copyBytes does the work for read, skip and reset.
 * reset rewinds by rebuilding the iterator from the start and skipping forward to the marked
 * position.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.io.InputStream;

public final class ByteStringInputStream extends InputStream {
   public int bytesBeforeChunk;
   public int chunkOffset;
   public com.google.protobuf.l currentChunk;
   public int currentChunkSize;
   public final com.google.protobuf.h2 data;
   public ByteStringIterator chunks;
   /**
    * Absolute position saved by mark; it stays 0 until mark is called.
    */
   public int markPosition;

   public ByteStringInputStream(final com.google.protobuf.h2 data) {
      super();
      this.data = data;
      this.chunks = new ByteStringIterator(data);
      // next() is called without checking hasNext(), so the iterator is expected to yield at least
      // one chunk.
      this.currentChunk = chunks.next();
      this.currentChunkSize = currentChunk.size();
      this.chunkOffset = 0;
      this.bytesBeforeChunk = 0;
   }

   /**
    * Does nothing until the current chunk is fully read, so callers can run it before every byte
    * access; after the last chunk it leaves currentChunk null and the size 0.
    */
   public final void advanceChunk() {
      if (this.currentChunk != null) {
         if (this.chunkOffset == this.currentChunkSize) {
            this.bytesBeforeChunk += this.currentChunkSize;
            this.chunkOffset = 0;
            if (chunks.hasNext()) {
               this.currentChunk = chunks.next();
               this.currentChunkSize = currentChunk.size();
            } else {
               this.currentChunk = null;
               this.currentChunkSize = 0;
            }
         }
      }
   }

   // Copies into output when it is non-null, otherwise only skips; returns the number of bytes consumed.
   public final int copyBytes(int offset, int desiredLength, byte[] output) {
      int bytesRemaining;
      int count;
      for (bytesRemaining = desiredLength; bytesRemaining > 0; bytesRemaining -= count) {
         advanceChunk();
         if (this.currentChunk == null) {
            break;
         }

         // Takes whatever is smaller: what is left in this chunk or what is still wanted. For
         // example, chunk size 10, offset 7 and 5 wanted gives 3, and the next pass moves to a new
         // chunk for the other 2.
         count = Math.min(this.currentChunkSize - this.chunkOffset, bytesRemaining);
         if (output != null) {
            this.currentChunk.copyTo(output, this.chunkOffset, offset, count);
            offset += count;
         }

         this.chunkOffset += count;
      }

      // The result is smaller than desiredLength only when the chunks ran out first.
      return desiredLength - bytesRemaining;
   }

   public final int available() {
      int consumed = this.bytesBeforeChunk + this.chunkOffset;
      return this.data.a - consumed;
   }

   /**
    * readLimit is ignored; reset replays from the start, so the mark never expires.
    */
   public final void mark(int readLimit) {
      this.markPosition = this.bytesBeforeChunk + this.chunkOffset;
   }

   public final boolean markSupported() {
      return true;
   }

   public final int read() {
      advanceChunk();
      ByteString chunk = this.currentChunk;
      if (chunk == null) {
         return -1;
      } else {
         int index = this.chunkOffset;
         this.chunkOffset = index + 1;
         return chunk.byteAt(index) & 255;
      }
   }

   public final int read(byte[] b, int off, int len) {
      // Forces a NullPointerException for a null buffer before the bounds check.
      b.getClass();
      if (off >= 0 && len >= 0 && len <= b.length - off) {
         int bytesRead = this.copyBytes(off, len, b);
         // When nothing is copied, len > 0 means end of stream (-1). For len == 0, -1 is returned
         // only if nothing remains; otherwise the result is 0.
         if (bytesRead == 0) {
            boolean endOfStream;
            if (len > 0) {
               endOfStream = true;
            } else {
               int consumed = this.bytesBeforeChunk + this.chunkOffset;
               endOfStream = this.data.a - consumed == 0;
            }

            if (endOfStream) {
               return -1;
            }
         }

         return bytesRead;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   public final synchronized void reset() {
      // Chunks can't be walked backwards, so reset rebuilds the iterator and skips markPosition
      // bytes. Without an earlier mark, that count is 0 and the stream restarts from the
      // beginning.
      this.chunks = new ByteStringIterator(this.data);
      this.currentChunk = this.chunks.next();
      this.currentChunkSize = this.currentChunk.size();
      this.chunkOffset = 0;
      this.bytesBeforeChunk = 0;
      this.copyBytes(0, this.markPosition, null);
   }

   public final long skip(long n) {
      if (n < 0L) {
         throw new IndexOutOfBoundsException();
      } else {
         // copyBytes takes an int, so larger requests are clamped to Integer.MAX_VALUE; the return
         // value tells the caller how far the skip really went.
         if (n > 2147483647L) {
            n = 2147483647L;
         }

         return (long)this.copyBytes(0, (int)n, null);
      }
   }
}
