package com.prilazo.alto.iptv.data.remote.entities.iptv;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import outlined.StringHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Wire form of one channel category with its channels. All seven fields are nullable and none is
 * required, so a missing key leaves its field null.
 */
@Serializable
public final class ChannelCategoryResponse {
    public final String accountId;

    public final List<Channel> channels;

    public final String createdAt;

    public final String domainId;

    public final String id;

    public final String name;

    public final String updatedAt;

    /**
     * Builds a response with every field null. Two such instances are equal and hash to 0.
     */
    public ChannelCategoryResponse() {
        this.accountId = null;
        this.channels = null;
        this.createdAt = null;
        this.domainId = null;
        this.id = null;
        this.name = null;
        this.updatedAt = null;
    }

    /**
     * Fields are printed in declaration order. The channels list prints through each Channel's own
     * toString.
     */
    @Override
    public final String toString() {
        String str = this.accountId;
        List<Channel> list = this.channels;
        String str2 = this.createdAt;
        String str3 = this.domainId;
        String str4 = this.id;
        String str5 = this.name;
        String str6 = this.updatedAt;
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelCategoryResponse(accountId=");
        sb.append(str);
        sb.append(", channels=");
        sb.append(list);
        sb.append(", createdAt=");
        StringHelper.appendFields(sb, str2, ", domainId=", str3, ", id=");
        StringHelper.appendFields(sb, str4, ", name=", str5, ", updatedAt=");
        return StringHelper.appendAndClose(sb, str6, ")");
    }

    // Used by the serializer: each bit of the mask marks a field that was present in the input.
    public ChannelCategoryResponse(int i, String str, List list, String str2, String str3, String str4, String str5, String str6) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit n of the mask stands for element n: 1 is accountId, 2 is channels, and 64 is
        // updatedAt. A cleared bit forces null whatever was passed. Example: mask 34 (2 + 32)
        // keeps channels and name only.
        if ((i & 1) == 0) {
            this.accountId = null;
        } else {
            this.accountId = str;
        }
        if ((i & 2) == 0) {
            this.channels = null;
        } else {
            this.channels = list;
        }
        if ((i & 4) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = str2;
        }
        if ((i & 8) == 0) {
            this.domainId = null;
        } else {
            this.domainId = str3;
        }
        if ((i & 16) == 0) {
            this.id = null;
        } else {
            this.id = str4;
        }
        if ((i & 32) == 0) {
            this.name = null;
        } else {
            this.name = str5;
        }
        if ((i & 64) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = str6;
        }
    }

    /**
     * Compares all seven fields, including the channels list, which in turn compares each Channel
     * field by field. Adding a field means updating this and hashCode together.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelCategoryResponse)) {
            return false;
        }
        ChannelCategoryResponse channelCategoryResponse = (ChannelCategoryResponse) obj;
        if (!Intrinsics.areEqual(this.accountId, channelCategoryResponse.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, channelCategoryResponse.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, channelCategoryResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domainId, channelCategoryResponse.domainId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, channelCategoryResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, channelCategoryResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, channelCategoryResponse.updatedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as h = h * 31 + fieldHash, with null counting as 0, in wrapping int
     * arithmetic. An all-null response hashes to 0. One with only updatedAt set hashes to
     * updatedAt.hashCode(). The channels term depends on every nested Channel hash.
     */
    @Override
    public final int hashCode() {
        String str = this.accountId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<Channel> list = this.channels;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str2 = this.createdAt;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.domainId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.id;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.name;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.updatedAt;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode6 + i;
    }

    public static final class Companion {
        public final KSerializer<ChannelCategoryResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The descriptor names, childSerializers, the serialize and deserialize indices, and the
     * constructor mask bits must all keep the same seven-field order.
     */
    public static final class $serializer implements GeneratedSerializer<ChannelCategoryResponse> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.remote.entities.iptv.ChannelCategoryResponse", INSTANCE, 7);
            // These strings are the input and output keys. "_id" fills the id field and "channels"
            // holds the nested channel objects.
            pluginGeneratedSerialDescriptor.addElement("account_id", true);
            pluginGeneratedSerialDescriptor.addElement("channels", true);
            pluginGeneratedSerialDescriptor.addElement("created_at", true);
            pluginGeneratedSerialDescriptor.addElement("domain_id", true);
            pluginGeneratedSerialDescriptor.addElement("_id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("updated_at", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // channels is read with Channel's serializer, so each nested channel follows Channel's
            // rules: every key is optional and unknown indices are rejected.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(Channel.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
         * A null field is left out unless shouldEncodeElementDefault returns true. The decoder
         * turns a missing key back into null.
         */
        @Override
        public void serialize(Encoder encoder, ChannelCategoryResponse channelCategoryResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(channelCategoryResponse, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            int i = 0;
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || channelCategoryResponse.accountId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, channelCategoryResponse.accountId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || channelCategoryResponse.channels != null) {
                // The element serializer must stay Channel.$serializer here and in deserialize, or
                // the nested channels will not read back as written.
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, new ArrayListSerializer(Channel.$serializer.INSTANCE), channelCategoryResponse.channels);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || channelCategoryResponse.createdAt != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, channelCategoryResponse.createdAt);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || channelCategoryResponse.domainId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, channelCategoryResponse.domainId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || channelCategoryResponse.id != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, channelCategoryResponse.id);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || channelCategoryResponse.name != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, channelCategoryResponse.name);
            }
            // updatedAt follows the same rule as the fields above; the flag only carries the test
            // to the write below.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || channelCategoryResponse.updatedAt != null) {
                i = 1;
            }
            if (i != 0) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, channelCategoryResponse.updatedAt);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public ChannelCategoryResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            String str = null;
            List list = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            boolean z = true;
            int i = 0;
            while (z) {
                // The returned value is the descriptor index of the next element, and -1 ends the
                // loop. Elements may arrive in any order.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                        break;
                    case 1:
                        // The earlier list is passed back in when the key repeats; the mask bit is
                        // set either way.
                        list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 1, new ArrayListSerializer(Channel.$serializer.INSTANCE), list);
                        i |= 2;
                        break;
                    case 2:
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str2);
                        i |= 4;
                        break;
                    case 3:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str3);
                        i |= 8;
                        break;
                    case 4:
                        str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str4);
                        i |= 16;
                        break;
                    case 5:
                        str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str5);
                        i |= 32;
                        break;
                    case 6:
                        str6 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str6);
                        i |= 64;
                        break;
                    // An index outside 0 to 6 raises UnknownFieldException instead of being
                    // skipped.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Only locals whose mask bit was set reach the fields; the rest become null.
            return new ChannelCategoryResponse(i, str, list, str2, str3, str4, str5, str6);
        }
    }
}
