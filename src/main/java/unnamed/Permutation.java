/*
 * Holds an index mapping with its inverse and a random source, and can grow the mapping by
 * inserting new indices at random positions, returning a new Permutation.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final int[] mapping;
    public final Random random;
    public final int[] inverse;

    public Permutation() {
        this(new Random());
    }

    public Permutation(Random random) {
        this(new int[0], random);
    }

    public Permutation(int[] mapping, Random random) {
        this.mapping = mapping;
        this.random = random;
        // Each mapping value must be a distinct index below the length; a larger one throws and a
        // repeat leaves some inverse slot at 0.
        this.inverse = new int[this.mapping.length];
        for (int i = 0; i < this.mapping.length; ++i) {
            this.inverse[this.mapping[i]] = i;
        }
    }

    // Returns a copy with the new indices 0..count-1 placed at random positions; existing indices are shifted by count.
    public final Permutation insertRandom(int count) {
        int[] insertionOrder = new int[count];
        int[] insertionPositions = new int[count];
        for (int i = 0; i < count; ++i) {
            insertionPositions[i] = this.random.nextInt(this.mapping.length + 1);
            // Inside-out shuffle: after the loop insertionOrder is a random ordering of
            // 0..count-1.
            int swapIndex = this.random.nextInt(i + 1);
            insertionOrder[i] = insertionOrder[swapIndex];
            insertionOrder[swapIndex] = i;
        }
        // Sorted gaps let one left-to-right pass place every insertion; equal gaps put inserts
        // side by side.
        Arrays.sort(insertionPositions);
        int[] result = new int[this.mapping.length + count];
        int sourceIndex = 0;
        int insertedCount = 0;
        for (int i = 0; i < this.mapping.length + count; ++i) {
            // Tested before reading mapping, so a gap equal to the old length appends at the end;
            // mapping [0,1], count 1, gap 1 yields [1,0,2].
            if (insertedCount < count && sourceIndex == insertionPositions[insertedCount]) {
                result[i] = insertionOrder[insertedCount];
                ++insertedCount;
                continue;
            }
            int nextSourceIndex = sourceIndex + 1;
            int value = this.mapping[sourceIndex];
            result[i] = value;
            if (value >= 0) {
                result[i] = value + count;
            }
            sourceIndex = nextSourceIndex;
        }
        // The copy gets a new Random seeded from this one.
        return new Permutation(result, new Random(this.random.nextLong()));
    }
}
