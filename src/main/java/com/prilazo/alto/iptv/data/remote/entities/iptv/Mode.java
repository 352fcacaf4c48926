/*
 * Holds display mode settings: caption size and closed caption text, a nested SingleMode, a list
 * of ChannelCategoryResponse and a type string, all optional. The shared $serializer reads and
 * writes it, and Data's serializer uses it for the mode key; it in turn hands the SingleMode and
 * list values to their own serializers. Decoding gathers values and a seen bit mask, the
 * mask-taking constructor turns absent keys into null, and encoding skips null fields unless
 * defaults are requested. Instances cannot be changed after construction and compare by value
 * across all five fields.
 */
package com.prilazo.alto.iptv.data.remote.entities.iptv;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import outlined.StringHelper;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Mode {

    /**
     * ccSize and closedCaption come from the keys cc_size and closed_caption, and type from the
     * key type. singleMode and multichannel come from the capitalised keys SingleMode and
     * Multichannel, so differently spelled keys do not match them.
     */
    public final String ccSize;

    public final String closedCaption;

    public final SingleMode singleMode;

    /**
     * When the Multichannel key is present, ArrayListSerializer yields its entries in input order;
     * an empty array gives an empty list, not null.
     */
    public final List<ChannelCategoryResponse> multichannel;

    public final String type;

    public Mode() {
        // Mask 31 has bits 0 to 4 set, one per field, and the result is the all-null Mode.
        this(null, null, null, null, null, 31, null);
    }

    // Default-argument constructor; every field keeps its null default.
    public Mode(String ccSize, String closedCaption, SingleMode singleMode, List multichannel, String type, int defaults, DefaultConstructorMarker marker) {
        this.ccSize = null;
        this.closedCaption = null;
        this.singleMode = null;
        this.multichannel = null;
        this.type = null;
    }

    // Used by the generated serializer; each set bit in seen marks a decoded field.
    public Mode(int seen, String ccSize, String closedCaption, SingleMode singleMode, List multichannel, String type) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: a payload holding only type and Multichannel gives seen = 16 | 8 = 24, so
        // multichannel and type are kept and the other three fields are set to null.
        if ((seen & 1) == 0) {
            this.ccSize = null;
        } else {
            this.ccSize = ccSize;
        }
        if ((seen & 2) == 0) {
            this.closedCaption = null;
        } else {
            this.closedCaption = closedCaption;
        }
        if ((seen & 4) == 0) {
            this.singleMode = null;
        } else {
            this.singleMode = singleMode;
        }
        if ((seen & 8) == 0) {
            this.multichannel = null;
        } else {
            this.multichannel = multichannel;
        }
        if ((seen & 16) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mode)) {
            return false;
        }
        Mode mode = (Mode) obj;
        if (!Intrinsics.areEqual(this.ccSize, mode.ccSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closedCaption, mode.closedCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.singleMode, mode.singleMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.multichannel, mode.multichannel)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, mode.type);
    }

    @Override
    public final int hashCode() {
        String ccSize = this.ccSize;
        int result = (ccSize == null ? 0 : ccSize.hashCode()) * 31;
        String closedCaption = this.closedCaption;
        result = (result + (closedCaption == null ? 0 : closedCaption.hashCode())) * 31;
        SingleMode singleMode = this.singleMode;
        result = (result + (singleMode == null ? 0 : singleMode.hashCode())) * 31;
        List<ChannelCategoryResponse> multichannel = this.multichannel;
        result = (result + (multichannel == null ? 0 : multichannel.hashCode())) * 31;
        String type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Mode(ccSize=");
        sb.append(this.ccSize);
        sb.append(", closedCaption=");
        sb.append(this.closedCaption);
        sb.append(", singleMode=");
        sb.append(this.singleMode);
        sb.append(", multichannel=");
        sb.append(this.multichannel);
        sb.append(", type=");
        return StringHelper.appendAndClose(sb, this.type, ")");
    }

    public static final class Companion {
        public final KSerializer<Mode> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Element indexes 0 to 4 (cc_size, closed_caption, SingleMode, Multichannel, type) are the
     * numbers the decode branches use, matching seen bits 1, 2, 4, 8 and 16.
     */
    public static final class $serializer implements GeneratedSerializer<Mode> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.remote.entities.iptv.Mode", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("cc_size", true);
            pluginGeneratedSerialDescriptor.addElement("closed_caption", true);
            pluginGeneratedSerialDescriptor.addElement("SingleMode", true);
            pluginGeneratedSerialDescriptor.addElement("Multichannel", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(SingleMode.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(ChannelCategoryResponse.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public Mode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder reader = decoder.beginStructure(desc);
            reader.decodeSequentially();
            boolean running = true;
            int seen = 0;
            String ccSize = null;
            String closedCaption = null;
            SingleMode singleMode = null;
            // Typed as Object and cast to List only when passed to the constructor.
            Object multichannel = null;
            String type = null;
            while (running) {
                int index = reader.decodeElementIndex(desc);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index == 0) {
                        ccSize = reader.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ccSize);
                        seen |= 1;
                    } else if (index == 1) {
                        closedCaption = reader.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, closedCaption);
                        seen |= 2;
                    } else if (index == 2) {
                        singleMode = reader.decodeNullableSerializableElement(desc, 2, SingleMode.$serializer.INSTANCE, singleMode);
                        seen |= 4;
                    } else if (index == 3) {
                        // The earlier list is passed as the previous value, so a repeated
                        // Multichannel key reaches the list serializer with the first result in
                        // hand.
                        multichannel = reader.decodeNullableSerializableElement(desc, 3, new ArrayListSerializer(ChannelCategoryResponse.$serializer.INSTANCE), multichannel);
                        seen |= 8;
                    } else if (index == 4) {
                        type = reader.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, type);
                        seen |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    running = false;
                }
            }
            // Closes this object after the loop so the enclosing decoder can resume with its next
            // key.
            reader.endStructure(desc);
            return new Mode(seen, ccSize, closedCaption, singleMode, (List) multichannel, type);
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
        public void serialize(Encoder encoder, Mode mode) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mode, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder writer = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(writer, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            if (writer.shouldEncodeElementDefault(desc, 0) || mode.ccSize != null) {
                writer.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, mode.ccSize);
            }
            if (writer.shouldEncodeElementDefault(desc, 1) || mode.closedCaption != null) {
                writer.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, mode.closedCaption);
            }
            if (writer.shouldEncodeElementDefault(desc, 2) || mode.singleMode != null) {
                writer.encodeNullableSerializableElement(desc, 2, SingleMode.$serializer.INSTANCE, mode.singleMode);
            }
            if (writer.shouldEncodeElementDefault(desc, 3) || mode.multichannel != null) {
                writer.encodeNullableSerializableElement(desc, 3, new ArrayListSerializer(ChannelCategoryResponse.$serializer.INSTANCE), mode.multichannel);
            }
            if (writer.shouldEncodeElementDefault(desc, 4) || mode.type != null) {
                writer.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, mode.type);
            }
            writer.endStructure(desc);
        }
    }
}
