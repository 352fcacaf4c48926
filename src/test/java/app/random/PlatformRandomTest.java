/*
 * Checks that PlatformRandom gives a ModernRandom in this JVM test run, and that nextBits(0)
 * returns 0. nextInt(3, 7) must stay in the half-open range 3..6 and reach all four values over
 * 200 draws.
 */
package app.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import app.random.modern.ModernRandom;

import kotlin.random.Random;

import org.junit.Test;

public class PlatformRandomTest {
    @Test
    public void unknownOrNewSdkGetsThreadLocalRandomWithValuesInRange() {
        Random random = new PlatformRandom().createRandom();

        assertTrue(random instanceof ModernRandom);
        assertEquals(0, random.nextBits(0));
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            int value = random.nextInt(3, 7);
            assertTrue(value >= 3 && value < 7);
            seen.add(value);
        }
        assertEquals(4, seen.size());
    }
}
