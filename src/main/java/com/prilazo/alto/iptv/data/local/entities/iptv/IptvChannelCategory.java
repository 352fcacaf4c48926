/*
 * Holds one channel category, including its list of nested IptvChannel records, and converts it to
 * and from kotlinx.serialization formats. The nested $serializer walks the input's elements and
 * notes each index in a seven-bit mask. It decodes the channels element with IptvChannel's own
 * serializer, so every nested channel passes the same required-id check. The mask-taking
 * constructor then rejects input without id and nulls absent fields. Serializing writes id always
 * and the other six fields when set or when the format requests defaults, and equals, hashCode and
 * toString cover all seven fields in declaration order.
 */
package com.prilazo.alto.iptv.data.local.entities.iptv;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import outlined.StringHelper;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class IptvChannelCategory {
    /**
     * The only required element; serialize writes it unconditionally and hashCode calls its
     * hashCode directly.
     */
    public final String id;
    public final String accountId;
    /**
     * Each entry is a full IptvChannel, so equals and hashCode here reach into every channel's own
     * equals and hashCode; a change in any nested field changes the category's result.
     */
    public final List<IptvChannel> channels;
    public final String createdAt;
    public final String domainId;
    public final String name;
    public final String updatedAt;

    @Override
    public final String toString() {
        // Fields print in declaration order, and channels prints through the list's own toString,
        // which for standard lists renders each IptvChannel with its toString.
        StringBuilder builder = new StringBuilder();
        builder.append("IptvChannelCategory(id=");
        builder.append(id);
        builder.append(", accountId=");
        builder.append(accountId);
        builder.append(", channels=");
        builder.append(channels);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", domainId=");
        StringHelper.appendFields(builder, domainId, ", name=", name, ", updatedAt=");
        // The final StringHelper call receives updatedAt and the closing parenthesis and yields
        // the finished String.
        return StringHelper.appendAndClose(builder, updatedAt, ")");
    }

    // Used by the serializer: each bit of seen tells whether the matching field was read.
    public IptvChannelCategory(int seen, String id, String accountId, List channels, String createdAt, String domainId,
            String name, String updatedAt) {
        // Bit 0 is id, the only required element. If it is missing, throw null ends construction
        // even if throwMissingFieldException returns.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each remaining field keeps its decoded value only when its bit is set; bit 0x40 (64) is
        // updatedAt, the seventh element.
        if ((seen & 2) == 0) {
            this.accountId = null;
        } else {
            this.accountId = accountId;
        }
        if ((seen & 4) == 0) {
            this.channels = null;
        } else {
            this.channels = channels;
        }
        if ((seen & 8) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 0x10) == 0) {
            this.domainId = null;
        } else {
            this.domainId = domainId;
        }
        if ((seen & 0x20) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 0x40) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Assigns every argument as given with no mask, so code building a category directly passes
     * null for any optional field it lacks.
     */
    public IptvChannelCategory(String id, String accountId, List<IptvChannel> channels, String createdAt, String domainId, String name, String updatedAt) {
        this.id = id;
        this.accountId = accountId;
        this.channels = channels;
        this.createdAt = createdAt;
        this.domainId = domainId;
        this.name = name;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IptvChannelCategory)) {
            return false;
        }
        IptvChannelCategory category = (IptvChannelCategory) other;
        // Null-safe comparisons in declaration order, returning false at the first mismatch.
        if (!Intrinsics.areEqual(id, category.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountId, category.accountId)) {
            return false;
        }
        // Order-sensitive: the same channels in a different order make the categories unequal, and
        // a null list differs from an empty one.
        if (!Intrinsics.areEqual(channels, category.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, category.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(domainId, category.domainId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, category.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, category.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold as in IptvChannel, in equals order; with only id set the result
        // is id.hashCode() times 31 to the sixth power, wrapping on int overflow.
        int result = id.hashCode() * 31;
        result = (result + (accountId == null ? 0 : accountId.hashCode())) * 31;
        result = (result + (channels == null ? 0 : channels.hashCode())) * 31;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        result = (result + (domainId == null ? 0 : domainId.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        return result + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    // The field that kotlinx.serialization looks up by name to find the serializer at run time.
    public static final Companion Companion = new Companion();

    /**
     * Holds no state; serializer() always returns the single shared $serializer instance.
     */
    public static final class Companion {
        public final KSerializer<IptvChannelCategory> serializer() {
            return IptvChannelCategory.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<IptvChannelCategory> {
        /**
         * Declared before descriptor so the static block below passes a non-null INSTANCE to the
         * descriptor.
         */
        public static final IptvChannelCategory.$serializer INSTANCE = new IptvChannelCategory.$serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Seven elements, matching the seven addElement calls, the switch cases 0 to 6 and the
            // seven serializer slots.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannelCategory", INSTANCE, 7);
            // false makes id required; true on the others lets those keys be absent.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("accountId", true);
            // channels sits at index 2, which is why its seen bit is 4.
            generatedDescriptor.addElement("channels", true);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("domainId", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("updatedAt", true);
            descriptor = generatedDescriptor;
        }

        // Public: the serialization plugin makes Kotlin callers of serializer<T>() construct it directly.
        public $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Slot 2 nests IptvChannel's own serializer inside ArrayListSerializer, matching case 2 of
            // deserialize and index 2 of serialize.
            serializers[2] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(IptvChannel.$serializer.INSTANCE));
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // The same descriptor the mask constructor uses to name missing fields.
            return descriptor;
        }

        /**
         * Reads elements in input order until index -1, setting one seen bit per element read. A
         * missing id leaves bit 0 clear and the constructor rejects it.
         */
        @Override
        public IptvChannelCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The loop below uses decodeElementIndex whatever this call returns, so keys may come
            // in any order.
            input.decodeSequentially();
            String id = null;
            String accountId = null;
            Object channels = null;
            String createdAt = null;
            String domainId = null;
            String name = null;
            String updatedAt = null;
            // Input with id and channels gives seen = 1 | 4 = 5; all seven fields give 127.
            int seen = 0;
            boolean decoding = true;

            while (decoding) {
                // Each returned index picks the variable and the seen bit for that element.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        break;
                    case 0:
                        // Read as a plain string, matching slot 0 of childSerializers.
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The earlier value is passed back in on each read, and a repeated key
                        // sets an already-set bit, leaving seen unchanged.
                        accountId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, accountId);
                        seen |= 2;
                        break;
                    case 2:
                        // Each nested channel is decoded by IptvChannel's serializer, so a single
                        // channel lacking its own id fails the whole category.
                        channels = input.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer(IptvChannel.$serializer.INSTANCE), channels);
                        seen |= 4;
                        break;
                    case 3:
                        createdAt = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, createdAt);
                        seen |= 8;
                        break;
                    case 4:
                        domainId = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, domainId);
                        seen |= 16;
                        break;
                    case 5:
                        name = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, name);
                        seen |= 32;
                        break;
                    case 6:
                        updatedAt = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, updatedAt);
                        seen |= 64;
                        break;
                    default:
                        // Any index other than -1 and 0 to 6 throws an UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(index);
                }
            }

            // Runs only after DECODE_DONE, so the decoder finishes the structure before the object
            // is built.
            input.endStructure(descriptor);
            // The constructor checks seen: 5 (id and channels) is accepted, while 4 (channels
            // only) lacks bit 0 and is rejected.
            return new IptvChannelCategory(seen, id, accountId, (List)channels, createdAt, domainId, name, updatedAt);
        }

        @Override
        public void serialize(Encoder encoder, IptvChannelCategory value) {
            // Both arguments must be non-null; a null value is rejected before anything is
            // written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Written unconditionally because id is required.
            output.encodeStringElement(descriptor, 0, value.id);
            // Nullable fields are written only when the output asks for them or when they hold a value.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.accountId != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.accountId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.channels != null) {
                // Each channel in a non-null list is written through IptvChannel's serialize, so a
                // nested null field is omitted by the same rule.
                output.encodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer(IptvChannel.$serializer.INSTANCE), value.channels);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.createdAt != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.createdAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.domainId != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.domainId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.updatedAt);
            }
            // Closes the structure once every chosen element has been written.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // IptvChannelCategory has no type parameters, so there are no argument serializers to
            // report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
