package app.serial;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Element reads take the descriptor of the enclosing structure and the element's position within
 * it.
 */
public interface StructureReader {
    void release();

    SerializersModule openStructure();

    int decodeIntElement(SerialDescriptor serialDescriptor, int position);

    short decodeShortElement(SerialDescriptor serialDescriptor, int position);

    long decodeLongElement(SerialDescriptor serialDescriptor, int position);

    String decodeStringElement(SerialDescriptor serialDescriptor, int position);

    byte decodeByteElement(SerialDescriptor serialDescriptor, int position);

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int position);

    float decodeFloatElement(SerialDescriptor serialDescriptor, int position);

    double decodeDoubleElement(SerialDescriptor serialDescriptor, int position);

    char decodeCharElement(SerialDescriptor serialDescriptor, int position);

    <T> T decodeSerializableElement(SerialDescriptor serialDescriptor, int position,
                                    DeserializationStrategy<T> deserializer, T old);

    <T> T decodeInlineElement(SerialDescriptor serialDescriptor, int position,
                              DeserializationStrategy<T> deserializer, T old);

    /**
     * Reports the element count of the collection that serialDescriptor describes.
     */
    int decodeCollectionSize(SerialDescriptor serialDescriptor);

    void endStructure(SerialDescriptor serialDescriptor);
}
