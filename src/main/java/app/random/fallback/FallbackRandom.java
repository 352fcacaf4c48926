/*
 * Each thread lazily gets its own java.util.Random, so threads do not share one generator.
 */
package app.random.fallback;

import kotlin.random.Random;

/**
 * Random numbers from a java.util.Random kept per thread.
 */
public final class FallbackRandom extends Random {
    private final ThreadLocal<java.util.Random> implStorage = new ThreadLocal<java.util.Random>() {
        @Override
        protected java.util.Random initialValue() {
            return new java.util.Random();
        }
    };

    /**
     * For bitCount 5, the int is shifted right by 27, which leaves its top 5 bits, and -5 >> 31 is
     * -1, which keeps them. For 0, Java treats the shift by 32 as no shift, but -0 >> 31 is 0,
     * which masks everything off.
     */
    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a random int; no bits for a bitCount of 0.
        return (implStorage.get().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
