package calbetec;

import java.util.Random;

/** The order a shuffled playlist plays its items in: a permutation of their indices. */
public final class ShuffleOrder {
    public final int[] shuffledIndices;
    public final Random random;

    public ShuffleOrder(int[] shuffledIndices, Random random) {
        this.shuffledIndices = shuffledIndices;
        this.random = random;
    }

    public ShuffleOrder cloneForLength(int length) {
        Random next = new Random(this.random.nextLong());
        int[] indices = new int[length];
        for (int i = 0; i < length; i++) {
            int swap = next.nextInt(i + 1);
            indices[i] = indices[swap];
            indices[swap] = i;
        }
        return new ShuffleOrder(indices, next);
    }
}
