package calbetec;

import java.util.Random;

// A source of random numbers shared by the app (RandomSource.DEFAULT).
public final class DefaultRandom {
    private final Random random = new Random();

    public int nextInt(int bound) {
        return random.nextInt(bound);
    }
}
