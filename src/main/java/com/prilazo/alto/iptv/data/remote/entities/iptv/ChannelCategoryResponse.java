/*
 * A serializable category record that holds up to seven nullable fields, one of them a list of
 * Channel objects. Decoding and encoding nest Channel's own serializer for each list element.
 * $serializer.deserialize reads elements by index, records each in a bitmask and passes both to
 * the mask-taking constructor, which nulls any field whose bit is unset. serialize walks the same
 * indices and writes a field only when it is non-null or defaults are requested. equals and
 * hashCode compare all seven fields, and the channels comparison runs Channel.equals and
 * Channel.hashCode on each list element.
 */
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

@Serializable
public final class ChannelCategoryResponse {
    /**
     * Index 0, mask bit 1, wire key "account_id"; every field's position in the descriptor gives
     * both its element index and its mask bit.
     */
    public final String accountId;

    /**
     * Index 1, bit 2; each element is decoded and encoded by Channel.$serializer, so it follows
     * Channel's key mapping and null handling.
     */
    public final List<Channel> channels;

    public final String createdAt;

    public final String domainId;

    public final String id;

    public final String name;

    public final String updatedAt;

    /**
     * Every field starts null, which matches what deserialize produces from an empty object, since
     * seen stays 0.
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
     * Fields appear in declaration order inside "ChannelCategoryResponse(...)"; channels is
     * rendered by the list's toString, which in turn uses Channel.toString for each element.
     */
    @Override
    public final String toString() {
        String accountId = this.accountId;
        List<Channel> channels = this.channels;
        String createdAt = this.createdAt;
        String domainId = this.domainId;
        String id = this.id;
        String name = this.name;
        String updatedAt = this.updatedAt;
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelCategoryResponse(accountId=");
        sb.append(accountId);
        sb.append(", channels=");
        sb.append(channels);
        sb.append(", createdAt=");
        StringHelper.appendFields(sb, createdAt, ", domainId=", domainId, ", id=");
        StringHelper.appendFields(sb, id, ", name=", name, ", updatedAt=");
        return StringHelper.appendAndClose(sb, updatedAt, ")");
    }

    // Used by the serializer: each bit of the mask marks a field that was present in the input.
    public ChannelCategoryResponse(int seen, String accountId, List channels, String createdAt, String domainId, String id, String name, String updatedAt) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits run from 1 for accountId to 64 for updatedAt; for example seen = 2 keeps only
        // channels and nulls the other six fields.
        if ((seen & 1) == 0) {
            this.accountId = null;
        } else {
            this.accountId = accountId;
        }
        if ((seen & 2) == 0) {
            this.channels = null;
        } else {
            // The list reference passed in is stored directly, so the caller and this instance
            // share it.
            this.channels = channels;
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
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 64) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Null-safe, field-by-field comparison in declaration order. Two responses are equal only when
     * their channel lists have the same length, the same order and pairwise-equal Channel
     * elements.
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
     * Uses the 31-multiplier fold with 0 for null fields and updatedAt added last without a
     * multiply. The channels term comes from List.hashCode, which combines each Channel's hashCode
     * in order, so reordering the channels changes the result.
     */
    @Override
    public final int hashCode() {
        String accountId = this.accountId;
        int updatedAtHash = 0;
        int withAccountId = (accountId == null ? 0 : accountId.hashCode()) * 31;
        List<Channel> channels = this.channels;
        int withChannels = (withAccountId + (channels == null ? 0 : channels.hashCode())) * 31;
        String createdAt = this.createdAt;
        int withCreatedAt = (withChannels + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String domainId = this.domainId;
        int withDomainId = (withCreatedAt + (domainId == null ? 0 : domainId.hashCode())) * 31;
        String id = this.id;
        int withId = (withDomainId + (id == null ? 0 : id.hashCode())) * 31;
        String name = this.name;
        int withName = (withId + (name == null ? 0 : name.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        if (updatedAt != null) {
            updatedAtHash = updatedAt.hashCode();
        }
        return withName + updatedAtHash;
    }

    /**
     * Returns the shared serializer singleton.
     */
    public static final class Companion {
        public final KSerializer<ChannelCategoryResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer whose descriptor is built once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<ChannelCategoryResponse> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Declares seven elements, all optional through the true flag, so any key may be
            // absent from the input; the count must equal the addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.remote.entities.iptv.ChannelCategoryResponse", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("account_id", true);
            pluginGeneratedSerialDescriptor.addElement("channels", true);
            pluginGeneratedSerialDescriptor.addElement("created_at", true);
            pluginGeneratedSerialDescriptor.addElement("domain_id", true);
            // Index 4 maps the id field to the wire key "_id", the same key Channel uses.
            pluginGeneratedSerialDescriptor.addElement("_id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("updated_at", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match descriptor indices 0 to 6, and every entry is nullable. Index 1
            // wraps Channel.$serializer in an ArrayListSerializer, which is how nested channel
            // objects are read and written.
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

        @Override
        public void serialize(Encoder encoder, ChannelCategoryResponse channelCategoryResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(channelCategoryResponse, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder structureWriter = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(structureWriter, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            int writeUpdatedAt = 0;
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 0) || channelCategoryResponse.accountId != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, channelCategoryResponse.accountId);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 1) || channelCategoryResponse.channels != null) {
                // Each Channel in the list is written by Channel's serializer, which itself leaves
                // out its null fields.
                structureWriter.encodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer(Channel.$serializer.INSTANCE), channelCategoryResponse.channels);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 2) || channelCategoryResponse.createdAt != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, channelCategoryResponse.createdAt);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 3) || channelCategoryResponse.domainId != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, channelCategoryResponse.domainId);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 4) || channelCategoryResponse.id != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, channelCategoryResponse.id);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 5) || channelCategoryResponse.name != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, channelCategoryResponse.name);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 6) || channelCategoryResponse.updatedAt != null) {
                // updatedAt takes the same skip-or-write decision as the other fields but through
                // a flag checked just below.
                writeUpdatedAt = 1;
            }
            if (writeUpdatedAt != 0) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, channelCategoryResponse.updatedAt);
            }
            structureWriter.endStructure(serialDesc);
        }

        @Override
        public ChannelCategoryResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder structureReader = decoder.beginStructure(serialDesc);
            structureReader.decodeSequentially();
            String accountId = null;
            List channels = null;
            String createdAt = null;
            String domainId = null;
            String id = null;
            String name = null;
            String updatedAt = null;
            boolean running = true;
            int seen = 0;
            while (running) {
                int index = structureReader.decodeElementIndex(serialDesc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        running = false;
                        break;
                    case 0:
                        accountId = structureReader.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, accountId);
                        seen |= 1;
                        break;
                    case 1:
                        // The nested Channel serializer decodes each array element into a full
                        // Channel, so a malformed element fails the whole response.
                        channels = (List) structureReader.decodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer(Channel.$serializer.INSTANCE), channels);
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
                        name = structureReader.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, name);
                        seen |= 32;
                        break;
                    case 6:
                        updatedAt = structureReader.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, updatedAt);
                        seen |= 64;
                        break;
                    default:
                        // Any index other than DECODE_DONE or 0 to 6 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            structureReader.endStructure(serialDesc);
            // The mask makes sure any field the input never supplied ends up null.
            return new ChannelCategoryResponse(seen, accountId, channels, createdAt, domainId, id, name, updatedAt);
        }
    }
}
