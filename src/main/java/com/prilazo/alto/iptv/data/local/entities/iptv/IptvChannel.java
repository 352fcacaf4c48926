/*
 * Holds one IPTV channel record as immutable public fields and converts it to and from any
 * kotlinx.serialization format. The nested $serializer reads elements in whatever order the
 * decoder reports them and records each index read as one bit of a mask. It then hands the values
 * and the mask to the mask-taking constructor, which rejects input lacking id and nulls every
 * field that was not read. Serializing goes the other way, writing id always and the rest only
 * when set or when the format asks for defaults. Companion.serializer() returns the shared
 * $serializer, and equals, hashCode and toString cover all twelve fields in declaration order.
 */
package com.prilazo.alto.iptv.data.local.entities.iptv;

import outlined.StringHelper;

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

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Channel record with one required field, id. Every other field is nullable and stays null when
 * absent from the input. The descriptor's element order (id first, videoFormat twelfth) fixes the
 * index used by every switch case, serializer slot and seen bit in this file.
 */
@Serializable
public final class IptvChannel {
    /**
     * The only element whose descriptor entry is not optional; serialize writes it unconditionally
     * and hashCode calls its hashCode directly.
     */
    public final String id;
    public final String accountId;
    public final String channelCategory;
    public final String createdAt;
    public final String domainId;
    public final String image;
    public final String name;
    /**
     * A null list and an empty list are different values here: equals tells them apart, and
     * hashCode adds 0 for null but 1 for an empty list.
     */
    public final List<String> packagesId;
    /**
     * Boxed Integer rather than int so an absent status can stay null; it is read and written with
     * IntSerializer.
     */
    public final Integer status;
    public final String updatedAt;
    public final String url;
    public final String videoFormat;

    @Override
    public final String toString() {
        // Fields print in declaration order; each StringHelper call receives a value together with
        // the label of the field after it, so the labels passed must stay in step with the field
        // order.
        StringBuilder builder = new StringBuilder();
        builder.append("IptvChannel(id=");
        builder.append(id);
        builder.append(", accountId=");
        builder.append(accountId);
        builder.append(", channelCategory=");
        StringHelper.appendFields(builder, channelCategory, ", createdAt=", createdAt, ", domainId=");
        StringHelper.appendFields(builder, domainId, ", image=", image, ", name=");
        // A null field prints as the text null, because StringBuilder.append renders a null
        // reference that way.
        return builder.append(name).append(", packagesId=").append(packagesId).append(", status=").append(status)
                .append(", updatedAt=").append(updatedAt).append(", url=").append(url).append(", videoFormat=")
                .append(videoFormat).append(")").toString();
    }

    // Used by the serializer: each bit of seen tells whether the matching field was read.
    public IptvChannel(int seen, String id, String accountId, String channelCategory, String createdAt, String domainId,
            String image, String name, List packagesId, Integer status, String updatedAt, String url, String videoFormat) {
        // Bit 0 is id. When it is clear, throwMissingFieldException reports the descriptor names
        // of required bits missing from seen, so seen = 64 (name only) is reported as lacking id;
        // throw null closes the branch so no final field is left to assign on it.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // A set bit means the decoder produced the value, possibly an explicit null; a clear bit
        // means the key was absent. Since every default is null, both cases end as null here.
        if ((seen & 2) == 0) {
            this.accountId = null;
        } else {
            this.accountId = accountId;
        }
        if ((seen & 4) == 0) {
            this.channelCategory = null;
        } else {
            this.channelCategory = channelCategory;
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
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen & 0x40) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 0x80) == 0) {
            this.packagesId = null;
        } else {
            this.packagesId = packagesId;
        }
        if ((seen & 0x100) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 0x200) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 0x400) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 0x800) == 0) {
            this.videoFormat = null;
        } else {
            this.videoFormat = videoFormat;
        }
    }

    /**
     * Assigns every argument as given with no mask, so code building a channel directly passes
     * null for any optional field it lacks.
     */
    public IptvChannel(String id, String accountId, String channelCategory, String createdAt, String domainId, String image, String name, List<String> packagesId, Integer status, String updatedAt, String url, String videoFormat) {
        this.id = id;
        this.accountId = accountId;
        this.channelCategory = channelCategory;
        this.createdAt = createdAt;
        this.domainId = domainId;
        this.image = image;
        this.name = name;
        this.packagesId = packagesId;
        this.status = status;
        this.updatedAt = updatedAt;
        this.url = url;
        this.videoFormat = videoFormat;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuit first, then the type, then each field in declaration order,
        // stopping at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof IptvChannel)) {
            return false;
        }
        IptvChannel channel = (IptvChannel) other;
        // Intrinsics.areEqual is null-safe: two nulls compare equal, and null never equals a
        // value.
        if (!Intrinsics.areEqual(id, channel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountId, channel.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelCategory, channel.channelCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, channel.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(domainId, channel.domainId)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, channel.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, channel.name)) {
            return false;
        }
        // List equality goes element by element and depends on order, so [a, b] does not equal [b,
        // a].
        if (!Intrinsics.areEqual(packagesId, channel.packagesId)) {
            return false;
        }
        // status is compared as an Integer by value through equals, not by reference.
        if (!Intrinsics.areEqual(status, channel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, channel.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, channel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoFormat, channel.videoFormat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, counting each null as
        // 0. With only id set, every later step adds 0 and multiplies, so the result is
        // id.hashCode() times 31 to the eleventh power, wrapping on int overflow.
        int result = id.hashCode() * 31;
        result = (result + (accountId == null ? 0 : accountId.hashCode())) * 31;
        result = (result + (channelCategory == null ? 0 : channelCategory.hashCode())) * 31;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        result = (result + (domainId == null ? 0 : domainId.hashCode())) * 31;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (packagesId == null ? 0 : packagesId.hashCode())) * 31;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        result = (result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        return result + (videoFormat != null ? videoFormat.hashCode() : 0);
    }

    // The field that kotlinx.serialization looks up by name to find the serializer at run time.
    public static final Companion Companion = new Companion();

    /**
     * Holds no state; serializer() always returns the single shared $serializer instance.
     */
    public static final class Companion {
        public final KSerializer<IptvChannel> serializer() {
            return IptvChannel.$serializer.INSTANCE;
        }
    }

    /**
     * Has no instance fields, so the one INSTANCE is shared by all callers.
     */
    public static final class $serializer implements GeneratedSerializer<IptvChannel> {
        /**
         * Declared before descriptor so it is already set when the static block below passes it to
         * the descriptor; with the order swapped the descriptor would receive null.
         */
        public static final IptvChannel.$serializer INSTANCE = new IptvChannel.$serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and 12 is the element count,
            // which must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannel", INSTANCE, 12);
            // The second argument marks an element optional: false makes id required, and true
            // lets each other key be absent.
            generatedDescriptor.addElement("id", false);
            // Insertion order assigns indices 0 to 11; adding or moving an element shifts every
            // later index used by the switch, the seen bits and the serializer slots.
            generatedDescriptor.addElement("accountId", true);
            generatedDescriptor.addElement("channelCategory", true);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("domainId", true);
            generatedDescriptor.addElement("image", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("packagesId", true);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("updatedAt", true);
            generatedDescriptor.addElement("url", true);
            generatedDescriptor.addElement("videoFormat", true);
            descriptor = generatedDescriptor;
        }

        // Public: the serialization plugin makes Kotlin callers of serializer<T>() construct it directly.
        public $serializer() {
        }

        /**
         * Slot i serves element i. Slot 0 is bare because id is non-nullable, and the rest go
         * through getNullable. Slot 7 wraps the string serializer in ArrayListSerializer for the list, and slot 8
         * uses IntSerializer.INSTANCE for the Integer status, matching cases 7 and 8 of deserialize.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[12];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer));
            serializers[8] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // The same descriptor the mask constructor uses to name missing fields.
            return descriptor;
        }

        @Override
        public IptvChannel deserialize(Decoder decoder) {
            // Rejects a null decoder before any reading starts.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The loop below reads through decodeElementIndex whatever this call returns, so keys
            // may arrive in any order.
            input.decodeSequentially();
            // The package list is held as Object and cast only when the instance is built.
            String id = null;
            String accountId = null;
            String channelCategory = null;
            String createdAt = null;
            String domainId = null;
            String image = null;
            String name = null;
            Object packagesId = null;
            Integer status = null;
            String updatedAt = null;
            String url = null;
            String videoFormat = null;
            // Input with only id and name yields seen = 1 | 64 = 65; all twelve fields give 4095.
            int seen = 0;
            boolean decoding = true;

            while (decoding) {
                // Each returned index selects the variable and the seen bit for that element, in
                // the order the input supplies them.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        break;
                    case 0:
                        // id is read as a plain string rather than through a nullable serializer,
                        // matching slot 0 of childSerializers.
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The previous value is passed back in on every read. For a key seen
                        // twice, OR-ing the same bit again leaves seen unchanged.
                        accountId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, accountId);
                        seen |= 2;
                        break;
                    case 2:
                        channelCategory = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, channelCategory);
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
                        image = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, image);
                        seen |= 32;
                        break;
                    case 6:
                        name = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, name);
                        seen |= 64;
                        break;
                    case 7:
                        // The element type must stay the same as slot 7 of childSerializers and
                        // index 7 in serialize, or a list would read back as a different type than
                        // was written.
                        packagesId = input.decodeNullableSerializableElement(descriptor, 7, new ArrayListSerializer(StringSerializer.INSTANCE), packagesId);
                        seen |= 128;
                        break;
                    case 8:
                        // The decoded int is boxed into status; an explicit null in the input
                        // stays null while bit 256 is still set.
                        status = input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, status);
                        seen |= 256;
                        break;
                    case 9:
                        updatedAt = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, updatedAt);
                        seen |= 512;
                        break;
                    case 10:
                        url = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, url);
                        seen |= 1024;
                        break;
                    case 11:
                        videoFormat = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, videoFormat);
                        seen |= 2048;
                        break;
                    default:
                        // Any index other than -1 and 0 to 11 ends decoding with an
                        // UnknownFieldException carrying that index.
                        throw new UnknownFieldException(index);
                }
            }

            // Runs only after DECODE_DONE, letting the decoder finish the structure before the
            // object is built.
            input.endStructure(descriptor);
            // The constructor, not this method, enforces the id requirement through seen; seen =
            // 65 is accepted, while seen = 64 lacks bit 0 and is rejected.
            return new IptvChannel(seen, id, accountId, channelCategory, createdAt, domainId, image, name, (List)packagesId, status, updatedAt, url, videoFormat);
        }

        @Override
        public void serialize(Encoder encoder, IptvChannel value) {
            // Both arguments must be non-null; a null value is rejected before anything is
            // written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Written without a condition because id is required and has no default to skip.
            output.encodeStringElement(descriptor, 0, value.id);
            // Nullable fields are written only when the output asks for them or when they hold a value.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.accountId != null) {
                // The index passed to encodeNullableSerializableElement must equal the field's descriptor index.
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.accountId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.channelCategory != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.channelCategory);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.createdAt != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.createdAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.domainId != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.domainId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.image != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.image);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.packagesId != null) {
                output.encodeNullableSerializableElement(descriptor, 7, new ArrayListSerializer(StringSerializer.INSTANCE), value.packagesId);
            }
            // Omitting a null status keeps a round trip intact: the missing key leaves bit 256
            // clear, and the mask constructor sets status back to null.
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.status != null) {
                output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, value.status);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.updatedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.url != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.url);
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.videoFormat != null) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.videoFormat);
            }
            // Closes the structure after every chosen element has been written.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // IptvChannel has no type parameters, so there are no argument serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
