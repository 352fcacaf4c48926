/*
 * Both types are empty, so they express registration by type and no decoding behaviour.
 */
package app.image.decode;

/**
 * A decoder of image data; registered through its Factory for an input type.
 */
public interface Decoder {
    interface Factory<T> {
    }
}
