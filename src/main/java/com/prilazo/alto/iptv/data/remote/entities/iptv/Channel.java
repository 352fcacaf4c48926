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

/**
 * Wire form of one channel. Every field is nullable and none is required, so any key missing from
 * the input leaves its field null.
 */
@Serializable
public final class Channel {
    public final String accountId;

    public final String channelCategory;

    public final String createdAt;

    public final String domainId;

    public final String id;

    public final String image;

    public final String name;

    public final List<String> packagesId;

    public final Integer status;

    public final String updatedAt;

    public final String url;

    public final String videoFormat;

    /**
     * Builds a channel with every field null. Two such instances are equal and both hash to 0.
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
     * Fields are printed in declaration order. Fields appended directly print a null reference as
     * the text "null".
     */
    @Override
    public final String toString() {
        String str7 = this.accountId;
        String str8 = this.channelCategory;
        String str = this.createdAt;
        String str5 = this.domainId;
        String str2 = this.id;
        String str9 = this.image;
        String str3 = this.name;
        List<String> list = this.packagesId;
        Integer num = this.status;
        String str6 = this.updatedAt;
        String str4 = this.url;
        String str10 = this.videoFormat;
        StringBuilder sb = new StringBuilder();
        sb.append("Channel(accountId=");
        sb.append(str7);
        sb.append(", channelCategory=");
        sb.append(str8);
        sb.append(", createdAt=");
        StringHelper.appendFields(sb, str, ", domainId=", str5, ", id=");
        StringHelper.appendFields(sb, str2, ", image=", str9, ", name=");
        sb.append(str3);
        sb.append(", packagesId=");
        sb.append(list);
        sb.append(", status=");
        sb.append(num);
        sb.append(", updatedAt=");
        sb.append(str6);
        sb.append(", url=");
        sb.append(str4);
        sb.append(", videoFormat=");
        sb.append(str10);
        sb.append(")");
        return sb.toString();
    }

    // Used by the serializer: each bit of the mask marks a field that was present in the input.
    public Channel(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, List list, Integer num, String str8, String str9, String str10) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit n of the mask stands for element n of the descriptor, so 1 is accountId and 2048 is
        // videoFormat. A cleared bit forces null even when a non-null argument was passed.
        // Example: mask 81 (1 + 16 + 64) keeps accountId, id and name and drops the rest.
        if ((i & 1) == 0) {
            this.accountId = null;
        } else {
            this.accountId = str;
        }
        if ((i & 2) == 0) {
            this.channelCategory = null;
        } else {
            this.channelCategory = str2;
        }
        if ((i & 4) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = str3;
        }
        if ((i & 8) == 0) {
            this.domainId = null;
        } else {
            this.domainId = str4;
        }
        if ((i & 16) == 0) {
            this.id = null;
        } else {
            this.id = str5;
        }
        if ((i & 32) == 0) {
            this.image = null;
        } else {
            this.image = str6;
        }
        if ((i & 64) == 0) {
            this.name = null;
        } else {
            this.name = str7;
        }
        if ((i & 128) == 0) {
            this.packagesId = null;
        } else {
            this.packagesId = list;
        }
        if ((i & 256) == 0) {
            this.status = null;
        } else {
            this.status = num;
        }
        if ((i & 512) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = str8;
        }
        if ((i & 1024) == 0) {
            this.url = null;
        } else {
            this.url = str9;
        }
        if ((i & 2048) == 0) {
            this.videoFormat = null;
        } else {
            this.videoFormat = str10;
        }
    }

    /**
     * Compares all twelve fields, so two channels with the same id but different names are
     * unequal. A field added to the class must also be added here and in hashCode, or equal
     * objects could hash differently.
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
     * Folds the fields in declaration order as h = h * 31 + fieldHash, with a null field counting
     * as 0. The result is the sum of fieldHash(k) * 31^(11 - k) in wrapping int arithmetic. So an
     * all-null channel hashes to 0, and one with only videoFormat set hashes to
     * videoFormat.hashCode().
     */
    @Override
    public final int hashCode() {
        String str = this.accountId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.channelCategory;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.createdAt;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.domainId;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.id;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.image;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.name;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        List<String> list = this.packagesId;
        int hashCode8 = (hashCode7 + (list == null ? 0 : list.hashCode())) * 31;
        Integer num = this.status;
        int hashCode9 = (hashCode8 + (num == null ? 0 : num.hashCode())) * 31;
        String str8 = this.updatedAt;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.url;
        int hashCode11 = (hashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.videoFormat;
        if (str10 != null) {
            i = str10.hashCode();
        }
        return hashCode11 + i;
    }

    /**
     * Hands out the single shared serializer instance rather than a new one.
     */
    public static final class Companion {
        public final KSerializer<Channel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Element order is the contract here. The descriptor names, childSerializers, the indices in
     * serialize and deserialize, and the constructor's mask bits must all list the twelve fields
     * in the same order. Reordering only one of them shifts values into the wrong fields.
     */
    public static final class $serializer implements GeneratedSerializer<Channel> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.remote.entities.iptv.Channel", INSTANCE, 12);
            // The strings are the input and output keys, in snake_case. The key "_id" belongs to
            // the id field, so renaming a string changes which key fills that field.
            pluginGeneratedSerialDescriptor.addElement("account_id", true);
            pluginGeneratedSerialDescriptor.addElement("channel_category", true);
            pluginGeneratedSerialDescriptor.addElement("created_at", true);
            pluginGeneratedSerialDescriptor.addElement("domain_id", true);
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
            // Every entry is wrapped as nullable, matching the nullable fields. packagesId is a
            // list of strings and status an Int, and the order follows the descriptor.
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

        /**
         * A null field is written only when shouldEncodeElementDefault returns true. Otherwise its
         * key is left out, and on reading an absent key becomes null again, so null survives a
         * round trip either way.
         */
        @Override
        public void serialize(Encoder encoder, Channel channel) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(channel, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            int i = 0;
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || channel.accountId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, channel.accountId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || channel.channelCategory != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, channel.channelCategory);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || channel.createdAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, channel.createdAt);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || channel.domainId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, channel.domainId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || channel.id != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, channel.id);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || channel.image != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, channel.image);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || channel.name != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, channel.name);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || channel.packagesId != null) {
                // The list serializer's element type must match the one in childSerializers and
                // deserialize, or packagesId will not read back as written.
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, new ArrayListSerializer(StringSerializer.INSTANCE), channel.packagesId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || channel.status != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, channel.status);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || channel.updatedAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, channel.updatedAt);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || channel.url != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, channel.url);
            }
            // videoFormat follows the same rule as the fields above; the flag only carries the
            // test to the write below.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 11) || channel.videoFormat != null) {
                i = 1;
            }
            if (i != 0) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, channel.videoFormat);
            }
            // endStructure closes what beginStructure opened and must come after the last element
            // is written.
            beginStructure.endStructure(descriptor2);
        }

        /**
         * Elements are accepted in any order the input gives them. A key that never appears leaves
         * its local null and its mask bit clear.
         */
        @Override
        public Channel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            String str = null;
            List list = null;
            Integer num = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            String str9 = null;
            String str10 = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // The returned value is the descriptor index of the next element; -1 ends the
                // loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The current value is passed back in, so a repeated key is decoded with
                        // the earlier value at hand. The mask bit is set either way.
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                        break;
                    case 1:
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                        break;
                    case 2:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                        i |= 4;
                        break;
                    case 3:
                        str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str4);
                        i |= 8;
                        break;
                    case 4:
                        str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str5);
                        i |= 16;
                        break;
                    case 5:
                        str6 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str6);
                        i |= 32;
                        break;
                    case 6:
                        str7 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str7);
                        i |= 64;
                        break;
                    case 7:
                        list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 7, new ArrayListSerializer(StringSerializer.INSTANCE), list);
                        i |= 128;
                        break;
                    case 8:
                        num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, num);
                        i |= 256;
                        break;
                    case 9:
                        str8 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, str8);
                        i |= 512;
                        break;
                    case 10:
                        str9 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, str9);
                        i |= 1024;
                        break;
                    case 11:
                        str10 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, str10);
                        i |= 2048;
                        break;
                    // Any index outside 0 to 11 raises UnknownFieldException instead of being
                    // skipped.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // The collected mask decides which locals the constructor keeps; an unset bit yields
            // null even if a local was assigned.
            return new Channel(i, str, str2, str3, str4, str5, str6, str7, list, num, str8, str9, str10);
        }
    }
}
