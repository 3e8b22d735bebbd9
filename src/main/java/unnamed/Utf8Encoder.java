/*
 * Encodes Java strings to UTF-8 and counts their UTF-8 length without allocating. encodeUtf8
 * writes into bArr within offset to offset+length and returns the position after the last byte
 * written. encodedLength returns the byte count encodeUtf8 writes for the same string. Both throw
 * UnpairedSurrogateException on a surrogate without its partner.
 */
package unnamed;

public abstract class Utf8Encoder {

    public static int encodeUtf8(String str, byte[] bArr, int offset, int length) {
        char charAt;
        int strLength = str.length();
        int index = 0;
        int limit = offset + length;
        // ASCII fast path: copies one byte per char until it meets a non-ASCII char, the end of
        // the string or the limit.
        while (index < strLength && index + offset < limit && (charAt = str.charAt(index)) < 128) {
            bArr[offset + index] = (byte) charAt;
            index++;
        }
        if (index == strLength) {
            // All chars were ASCII, so the end position is offset plus the char count.
            return offset + strLength;
        }
        int pos = offset + index;
        while (index < strLength) {
            char current = str.charAt(index);
            if (current < 128 && pos < limit) {
                bArr[pos] = (byte) current;
                pos++;
            } else if (current < 2048 && pos <= limit - 2) {
                int next = pos + 1;
                bArr[pos] = (byte) ((current >>> 6) | 960);
                pos += 2;
                bArr[next] = (byte) ((current & '?') | 128);
            } else {
                // Reached for any surrogate, or for a three-byte char without three bytes of room.
                // A surrogate needs four bytes of room and a following low surrogate.
                if ((current >= 55296 && 57343 >= current) || pos > limit - 3) {
                    if (pos <= limit - 4) {
                        int nextIndex = index + 1;
                        if (nextIndex != str.length()) {
                            char low = str.charAt(nextIndex);
                            // A valid pair forms one code point above 0xFFFF, which is written as
                            // four bytes, and both chars are consumed.
                            if (Character.isSurrogatePair(current, low)) {
                                int codePoint = Character.toCodePoint(current, low);
                                int second = pos + 1;
                                bArr[pos] = (byte) ((codePoint >>> 18) | 240);
                                int third = second + 1;
                                bArr[second] = (byte) (((codePoint >>> 12) & 63) | 128);
                                pos = third + 1;
                                bArr[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                                bArr[pos] = (byte) ((codePoint & 63) | 128);
                                pos++;
                                index = nextIndex + 1;
                                continue;
                            }
                            index = nextIndex;
                        }
                        throw new UnpairedSurrogateException(index - 1, strLength);
                    } else if ((55296 > current || current > 57343) || (index + 1 != str.length() && Character.isSurrogatePair(current, str.charAt(index + 1)))) {
                        throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                    } else {
                        throw new UnpairedSurrogateException(index, strLength);
                    }
                }
                // Remaining chars, outside the surrogate range and with room, take three bytes.
                int second = pos + 1;
                bArr[pos] = (byte) ((current >>> '\f') | 480);
                int third = second + 1;
                bArr[second] = (byte) (((current >>> 6) & 63) | 128);
                pos = third + 1;
                bArr[third] = (byte) ((current & '?') | 128);
            }
            index++;
        }
        return pos;
    }

    public static int encodedLength(String str) {
        int total;
        int length = str.length();
        int index = 0;
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        // The count starts at one byte per char, and each char then adds its extra bytes: 1 for
        // 128 to 2047, 2 from 2048 up. A surrogate pair adds 2 for its two chars, making four
        // bytes. Example "aé€": 3 + 1 + 2 = 6.
        int utf8Length = length;
        while (true) {
            if (index >= length) {
                break;
            }
            char charAt = str.charAt(index);
            if (charAt >= 2048) {
                int fullLength = str.length();
                int extra = 0;
                while (index < fullLength) {
                    char current = str.charAt(index);
                    if (current < 2048) {
                        // (127 - c) >>> 31 is 1 for c above 127 and 0 otherwise, so it adds the
                        // extra byte without a branch.
                        extra += (127 - current) >>> 31;
                    } else {
                        extra += 2;
                        if (55296 <= current && current <= 57343) {
                            // A high surrogate followed by a low one is skipped as a pair, and any
                            // lone surrogate throws.
                            if (Character.codePointAt(str, index) >= 65536) {
                                index++;
                            } else {
                                throw new UnpairedSurrogateException(index, fullLength);
                            }
                        }
                    }
                    index++;
                }
                total = utf8Length + extra;
            } else {
                total = ((127 - charAt) >>> 31) + utf8Length;
            }
            utf8Length = total;
            index++;
        }
        // A total smaller than the char count can only come from int overflow, and adding 2^32
        // recovers the true length for the message.
        if (utf8Length >= length) {
            return utf8Length;
        }
        // The count overflowed int; report the real value
        Failures.illegalArgument(utf8Length + 4294967296L, "UTF-8 length does not fit in int: ");
        return 0;
    }

    static {
        if (PlatformFlags.unsafeAvailable && PlatformFlags.alignedAccess) {
            int value = Defaults.VALUE;
        }
    }
}
