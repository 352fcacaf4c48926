/*
 * Holds a default channel reference made of an optional id and an optional name, both text, and
 * converts it to and from kotlinx.serialization formats through the shared $serializer. Data's
 * serializer calls that instance for its default_channel key, so this object is decoded while the
 * enclosing Data is being read. Decoding records which of the two keys appeared in a two-bit mask
 * and passes it to the mask-taking constructor, which leaves absent keys null. Encoding writes
 * only non-null values unless the format asks for defaults.
 */
package com.prilazo.alto.iptv.data.remote.entities.iptv;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DefaultChannel {

    /**
     * Both fields are read from keys of the same name and stay null when the key is absent or
     * holds null.
     */
    public final String id;

    public final String name;

    /**
     * Builds the all-null instance, which equals any other DefaultChannel whose id and name are
     * both null.
     */
    public DefaultChannel() {
        this.id = null;
        this.name = null;
    }

    // Used by the generated serializer; each set bit in seen marks a decoded field.
    public DefaultChannel(int seen, String id, String name) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: input with only a name key gives seen = 2, so id is forced to null and name is
        // kept.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultChannel)) {
            return false;
        }
        DefaultChannel defaultChannel = (DefaultChannel) obj;
        if (!Intrinsics.areEqual(this.id, defaultChannel.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, defaultChannel.name);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DefaultChannel(id=" + this.id + ", name=" + this.name + ")";
    }

    public static final class Companion {
        public final KSerializer<DefaultChannel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Descriptor elements 0 (id) and 1 (name) set the indexes tested in deserialize and the seen
     * bits 1 and 2. Both elements are marked optional, so either key may be missing.
     */
    public static final class $serializer implements GeneratedSerializer<DefaultChannel> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.remote.entities.iptv.DefaultChannel", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public DefaultChannel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder reader = decoder.beginStructure(desc);
            reader.decodeSequentially();
            boolean running = true;
            int seen = 0;
            String id = null;
            String name = null;
            while (running) {
                int index = reader.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    running = false;
                } else if (index == 0) {
                    // The earlier id is passed as the previous value, so a repeated id key is
                    // decoded with the first result in hand.
                    id = reader.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    name = reader.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                }
            }
            // Ends this object before returning, so the enclosing decoder in Data's loop can move
            // on to its next key.
            reader.endStructure(desc);
            return new DefaultChannel(seen, id, name);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, DefaultChannel defaultChannel) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(defaultChannel, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder writer = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(writer, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            if (writer.shouldEncodeElementDefault(desc, 0) || defaultChannel.id != null) {
                writer.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, defaultChannel.id);
            }
            if (writer.shouldEncodeElementDefault(desc, 1) || defaultChannel.name != null) {
                writer.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, defaultChannel.name);
            }
            writer.endStructure(desc);
        }
    }
}
