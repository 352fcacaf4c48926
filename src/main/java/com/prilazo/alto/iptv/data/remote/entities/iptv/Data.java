/*
 * Holds one response payload of eight optional values and converts it to and from
 * kotlinx.serialization formats. The values are colour scheme text, a logo, a nested Mode, profile
 * and room text, a nested DefaultChannel, nested SystemSettings and a list of OttApp. The shared
 * $serializer reads and writes it and hands each nested object to that type's own $serializer, so
 * Mode and DefaultChannel are decoded inside this one's loop. Decoding gathers values in locals,
 * records which keys appeared in a bit mask, then passes both to the mask-taking constructor,
 * which turns absent keys into null. Encoding writes only non-null fields unless the format asks
 * for defaults, and instances compare by value over all eight fields.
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

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Data {

    /**
     * Each field is null when its key was missing or held null. profileName, roomNumber,
     * defaultChannel, systemSettings and ottApps are read from the snake_case keys listed in the
     * descriptor; the others use keys equal to their names.
     */
    public final String cscheme;

    public final String logo;

    public final Mode mode;

    public final String profileName;

    public final String roomNumber;

    public final DefaultChannel defaultChannel;

    public final SystemSettings systemSettings;

    /**
     * Decoded through ArrayListSerializer, so a present key gives a list in input order, and an
     * empty array gives an empty list rather than null.
     */
    public final List<OttApp> ottApps;

    public Data() {
        // Passing 255 sets bit 0, so the null argument is discarded anyway and every field of the
        // result is null; the two-argument constructor reads no other bit of the mask.
        this(null, 255);
    }

    // Default-argument constructor: a set bit 0 in defaults leaves cscheme at its default.
    public Data(String cscheme, int defaults) {
        // With the mask 255 from the no-argument constructor, 255 & 1 = 1, so cscheme becomes
        // null; only an even mask keeps the given value.
        this.cscheme = (defaults & 1) != 0 ? null : cscheme;
        this.logo = null;
        this.mode = null;
        this.profileName = null;
        this.roomNumber = null;
        this.defaultChannel = null;
        this.systemSettings = null;
        this.ottApps = null;
    }

    // Used by the generated serializer; each set bit in seen marks a decoded field.
    public Data(int seen, String cscheme, String logo, Mode mode, String profileName, String roomNumber, DefaultChannel defaultChannel, SystemSettings systemSettings, List ottApps) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: a payload holding only logo and ott_apps gives seen = 2 | 128 = 130, so the
        // checks below keep those two arguments and set the other six fields to null even if
        // values were passed for them.
        if ((seen & 1) == 0) {
            this.cscheme = null;
        } else {
            this.cscheme = cscheme;
        }
        if ((seen & 2) == 0) {
            this.logo = null;
        } else {
            this.logo = logo;
        }
        if ((seen & 4) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        if ((seen & 8) == 0) {
            this.profileName = null;
        } else {
            this.profileName = profileName;
        }
        if ((seen & 16) == 0) {
            this.roomNumber = null;
        } else {
            this.roomNumber = roomNumber;
        }
        if ((seen & 32) == 0) {
            this.defaultChannel = null;
        } else {
            this.defaultChannel = defaultChannel;
        }
        if ((seen & 64) == 0) {
            this.systemSettings = null;
        } else {
            this.systemSettings = systemSettings;
        }
        if ((seen & 128) == 0) {
            this.ottApps = null;
        } else {
            this.ottApps = ottApps;
        }
    }

    /**
     * Compares all eight fields in declaration order with null-aware equality, relying on the
     * nested types' and the list's own equals; an object of any other class is never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Data)) {
            return false;
        }
        Data data = (Data) obj;
        if (!Intrinsics.areEqual(this.cscheme, data.cscheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, data.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, data.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileName, data.profileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomNumber, data.roomNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultChannel, data.defaultChannel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemSettings, data.systemSettings)) {
            return false;
        }
        return Intrinsics.areEqual(this.ottApps, data.ottApps);
    }

    /**
     * Folds the eight field hashes left to right, multiplying the running total by 31 before each
     * next field and counting null as 0. An all-null Data hashes to 0, and one with only ottApps
     * set hashes to that list's own hash. Int overflow wraps silently. Any field added to equals
     * must also be added here so equal objects keep equal hashes.
     */
    @Override
    public final int hashCode() {
        String cscheme = this.cscheme;
        int result = (cscheme == null ? 0 : cscheme.hashCode()) * 31;
        String logo = this.logo;
        result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        Mode mode = this.mode;
        result = (result + (mode == null ? 0 : mode.hashCode())) * 31;
        String profileName = this.profileName;
        result = (result + (profileName == null ? 0 : profileName.hashCode())) * 31;
        String roomNumber = this.roomNumber;
        result = (result + (roomNumber == null ? 0 : roomNumber.hashCode())) * 31;
        DefaultChannel defaultChannel = this.defaultChannel;
        result = (result + (defaultChannel == null ? 0 : defaultChannel.hashCode())) * 31;
        SystemSettings systemSettings = this.systemSettings;
        result = (result + (systemSettings == null ? 0 : systemSettings.hashCode())) * 31;
        List<OttApp> ottApps = this.ottApps;
        return result + (ottApps != null ? ottApps.hashCode() : 0);
    }

    /**
     * Prints fields in declaration order, showing null for absent values and the nested types' own
     * toString text.
     */
    @Override
    public final String toString() {
        return "Data(cscheme=" + this.cscheme + ", logo=" + this.logo + ", mode=" + this.mode + ", profileName=" + this.profileName + ", roomNumber=" + this.roomNumber + ", defaultChannel=" + this.defaultChannel + ", systemSettings=" + this.systemSettings + ", ottApps=" + this.ottApps + ")";
    }

    /**
     * Returns the same shared $serializer.INSTANCE on every call instead of building a new
     * serializer.
     */
    public static final class Companion {
        public final KSerializer<Data> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Reads and writes Data field by field against the descriptor built once in the static block.
     * The element indexes 0 to 7 in that descriptor are the numbers used in deserialize, in
     * serialize and in the seen bit mask, so all three must keep the same order.
     */
    public static final class $serializer implements GeneratedSerializer<Data> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 8 must match the addElement calls below. Each true flag marks its element
            // optional, so a missing key is not an error and only leaves its seen bit clear.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.remote.entities.iptv.Data", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("cscheme", true);
            pluginGeneratedSerialDescriptor.addElement("logo", true);
            pluginGeneratedSerialDescriptor.addElement("mode", true);
            pluginGeneratedSerialDescriptor.addElement("profile_name", true);
            pluginGeneratedSerialDescriptor.addElement("room_number", true);
            pluginGeneratedSerialDescriptor.addElement("default_channel", true);
            pluginGeneratedSerialDescriptor.addElement("system_settings", true);
            pluginGeneratedSerialDescriptor.addElement("ott_apps", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element in descriptor index order; each is wrapped with
            // getNullable, which lets an explicit null value be accepted for any field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(Mode.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DefaultChannel.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(SystemSettings.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(OttApp.$serializer.INSTANCE))};
        }

        @Override
        public Data deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder reader = decoder.beginStructure(desc);
            reader.decodeSequentially();
            String cscheme = null;
            boolean running = true;
            String logo = null;
            Mode mode = null;
            String profileName = null;
            String roomNumber = null;
            DefaultChannel defaultChannel = null;
            SystemSettings systemSettings = null;
            Object ottApps = null;
            int seen = 0;
            while (running) {
                int index = reader.decodeElementIndex(desc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        running = false;
                        break;
                    case 0:
                        // The current value is passed back in, so if the same key occurs twice the
                        // decoder receives the earlier result as the previous value.
                        cscheme = reader.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, cscheme);
                        seen |= 1;
                        break;
                    case 1:
                        logo = reader.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, logo);
                        seen |= 2;
                        break;
                    case 2:
                        mode = reader.decodeNullableSerializableElement(desc, 2, Mode.$serializer.INSTANCE, mode);
                        seen |= 4;
                        break;
                    case 3:
                        profileName = reader.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, profileName);
                        seen |= 8;
                        break;
                    case 4:
                        roomNumber = reader.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, roomNumber);
                        seen |= 16;
                        break;
                    case 5:
                        defaultChannel = reader.decodeNullableSerializableElement(desc, 5, DefaultChannel.$serializer.INSTANCE, defaultChannel);
                        seen |= 32;
                        break;
                    case 6:
                        systemSettings = reader.decodeNullableSerializableElement(desc, 6, SystemSettings.$serializer.INSTANCE, systemSettings);
                        seen |= 64;
                        break;
                    case 7:
                        ottApps = reader.decodeNullableSerializableElement(desc, 7, new ArrayListSerializer(OttApp.$serializer.INSTANCE), ottApps);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes this object in the decoder after the loop so that an enclosing decoder can
            // continue with its next element.
            reader.endStructure(desc);
            return new Data(seen, cscheme, logo, mode, profileName, roomNumber, defaultChannel, systemSettings, (List) ottApps);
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
        public void serialize(Encoder encoder, Data data) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(data, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder writer = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(writer, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            if (writer.shouldEncodeElementDefault(desc, 0) || data.cscheme != null) {
                writer.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, data.cscheme);
            }
            if (writer.shouldEncodeElementDefault(desc, 1) || data.logo != null) {
                writer.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, data.logo);
            }
            if (writer.shouldEncodeElementDefault(desc, 2) || data.mode != null) {
                writer.encodeNullableSerializableElement(desc, 2, Mode.$serializer.INSTANCE, data.mode);
            }
            if (writer.shouldEncodeElementDefault(desc, 3) || data.profileName != null) {
                writer.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, data.profileName);
            }
            if (writer.shouldEncodeElementDefault(desc, 4) || data.roomNumber != null) {
                writer.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, data.roomNumber);
            }
            if (writer.shouldEncodeElementDefault(desc, 5) || data.defaultChannel != null) {
                writer.encodeNullableSerializableElement(desc, 5, DefaultChannel.$serializer.INSTANCE, data.defaultChannel);
            }
            if (writer.shouldEncodeElementDefault(desc, 6) || data.systemSettings != null) {
                writer.encodeNullableSerializableElement(desc, 6, SystemSettings.$serializer.INSTANCE, data.systemSettings);
            }
            if (writer.shouldEncodeElementDefault(desc, 7) || data.ottApps != null) {
                writer.encodeNullableSerializableElement(desc, 7, new ArrayListSerializer(OttApp.$serializer.INSTANCE), data.ottApps);
            }
            writer.endStructure(desc);
        }
    }
}
