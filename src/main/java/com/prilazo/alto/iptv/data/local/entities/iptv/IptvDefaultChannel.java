/*
 * Holds a default channel as an id and an optional name, and converts it to and from
 * kotlinx.serialization formats. The $serializer singleton describes two elements: a required id
 * and an optional name. deserialize collects the elements it reads in a bit mask and passes that
 * mask to the seen constructor, which rejects input without an id and sets an absent name to null.
 * IptvData embeds this type through $serializer.INSTANCE.
 */
package com.prilazo.alto.iptv.data.local.entities.iptv;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class IptvDefaultChannel {
    /**
     * id has no default, unlike every field of IptvData and IptvMode.
     */
    public final String id;
    public final String name;

    // Konstruktor untuk deserialisasi; `id` wajib ada (bit pertama pada `seen`).
    public IptvDefaultChannel(int seen, String id, String name) {
        // id is required. When bit 1 is missing, throwMissingFieldException is called with the descriptor, and throw
        // null raises a NullPointerException if it returns. name falls back to null when not read.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    /**
     * Stores both arguments without checks. hashCode calls id.hashCode() directly, so id must not
     * be null.
     */
    public IptvDefaultChannel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "IptvDefaultChannel(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public final int hashCode() {
        // For id "a" and a null name, "a".hashCode() is 97, times 31 gives 3007, and adding 0 for
        // the null name leaves 3007.
        return (this.id.hashCode() * 31) + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IptvDefaultChannel)) {
            return false;
        }
        IptvDefaultChannel iptvDefaultChannel = (IptvDefaultChannel) other;
        // Intrinsics.areEqual treats two nulls as equal, so two channels with null names match
        // when their ids match.
        if (!Intrinsics.areEqual(this.id, iptvDefaultChannel.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, iptvDefaultChannel.name);
    }

    // The field that kotlinx.serialization looks up by name to find the serializer at run time.
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the same singleton that IptvData reaches directly through $serializer.INSTANCE.
         */
        public final KSerializer<IptvDefaultChannel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<IptvDefaultChannel> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.local.entities.iptv.IptvDefaultChannel", serializer, 2);
            // false marks id as required, which matches the missing-field check in the seen
            // constructor, while name stays optional.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", true);

            descriptor = generatedDescriptor;
        }

        // Public: the serialization plugin makes Kotlin callers of serializer<T>() construct it directly.
        public $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, IptvDefaultChannel value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // id is always written. name is written only when it is non-null or when shouldEncodeElementDefault returns
            // true.
            output.encodeStringElement(serialDesc, 0, value.id);

            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.name != null) {

                // A null name can still appear in the output when the format asks for defaults
                // through shouldEncodeElementDefault.
                output.encodeNullableSerializableElement(
                        serialDesc, 1, StringSerializer.INSTANCE,
                        value.name);
            }
            // Closes the structure, so both element writes must come before this call.
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Follows the element order: id is plain and name is wrapped by getNullable.
            return new KSerializer<?>[] {stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public IptvDefaultChannel deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean decode = true;
            // Bit 1 of seen marks id and bit 2 marks name. When id is absent seen stays even, and
            // the seen constructor raises the missing-field error.
            int seen = 0;
            String id = null;
            String name = null;
            while (decode) {
                int index = input.decodeElementIndex(serialDesc);

                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index == 0) {
                        // id is read with decodeStringElement, so it is never decoded as null.
                        id = input.decodeStringElement(serialDesc, 0);
                        seen |= 1; // `0b01`.
                    } else if (index == 1) {
                        name = input.decodeNullableSerializableElement(
                                serialDesc, 1, StringSerializer.INSTANCE,
                                name);
                        seen |= 2; // `0b10`.
                    } else {
                        // Any index other than 0, 1 or DECODE_DONE stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decode = false;
                }
            }
            input.endStructure(serialDesc);

            // For input with only id "x", seen is 1, so the result has id "x" and a null name. For
            // input with only a name, seen is 2 and construction fails.
            return new IptvDefaultChannel(seen, id, name);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
