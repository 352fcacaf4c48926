/*
 * Uses the calling thread's ThreadLocalRandom, so it holds no state of its own. nextBits takes the
 * same top-bits path as FallbackRandom; for example, bitCount 32 shifts by 0 and keeps the whole
 * int.
 */
package app.random.modern;

import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.Random;

/**
 * Random numbers from the calling thread's ThreadLocalRandom.
 */
public final class ModernRandom extends Random {
    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a random int; no bits for a bitCount of 0.
        return (ThreadLocalRandom.current().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
