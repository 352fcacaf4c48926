/*
 * Decodes one serialized structure element by element. It offers a typed read for each primitive
 * element, and decodeSerializableElement and decodeInlineElement for elements that need their own
 * deserializer. decodeCollectionSize gives the size of a collection structure, and endStructure
 * takes the structure's descriptor. openStructure returns a SerializersModule, and release takes
 * no arguments.
 */
package app.serial;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Element reads take the descriptor of the enclosing structure and the element's index within
 * it.
 */
public interface StructureReader {
    void release();

    SerializersModule openStructure();

    int decodeIntElement(SerialDescriptor serialDescriptor, int index);

    short decodeShortElement(SerialDescriptor serialDescriptor, int index);

    long decodeLongElement(SerialDescriptor serialDescriptor, int index);

    String decodeStringElement(SerialDescriptor serialDescriptor, int index);

    byte decodeByteElement(SerialDescriptor serialDescriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int index);

    float decodeFloatElement(SerialDescriptor serialDescriptor, int index);

    double decodeDoubleElement(SerialDescriptor serialDescriptor, int index);

    char decodeCharElement(SerialDescriptor serialDescriptor, int index);

    <T> T decodeSerializableElement(SerialDescriptor serialDescriptor, int index,
                                    DeserializationStrategy<T> deserializer, T old);

    <T> T decodeInlineElement(SerialDescriptor serialDescriptor, int index,
                              DeserializationStrategy<T> deserializer, T old);

    /**
     * Takes only the descriptor, because the size belongs to the collection as a whole rather than
     * to one element.
     */
    int decodeCollectionSize(SerialDescriptor serialDescriptor);

    void endStructure(SerialDescriptor serialDescriptor);
}
