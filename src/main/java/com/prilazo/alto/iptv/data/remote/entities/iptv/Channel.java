/*
 * A serializable channel record with twelve nullable fields that a kotlinx.serialization format
 * maps to snake_case keys, with the id field mapped to "_id". To decode, $serializer.deserialize
 * reads elements by index into locals and sets one bit per element read. It then passes that mask
 * and the values to the mask-taking constructor, which keeps a value only when its bit is set. To
 * encode, the same index order is walked and a field is written when it is non-null or the encoder
 * asks for defaults. equals and hashCode cover all twelve fields, treating two nulls as equal.
 */
package com.prilazo.alto.iptv.data.remote.entities.iptv;

import outlined.StringHelper;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Channel {
    /**
     * Each field's position in the descriptor's addElement sequence is its element index in
     * serialize and deserialize, and 1 shifted left by that index is its bit in the decode mask;
     * here accountId is index 0, bit 1, key "account_id".
     */
    public final String accountId;

    public final String channelCategory;

    public final String createdAt;

    public final String domainId;

    /**
     * Read from and written to the key "_id", not "id"; it is index 4, mask bit 16.
     */
    public final String id;

    public final String image;

    public final String name;

    /**
     * Decoded with an ArrayListSerializer of strings under "packages_id" (index 7, bit 128); a
     * JSON null or a missing key both leave this null rather than an empty list.
     */
    public final List<String> packagesId;

    /**
     * Boxed Integer so that a missing or null "status" stays null instead of becoming 0; index 8,
     * bit 256.
     */
    public final Integer status;

    public final String updatedAt;

    public final String url;

    public final String videoFormat;

    /**
     * Every field starts null, so this instance equals one decoded from an empty object:
     * deserialize then sees no elements, seen stays 0, and the mask constructor nulls every field.
     */
    public Channel() {
        this.accountId = null;
        this.channelCategory = null;
        this.createdAt = null;
        this.domainId = null;
        this.id = null;
        this.image = null;
        this.name = null;
        this.packagesId = null;
        this.status = null;
        this.updatedAt = null;
        this.url = null;
        this.videoFormat = null;
    }

    /**
     * Fields appear in declaration order inside "Channel(...)"; a null field is appended by
     * StringBuilder as the text "null", and packagesId is rendered by the list's own toString.
     */
    @Override
    public final String toString() {
        String accountId = this.accountId;
        String channelCategory = this.channelCategory;
        String createdAt = this.createdAt;
        String domainId = this.domainId;
        String id = this.id;
        String image = this.image;
        String name = this.name;
        List<String> packagesId = this.packagesId;
        Integer status = this.status;
        String updatedAt = this.updatedAt;
        String url = this.url;
        String videoFormat = this.videoFormat;
        StringBuilder sb = new StringBuilder();
        sb.append("Channel(accountId=");
        sb.append(accountId);
        sb.append(", channelCategory=");
        sb.append(channelCategory);
        sb.append(", createdAt=");
        StringHelper.appendFields(sb, createdAt, ", domainId=", domainId, ", id=");
        StringHelper.appendFields(sb, id, ", image=", image, ", name=");
        sb.append(name);
        sb.append(", packagesId=");
        sb.append(packagesId);
        sb.append(", status=");
        sb.append(status);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(", url=");
        sb.append(url);
        sb.append(", videoFormat=");
        sb.append(videoFormat);
        sb.append(")");
        return sb.toString();
    }

    // Used by the serializer: each bit of the mask marks a field that was present in the input.
    public Channel(int seen, String accountId, String channelCategory, String createdAt, String domainId, String id, String image, String name, List packagesId, Integer status, String updatedAt, String url, String videoFormat) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 (index 0) decides accountId, and each later field tests the next power of two up
        // to 2048 for videoFormat; for example seen = 65 (1 + 64) keeps only accountId and name,
        // and every other field is null even if a non-null argument was passed for it.
        if ((seen & 1) == 0) {
            this.accountId = null;
        } else {
            this.accountId = accountId;
        }
        if ((seen & 2) == 0) {
            this.channelCategory = null;
        } else {
            this.channelCategory = channelCategory;
        }
        if ((seen & 4) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 8) == 0) {
            this.domainId = null;
        } else {
            this.domainId = domainId;
        }
        if ((seen & 16) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 32) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen & 64) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 128) == 0) {
            this.packagesId = null;
        } else {
            // The list reference passed in is stored as is, so the instance shares it with whoever
            // built it.
            this.packagesId = packagesId;
        }
        if ((seen & 256) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 512) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 1024) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 2048) == 0) {
            this.videoFormat = null;
        } else {
            this.videoFormat = videoFormat;
        }
    }

    /**
     * Intrinsics.areEqual is null-safe: two nulls compare equal and null against non-null compares
     * unequal. packagesId uses List.equals, which is element-wise and order-sensitive, so
     * ["a","b"] and ["b","a"] differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) obj;
        if (!Intrinsics.areEqual(this.accountId, channel.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelCategory, channel.channelCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, channel.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domainId, channel.domainId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, channel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, channel.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, channel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packagesId, channel.packagesId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, channel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, channel.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, channel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoFormat, channel.videoFormat)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier fold in declaration order, where a null field contributes 0 and
     * the last field is added without a final multiply. With every field null the result is 0, and
     * int overflow simply wraps. Any field added to equals must be added here too, or equal
     * objects could hash differently.
     */
    @Override
    public final int hashCode() {
        String accountId = this.accountId;
        int videoFormatHash = 0;
        int withAccountId = (accountId == null ? 0 : accountId.hashCode()) * 31;
        String channelCategory = this.channelCategory;
        int withChannelCategory = (withAccountId + (channelCategory == null ? 0 : channelCategory.hashCode())) * 31;
        String createdAt = this.createdAt;
        int withCreatedAt = (withChannelCategory + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String domainId = this.domainId;
        int withDomainId = (withCreatedAt + (domainId == null ? 0 : domainId.hashCode())) * 31;
        String id = this.id;
        int withId = (withDomainId + (id == null ? 0 : id.hashCode())) * 31;
        String image = this.image;
        int withImage = (withId + (image == null ? 0 : image.hashCode())) * 31;
        String name = this.name;
        int withName = (withImage + (name == null ? 0 : name.hashCode())) * 31;
        List<String> packagesId = this.packagesId;
        int withPackagesId = (withName + (packagesId == null ? 0 : packagesId.hashCode())) * 31;
        Integer status = this.status;
        int withStatus = (withPackagesId + (status == null ? 0 : status.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        int withUpdatedAt = (withStatus + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String url = this.url;
        int withUrl = (withUpdatedAt + (url == null ? 0 : url.hashCode())) * 31;
        String videoFormat = this.videoFormat;
        if (videoFormat != null) {
            videoFormatHash = videoFormat.hashCode();
        }
        return withUrl + videoFormatHash;
    }

    /**
     * Returns the shared serializer singleton, so every caller uses the same descriptor and
     * element order.
     */
    public static final class Companion {
        public final KSerializer<Channel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer; the descriptor is built once in the static block and shared
     * by serialize, deserialize and getDescriptor.
     */
    public static final class $serializer implements GeneratedSerializer<Channel> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // The serial name is the fully qualified class name, and the count 12 must match the
            // number of addElement calls below. The true flag on each element marks it optional,
            // so a decoded object may leave out any key without a missing-field error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.remote.entities.iptv.Channel", INSTANCE, 12);
            pluginGeneratedSerialDescriptor.addElement("account_id", true);
            pluginGeneratedSerialDescriptor.addElement("channel_category", true);
            pluginGeneratedSerialDescriptor.addElement("created_at", true);
            pluginGeneratedSerialDescriptor.addElement("domain_id", true);
            // Maps index 4 and the id field to the wire key "_id".
            pluginGeneratedSerialDescriptor.addElement("_id", true);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("packages_id", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("updated_at", true);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("video_format", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        public void serialize(Encoder encoder, Channel channel) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(channel, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder structureWriter = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(structureWriter, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            int writeVideoFormat = 0;
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 0) || channel.accountId != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, channel.accountId);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 1) || channel.channelCategory != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, channel.channelCategory);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 2) || channel.createdAt != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, channel.createdAt);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 3) || channel.domainId != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, channel.domainId);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 4) || channel.id != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, channel.id);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 5) || channel.image != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, channel.image);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 6) || channel.name != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, channel.name);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 7) || channel.packagesId != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 7, new ArrayListSerializer(StringSerializer.INSTANCE), channel.packagesId);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 8) || channel.status != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, channel.status);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 9) || channel.updatedAt != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, channel.updatedAt);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 10) || channel.url != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, channel.url);
            }
            // videoFormat takes the same decision as the other fields but goes through a flag; the
            // element is written only when the flag is set.
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 11) || channel.videoFormat != null) {
                writeVideoFormat = 1;
            }
            if (writeVideoFormat != 0) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, channel.videoFormat);
            }
            // Closes the structure after all elements have been written; writing an element after
            // this call would fall outside the object.
            structureWriter.endStructure(serialDesc);
        }

        @Override
        public Channel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder structureReader = decoder.beginStructure(serialDesc);
            structureReader.decodeSequentially();
            String accountId = null;
            List packagesId = null;
            Integer status = null;
            String channelCategory = null;
            String createdAt = null;
            String domainId = null;
            String id = null;
            String image = null;
            String name = null;
            String updatedAt = null;
            String url = null;
            String videoFormat = null;
            boolean running = true;
            int seen = 0;
            while (running) {
                int index = structureReader.decodeElementIndex(serialDesc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        running = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value. If a key repeats, the
                        // local is overwritten and OR-ing the same bit again leaves the mask
                        // unchanged.
                        accountId = structureReader.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, accountId);
                        seen |= 1;
                        break;
                    case 1:
                        channelCategory = structureReader.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, channelCategory);
                        seen |= 2;
                        break;
                    case 2:
                        createdAt = structureReader.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, createdAt);
                        seen |= 4;
                        break;
                    case 3:
                        domainId = structureReader.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, domainId);
                        seen |= 8;
                        break;
                    case 4:
                        id = structureReader.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, id);
                        seen |= 16;
                        break;
                    case 5:
                        image = structureReader.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, image);
                        seen |= 32;
                        break;
                    case 6:
                        name = structureReader.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, name);
                        seen |= 64;
                        break;
                    case 7:
                        // The list is built by ArrayListSerializer with string elements; the cast
                        // to List only changes the static type.
                        packagesId = (List) structureReader.decodeNullableSerializableElement(serialDesc, 7, new ArrayListSerializer(StringSerializer.INSTANCE), packagesId);
                        seen |= 128;
                        break;
                    case 8:
                        status = structureReader.decodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, status);
                        seen |= 256;
                        break;
                    case 9:
                        updatedAt = structureReader.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, updatedAt);
                        seen |= 512;
                        break;
                    case 10:
                        url = structureReader.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, url);
                        seen |= 1024;
                        break;
                    case 11:
                        videoFormat = structureReader.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, videoFormat);
                        seen |= 2048;
                        break;
                    default:
                        // Any index other than DECODE_DONE or 0 to 11 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so the decoder can finish
            // reading the enclosing input.
            structureReader.endStructure(serialDesc);
            // The mask is passed along so that fields never read end up null, whatever their local
            // holds.
            return new Channel(seen, accountId, channelCategory, createdAt, domainId, id, image, name, packagesId, status, updatedAt, url, videoFormat);
        }
    }
}
