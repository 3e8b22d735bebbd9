/*
 * Subclasses supply raw random bits through next(bits), and every other method builds ints, longs
 * and bounded ranges from that one source. The static block chooses platformSource by SDK level:
 * below 34 it uses a PlatformRandom, and otherwise, including when the level is null, it uses a
 * SeededRandom(0).
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractRandom {

    @NotNull
    public static final DelegatingRandom defaultInstance = new DelegatingRandom(null);

    public static final RandomSource platformSource;

    static {
        Integer num = VersionInfo.SDK_INT;
        platformSource = num != null && num.intValue() < 34 ? new PlatformRandom() : new SeededRandom(0);
    }

    public AbstractRandom() {
    }

    public AbstractRandom(int i) {
    }

    public abstract int next(int i);

    public int nextInt() {
        return next(32);
    }

    public long nextLong() {
        return (((long) nextInt()) << 32) + ((long) nextInt());
    }

    public int nextInt(int i) {
        return nextInt(0, i);
    }

    /**
     * Requires i < i2. For any other pair it calls ArgChecks.fail, and the trailing return 0 runs
     * only if that call returns.
     */
    public int nextInt(int i, int i2) {
        int i3;
        int i4;
        int i5;
        if (i2 > i) {
            int i6 = i2 - i;
            // A negative difference means the range overflowed int. MIN_VALUE is excluded here
            // because a span of exactly 2^31 is a power of two, so the next branch handles it with
            // next(31).
            if (i6 <= 0 && i6 != Integer.MIN_VALUE) {
                // range overflowed: draw until a value falls inside it
                do {
                    i4 = nextInt();
                } while (i > i4 || i4 >= i2);
                return i4;
            } else if (((-i6) & i6) == i6) {
                // For a power-of-two span only the needed bits are drawn. For example, span 8 has
                // 28 leading zeros, so next(3) gives 0 to 7.
                return i + next(31 - Integer.numberOfLeadingZeros(i6));
            } else {
                // reject draws that would bias the remainder
                do {
                    int nextInt = nextInt() >>> 1;
                    i3 = nextInt % i6;
                    // The draw is an unsigned 31-bit value. This sum overflows to negative only
                    // when the draw falls in the last, partial block of the span, and those draws
                    // are redrawn.
                    i5 = (nextInt - i3) + (i6 - 1);
                } while (i5 < 0);
                return i + i3;
            }
        } else {
            ArgChecks.fail(AudioUtils.emptyRangeMessage(i, i2));
            return 0;
        }
    }

    public long nextLong(long j, long j2) {
        long j3;
        if (j2 > j) {
            long j4 = j2 - j;
            if (j4 <= 0) {
                // range overflowed: draw until a value falls inside it
                do {
                    j3 = nextLong();
                } while (j > j3 || j3 >= j2);
                return j3;
            } else if (((-j4) & j4) == j4) {
                int i = (int) j4;
                int i2 = (int) (j4 >>> 32);
                if (i != 0) {
                    // A nonzero low word means the span is at most 2^31. Masking with 4294967295L
                    // keeps a MIN_VALUE-sized draw non-negative.
                    return (((long) next(31 - Integer.numberOfLeadingZeros(i))) & 4294967295L) + j;
                }
                if (i2 == 1) {
                    // The span is exactly 2^32, so one full unsigned 32-bit draw covers it.
                    return (((long) nextInt()) & 4294967295L) + j;
                }
                // Larger spans take their high bits from next(k) and add a full unsigned low word.
                // For example, span 2^40 gives i2=256 and uses next(8) shifted up 32 bits.
                return j + ((((long) next(31 - Integer.numberOfLeadingZeros(i2))) << 32) + (((long) nextInt()) & 4294967295L));
            } else {
                // reject draws that would bias the remainder
                long nextLong;
                long j5;
                do {
                    // The shift leaves a non-negative 63-bit value, and the loop redraws on the
                    // same block-overflow rule as the int version.
                    nextLong = nextLong() >>> 1;
                    j5 = nextLong % j4;
                } while ((nextLong - j5) + (j4 - 1) < 0);
                return j + j5;
            }
        } else {
            ArgChecks.fail(AudioUtils.emptyRangeMessage(j, j2));
            return 0L;
        }
    }
}
