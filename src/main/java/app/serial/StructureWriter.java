/*
 * Encodes one serialized structure element by element. It offers a typed write for each primitive
 * element, and serializer-based writes for nested elements, one of them for nullable values.
 * endStructure takes the structure's descriptor. shouldEncodeElementDefault decides whether an
 * element's default value is written out.
 */
package app.serial;

import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Element writes take the descriptor of the enclosing structure and the element's index within
 * it.
 */
public interface StructureWriter {
    /**
     * Unlike the element writes, it takes no index, so its answer applies to the whole structure
     * rather than to a single element.
     */
    boolean shouldEncodeElementDefault(SerialDescriptor serialDescriptor);

    void encodeStringElement(SerialDescriptor serialDescriptor, int index, String value);

    void encodeShortElement(SerialDescriptor serialDescriptor, int index, short value);

    void encodeIntElement(SerialDescriptor serialDescriptor, int index, int value);

    void encodeLongElement(SerialDescriptor serialDescriptor, int index, long value);

    void encodeByteElement(SerialDescriptor serialDescriptor, int index, byte value);

    void encodeBooleanElement(SerialDescriptor serialDescriptor, int index, boolean value);

    void encodeFloatElement(SerialDescriptor serialDescriptor, int index, float value);

    void encodeDoubleElement(SerialDescriptor serialDescriptor, int index, double value);

    /**
     * Element writes return nothing, so a failure can only surface as an exception from the
     * implementation.
     */
    void encodeCharElement(SerialDescriptor serialDescriptor, int index, char value);

    <T> void encodeSerializableElement(SerialDescriptor serialDescriptor, int index,
            SerializationStrategy<? super T> serializer, T value);

    <T> void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int index,
            SerializationStrategy<? super T> serializer, T value);

    void endStructure(SerialDescriptor serialDescriptor);
}
