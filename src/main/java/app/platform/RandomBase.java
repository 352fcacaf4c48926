/*
 * A subclass decides which kotlin.random.Random implementation createRandom returns.
 */
package app.platform;

import kotlin.random.Random;

/**
 * Platform hooks: supplies the default random generator of this platform.
 */
public abstract class RandomBase {
    public abstract Random createRandom();
}
