/*
 * Models one item with string identifiers, a name, timestamps, an image, a URL, a video format, a
 * list of package ids and an integer status. All twelve fields are nullable and optional, and
 * kotlinx.serialization maps them to twelve keys. $serializer.deserialize reads whichever keys
 * appear, in any order, and records each one in a twelve-bit mask. The seen constructor then keeps
 * the decoded value for each set bit and null for each clear one. serialize writes a key only when
 * its value is non-null or the encoder asks for defaults, and equals, hashCode and toString cover
 * all twelve fields in descriptor order.
 */
package com.prilazo.alto.iptv.data.remote.entities.iptv;

import outlined.StringHelper;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SingleMode {
    /**
     * Comes from "account_id"; like every field here, it is null when its key is absent or
     * explicitly null.
     */
    public final String accountId;
    public final String channelCategory;
    /**
     * Comes from "created_at" and is kept as a raw string, with no date parsing in this class.
     */
    public final String createdAt;
    public final String domainId;

    /**
     * Read from and written under the key "_id".
     */
    public final String id;
    public final String image;
    public final String name;
    /**
     * Comes from "packages_id" and is decoded as a list of strings; when the key is absent the
     * whole list is null, not empty.
     */
    public final List<String> packagesId;
    /**
     * Boxed, so an absent or null "status" stays null rather than becoming 0.
     */
    public final Integer status;
    /**
     * Comes from "updated_at" and is also kept as a raw string.
     */
    public final String updatedAt;

    public final String url;
    /**
     * Comes from "video_format", the last element, at index 11.
     */
    public final String videoFormat;

    public static final class Companion {
        /**
         * Hands out the one shared $serializer instance.
         */
        public final KSerializer<SingleMode> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SingleMode> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Position i in this descriptor is also position i in childSerializers, in the decode
            // switch and in serialize, and it maps to bit 1 << i of the seen mask. Inserting a key
            // in the middle would shift all later indices and bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.remote.entities.iptv.SingleMode", $serializer, 12);
            pluginGeneratedSerialDescriptor.addElement("account_id", true);
            pluginGeneratedSerialDescriptor.addElement("channel_category", true);
            pluginGeneratedSerialDescriptor.addElement("created_at", true);
            pluginGeneratedSerialDescriptor.addElement("domain_id", true);
            // The key on the wire is "_id", while the Java field is id.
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

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Twelve nullable serializers in descriptor order: strings everywhere except index 7,
            // a list of strings, and index 8, an Int.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SingleMode deserialize(Decoder decoder) {
            boolean running = true;
            int seen = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder structureReader = decoder.beginStructure(serialDesc);
            structureReader.decodeSequentially();
            String accountId = null;
            String channelCategory = null;
            String createdAt = null;
            String domainId = null;
            String id = null;
            String image = null;
            String name = null;
            // Held as Object during decoding and cast to List when the SingleMode is built.
            Object packagesId = null;
            Integer status = null;
            String updatedAt = null;
            String url = null;
            String videoFormat = null;
            // Each pass asks the decoder for the next element index and stores that key's value,
            // handing the current local back in as the previous value. The loop ends on
            // DECODE_DONE.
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
                    // Index 4 is the "_id" key and sets bit 16.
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
                    // Builds a new ArrayListSerializer of strings for each occurrence, the same
                    // kind serialize uses for this element.
                    case 7:
                        packagesId = structureReader.decodeNullableSerializableElement(serialDesc, 7, new ArrayListSerializer(StringSerializer.INSTANCE), packagesId);
                        seen |= 128;
                        break;
                    case 8:
                        // status is decoded as an int and kept boxed in its Integer local.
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
                    // Any index beyond 11 stops decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structureReader.endStructure(serialDesc);
            // Each local has the type of the child serializer at the same index. Example: an input
            // with only "_id" and "url" gives seen = 16 | 1024 = 1040, and every other field is
            // stored as null.
            return new SingleMode(seen, accountId, channelCategory, createdAt, domainId, id, image, name, (List) packagesId, status, updatedAt, url, videoFormat);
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
        public void serialize(Encoder encoder, SingleMode singleMode) {
            // A null encoder or value makes checkNotNullParameter throw NullPointerException
            // before anything is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(singleMode, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder structureWriter = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(structureWriter, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Starts true and is cleared below only when video_format has to be written.
            boolean skipVideoFormat = true;
            // Every key is written when the encoder emits defaults or the value is non-null.
            // Example: under a default-omitting encoder, a SingleMode with only url set writes
            // just the "url" key.
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 0) || singleMode.accountId != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, singleMode.accountId);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 1) || singleMode.channelCategory != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, singleMode.channelCategory);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 2) || singleMode.createdAt != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, singleMode.createdAt);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 3) || singleMode.domainId != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, singleMode.domainId);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 4) || singleMode.id != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, singleMode.id);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 5) || singleMode.image != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, singleMode.image);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 6) || singleMode.name != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, singleMode.name);
            }
            // The list is written whole, and an empty list is written too, because only null
            // counts as the default.
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 7) || singleMode.packagesId != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 7, new ArrayListSerializer(StringSerializer.INSTANCE), singleMode.packagesId);
            }
            // A stored status of 0 is still written, because the default here is null, not 0.
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 8) || singleMode.status != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, singleMode.status);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 9) || singleMode.updatedAt != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, singleMode.updatedAt);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 10) || singleMode.url != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, singleMode.url);
            }
            // The last key uses the same condition as the others, routed through skipVideoFormat.
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 11) || singleMode.videoFormat != null) {
                skipVideoFormat = false;
            }
            if (!skipVideoFormat) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, singleMode.videoFormat);
            }
            // The structure is closed only after all twelve checks have run, whether or not any of
            // them wrote.
            structureWriter.endStructure(serialDesc);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleMode)) {
            return false;
        }
        SingleMode singleMode = (SingleMode) obj;
        // Compares the fields in declaration order and stops at the first mismatch. packagesId
        // uses List.equals, so lists holding the same strings in the same order match.
        return Intrinsics.areEqual(this.accountId, singleMode.accountId) && Intrinsics.areEqual(this.channelCategory, singleMode.channelCategory) && Intrinsics.areEqual(this.createdAt, singleMode.createdAt) && Intrinsics.areEqual(this.domainId, singleMode.domainId) && Intrinsics.areEqual(this.id, singleMode.id) && Intrinsics.areEqual(this.image, singleMode.image) && Intrinsics.areEqual(this.name, singleMode.name) && Intrinsics.areEqual(this.packagesId, singleMode.packagesId) && Intrinsics.areEqual(this.status, singleMode.status) && Intrinsics.areEqual(this.updatedAt, singleMode.updatedAt) && Intrinsics.areEqual(this.url, singleMode.url) && Intrinsics.areEqual(this.videoFormat, singleMode.videoFormat);
    }

    @Override
    public final int hashCode() {
        int accountIdHash;
        String accountId = this.accountId;
        int videoFormatHash = 0;
        if (accountId != null) {
            accountIdHash = accountId.hashCode();
        } else {
            accountIdHash = 0;
        }
        // Each step multiplies the running total by 31 and adds the next field's hash, with 0 for
        // null, and int overflow wraps silently. An instance with every field null hashes to 0.
        int result = accountIdHash * 31;
        String channelCategory = this.channelCategory;
        result = (result + (channelCategory != null ? channelCategory.hashCode() : 0)) * 31;
        String createdAt = this.createdAt;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        String domainId = this.domainId;
        result = (result + (domainId != null ? domainId.hashCode() : 0)) * 31;
        String id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        String image = this.image;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        List<String> packagesId = this.packagesId;
        result = (result + (packagesId != null ? packagesId.hashCode() : 0)) * 31;
        Integer status = this.status;
        // Integer.hashCode returns the int value, so status 3 adds 3 at this step.
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        String updatedAt = this.updatedAt;
        result = (result + (updatedAt != null ? updatedAt.hashCode() : 0)) * 31;
        String url = this.url;
        result = (result + (url != null ? url.hashCode() : 0)) * 31;
        String videoFormat = this.videoFormat;
        if (videoFormat != null) {
            videoFormatHash = videoFormat.hashCode();
        }
        // videoFormat is added after the last multiply, so it gets the lowest weight of all terms.
        return result + videoFormatHash;
    }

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
        // Builds text of the form SingleMode(accountId=..., ..., videoFormat=...), with null
        // fields printed as null.
        StringBuilder sb = new StringBuilder();
        sb.append("SingleMode(accountId=");
        sb.append(accountId);
        sb.append(", channelCategory=");
        sb.append(channelCategory);
        sb.append(", createdAt=");
        // The arguments are given in the order they appear in the output: a value, the next label,
        // a value, then the label that follows.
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

    /**
     * All twelve fields are null, which equals the result of decoding an empty structure.
     */
    public SingleMode() {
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

    // Each bit of seen marks a field that was present in the decoded input.
    public SingleMode(int seen, String accountId, String channelCategory, String createdAt, String domainId, String id, String image, String name, List packagesId, Integer status, String updatedAt, String url, String videoFormat) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit values are powers of two, from 1 for account_id up to 2048 for video_format. A clear
        // bit stores null even if a value was passed for that field.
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
        // Bit 128 guards packagesId, and the list reference passed in is assigned directly.
        if ((seen & 128) == 0) {
            this.packagesId = null;
        } else {
            this.packagesId = packagesId;
        }
        // Bit 256 guards status, so an explicit null from decoding and an absent key both leave
        // status null.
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
        // 2048 is the highest bit checked, so bits above it in seen set no field.
        if ((seen & 2048) == 0) {
            this.videoFormat = null;
        } else {
            this.videoFormat = videoFormat;
        }
    }
}
