/*
 * Holds one optional temperature string that kotlinx.serialization reads and writes. The nested
 * singleton $serializer describes a single optional element named "temperature". It decodes by
 * looping over element indices until DECODE_DONE and records each element it sees in a bit mask.
 * It then passes the mask and the value to the two-argument constructor, which leaves temperature
 * null when bit 0 is clear. Equality, hash and text form depend only on temperature.
 */
package com.prilazo.alto.iptv.data.remote.entities.iptv;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class SystemSettings {
    /**
     * Null when the key was absent from the input or when the no-argument constructor built the
     * object.
     */
    public final String temperature;

    public static final class Companion {
        /**
         * Hands back the shared serializer, whose descriptor is built once in its static
         * initializer.
         */
        public final KSerializer<SystemSettings> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Gives the same state as decoding input that has no temperature key, so the two results
     * compare equal.
     */
    public SystemSettings() {
        this.temperature = null;
    }

    // Used by the serializer; bit 0 of seen marks temperature as present.
    public SystemSettings(int seen, String temperature) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit 0 means the key was absent. For example, seen 0 gives null even if a string
        // is passed, while seen 1 keeps the passed value.
        if ((seen & 1) == 0) {
            this.temperature = null;
        } else {
            this.temperature = temperature;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemSettings)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two instances without a temperature
        // are equal.
        if (!Intrinsics.areEqual(this.temperature, ((SystemSettings) obj).temperature)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String temperature = this.temperature;
        // Null hashes to 0, which fits equals treating two nulls as equal.
        return temperature == null ? 0 : temperature.hashCode();
    }

    public final String toString() {
        return "SystemSettings(temperature=" + this.temperature + ")";
    }

    public static final class $serializer implements GeneratedSerializer<SystemSettings> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and the descriptor is sized for
            // exactly one element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.remote.entities.iptv.SystemSettings", serializer, 1);
            // Passing true marks the element optional, so a missing key decodes without error and
            // leaves temperature null.
            pluginGeneratedSerialDescriptor.addElement("temperature", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper lets an explicit null value decode as null instead of failing
            // as a string.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SystemSettings deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
            reader.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            String temperature = null;
            while (reading) {
                // Each call yields the next element's index or DECODE_DONE. Index 0 is the only
                // known element, and any other index throws UnknownFieldException.
                int index = reader.decodeElementIndex(serialDescriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index == 0) {
                        // If the key repeats, it is decoded again and the later value is kept.
                        temperature = reader.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, temperature);
                        // Setting bit 0 tells the constructor the key was present, so an explicit
                        // null stays null and a string is kept.
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            // The structure is ended after the loop and before the object is built, so the decoder
            // finishes reading it first.
            reader.endStructure(serialDescriptor);
            return new SystemSettings(seen, temperature);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // SystemSettings has no type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, SystemSettings value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
            // A null temperature is written only when writer.shouldEncodeElementDefault returns true, so null normally
            // round-trips as a missing key.
            if (writer.shouldEncodeElementDefault(serialDescriptor, 0) || value.temperature != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.temperature);
            }
            writer.endStructure(serialDescriptor);
        }
    }
}
