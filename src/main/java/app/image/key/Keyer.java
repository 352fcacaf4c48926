/*
 * Both types are empty, so they express registration by type and no key-making behaviour.
 */
package app.image.key;

/**
 * Makes cache keys; registered through its Factory.
 */
public interface Keyer {
    interface Factory {
    }
}
