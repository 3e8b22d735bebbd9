/*
 * Produces a value through the factory's a.a from bytes. Kind 0 hashes a String into a 16-byte
 * digest, and any other kind passes the bytes from zzacr.k() straight through. The hash path feeds
 * the string's bytes and one zero byte into a Murmur3Hasher and flushes it. It then folds any
 * leftover buffered bytes into the two 64-bit state words h1 and h2, runs a finishing mix that
 * includes the length, and writes both words out little-endian.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;
import com.google.android.gms.internal.measurement.zzmz;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HashingSupplier implements ValueSupplier {
    public final int kind;
    public final zzmz resultFactory;
    public final Serializable source;

    public HashingSupplier(zzmz resultFactory, Serializable source, int kind) {
        this.kind = kind;
        this.resultFactory = resultFactory;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Serializable serializable = this.source;
        zzmz factory = this.resultFactory;
        switch (i) {
            case 0: {
                String str = (String) serializable;
                int constants = HashConstants.DEFAULT;
                int functionConstant = Murmur3Function.DEFAULT;
                // String.getBytes uses the platform default charset, so a non-ASCII string can
                // yield different bytes, and a different hash, on different platforms.
                Murmur3Hasher c = new Murmur3Hasher().putBytes(str.getBytes());
                ByteBuffer byteBuffer = c.buffer;
                // A single zero byte follows the string bytes. If fewer than 8 bytes are then free
                // in the buffer, it is flushed before more input goes in.
                byteBuffer.put((byte) 0);
                if (byteBuffer.remaining() < 8) {
                    c.flushBuffer();
                }
                Murmur3Hasher c2 = c.putBytes("".getBytes());
                c2.flushBuffer();
                ByteBuffer byteBuffer2 = c2.buffer;
                // After the flip, remaining() counts the bytes the flush left unprocessed. The
                // switch accepts 1 to 15 of them, and any other count reaches the assertion and
                // returns null.
                byteBuffer2.flip();
                if (byteBuffer2.remaining() > 0) {
                    // The leftover count is added to length before finishing, so the final mix
                    // sees the total byte count.
                    c2.length = byteBuffer2.remaining() + c2.length;
                    int remaining = byteBuffer2.remaining();
                    // j5 collects the first eight tail bytes, j the bytes after them
                    long j = 0;
                    long j5 = 0;
                    // The cases fall through. With 3 leftover bytes, bytes 2, 1 and 0 are XORed
                    // into j5 at shifts 16, 8 and 0. With 9 to 15 bytes, the high bytes go into j,
                    // and case 8 then loads j5 with getLong from the buffer's current position.
                    switch (remaining) {
                        case 7:
                            j5 ^= (long) (byteBuffer2.get(6) & 255) << 48;
                        case 6:
                            j5 ^= (long) (byteBuffer2.get(5) & 255) << 40;
                        case 5:
                            j5 ^= (long) (byteBuffer2.get(4) & 255) << 32;
                        case 4:
                            j5 ^= (long) (byteBuffer2.get(3) & 255) << 24;
                        case 3:
                            j5 ^= (long) (byteBuffer2.get(2) & 255) << 16;
                        case 2:
                            j5 ^= (long) (byteBuffer2.get(1) & 255) << 8;
                        case 1:
                            j5 ^= byteBuffer2.get(0) & 255;
                            break;
                        case 15:
                            j ^= (long) (byteBuffer2.get(14) & 255) << 48;
                        case 14:
                            j ^= (long) (byteBuffer2.get(13) & 255) << 40;
                        case 13:
                            j ^= (long) (byteBuffer2.get(12) & 255) << 32;
                        case 12:
                            j ^= (long) (byteBuffer2.get(11) & 255) << 24;
                        case 11:
                            j ^= (long) (byteBuffer2.get(10) & 255) << 16;
                        case 10:
                            j ^= (long) (byteBuffer2.get(9) & 255) << 8;
                        case 9:
                            j ^= (long) (byteBuffer2.get(8) & 255);
                        case 8:
                            j5 = byteBuffer2.getLong();
                            break;
                        default:
                            Errors.assertionFailed("Should never get here.");
                            return null;
                    }
                    // j5 is mixed into h1 and j into h2. With 7 or fewer leftover bytes j stays 0,
                    // so h2 is unchanged, because rotating and multiplying 0 still gives 0.
                    c2.h1 = Long.rotateLeft(j5 * -8663945395140668459L, 31) * 5545529020109919103L ^ c2.h1;
                    c2.h2 ^= Long.rotateLeft(j * 5545529020109919103L, 33) * -8663945395140668459L;
                    // Moving the position to the limit marks the leftover bytes as consumed.
                    byteBuffer2.position(byteBuffer2.limit());
                }
                // The finish XORs the length into both words and adds them into each other. It
                // then scrambles each word with shift-XOR and multiply rounds, and adds them
                // together once more.
                long len = c2.length;
                long j9 = len ^ c2.h2;
                long j7 = (c2.h1 ^ len) + j9;
                j9 += j7;
                long mixed1 = (j7 ^ j7 >>> 33) * -49064778989728563L;
                mixed1 = (mixed1 ^ mixed1 >>> 33) * -4265267296055464877L;
                long mixed2 = (j9 ^ j9 >>> 33) * -49064778989728563L;
                mixed2 = (mixed2 ^ mixed2 >>> 33) * -4265267296055464877L;
                mixed2 ^= mixed2 >>> 33;
                c2.h1 = (mixed1 ^ mixed1 >>> 33) + mixed2;
                c2.h2 = mixed2 + c2.h1;
                // The 16-byte result is h1 followed by h2, each in little-endian order.
                byte[] array = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(c2.h1).putLong(c2.h2).array();
                array.getClass();
                // A clone of the digest is handed to the factory, not the array itself.
                return factory.a.a((byte[]) array.clone());
            }
            // Any kind other than 0 skips hashing and uses the bytes returned by k().
            default:
                return factory.a.a(((zzacr) serializable).k());
        }
    }
}
