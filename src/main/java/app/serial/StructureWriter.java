package app.serial;

import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Element writes take the descriptor of the enclosing structure and the element's index as
 * channelIndex.
 */
public interface StructureWriter {
    /**
     * Lets the format decide whether elements still holding their default value are written.
     */
    boolean shouldEncodeElementDefault(SerialDescriptor serialDescriptor);

    void encodeStringElement(SerialDescriptor serialDescriptor, int channelIndex, String value);

    void encodeShortElement(SerialDescriptor serialDescriptor, int channelIndex, short value);

    void encodeIntElement(SerialDescriptor serialDescriptor, int channelIndex, int value);

    void encodeLongElement(SerialDescriptor serialDescriptor, int channelIndex, long value);

    void encodeByteElement(SerialDescriptor serialDescriptor, int channelIndex, byte value);

    void encodeBooleanElement(SerialDescriptor serialDescriptor, int channelIndex, boolean value);

    void encodeFloatElement(SerialDescriptor serialDescriptor, int channelIndex, float value);

    void encodeDoubleElement(SerialDescriptor serialDescriptor, int channelIndex, double value);

    void encodeCharElement(SerialDescriptor serialDescriptor, int channelIndex, char value);

    <T> void encodeSerializableElement(SerialDescriptor serialDescriptor, int channelIndex,
            SerializationStrategy<? super T> serializer, T value);

    <T> void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int channelIndex,
            SerializationStrategy<? super T> serializer, T value);

    void endStructure(SerialDescriptor serialDescriptor);
}
