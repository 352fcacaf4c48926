/*
 * Holds one IPTV data record as an immutable value (an int id, the cscheme, logo, profileName and
 * roomNumber strings, an IptvMode, an IptvDefaultChannel and a list of IptvOttApp) and converts it
 * to and from kotlinx.serialization formats. The $serializer singleton describes eight optional
 * elements. serialize skips any field equal to its default unless the format's
 * shouldEncodeElementDefault asks for it. deserialize records the elements it reads in a bit mask
 * and hands that mask to the seen constructor, which restores the same defaults for absent
 * elements. Nested values are written and read through the $serializer instances of IptvMode,
 * IptvDefaultChannel and IptvOttApp.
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

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * [IptvData] untuk mereplika data-data yang diberikan Iptv.
 */
@Serializable
public final class IptvData {
    /**
     * Defaults to 1 when absent from serialized input, and unlike the other fields it goes through
     * the primitive int encode and decode methods.
     */
    public final int id;
    /**
     * cscheme and logo default to the empty string, not null, so an explicit null in the input
     * stays distinct from an absent key.
     */
    public final String cscheme;
    public final String logo;
    /**
     * mode, profileName, roomNumber, defaultChannel and ottApps all default to null when absent.
     */
    public final IptvMode mode;
    public final String profileName;
    public final String roomNumber;
    public final IptvDefaultChannel defaultChannel;
    public final List<IptvOttApp> ottApps;

    // Bit pada `defaults` menandai parameter yang diganti dengan nilai default.
    public IptvData(String cscheme, String logo, IptvMode mode, String profileName, String roomNumber,
                    IptvDefaultChannel defaultChannel, List<IptvOttApp> ottApps, int defaults) {
        // Bit 1 gives id the value 1, and with that bit clear id becomes 0, since this constructor
        // takes no id argument. Bits 2 to 128 replace the matching argument with the same default
        // the deserialization constructor uses.
        this.id = (defaults & 1) != 0 ? 1 : 0;
        this.cscheme = (defaults & 2) != 0 ? "" : cscheme;
        this.logo = (defaults & 4) != 0 ? "" : logo;
        this.mode = (defaults & 8) != 0 ? null : mode;
        this.profileName = (defaults & 16) != 0 ? null : profileName;
        this.roomNumber = (defaults & 32) != 0 ? null : roomNumber;
        this.defaultChannel = (defaults & 64) != 0 ? null : defaultChannel;
        this.ottApps = (defaults & 128) != 0 ? null : ottApps;
    }

    /**
     * Passes 255, which sets all eight bits, so the result has id 1, an empty cscheme and logo,
     * and null in every other field. This is the same object that deserializing an empty structure
     * yields.
     */
    public IptvData() {
        this(null, null, null, null, null, null, null, 255);
    }

    /**
     * Stores every argument as given, with no defaults and no null checks.
     */
    public IptvData(int id, String cscheme, String logo, IptvMode mode, String profileName, String roomNumber,
                    IptvDefaultChannel defaultChannel, List<IptvOttApp> ottApps) {
        this.id = id;
        this.cscheme = cscheme;
        this.logo = logo;
        this.mode = mode;
        this.profileName = profileName;
        this.roomNumber = roomNumber;
        this.defaultChannel = defaultChannel;
        this.ottApps = ottApps;
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through StringBuilder.append.
        StringBuilder builder = new StringBuilder("IptvData(id=").append(id);
        builder.append(", cscheme=").append(cscheme).append(", logo=").append(logo).append(", mode=").append(mode);
        builder.append(", profileName=").append(profileName).append(", roomNumber=").append(roomNumber);
        builder.append(", defaultChannel=").append(defaultChannel).append(", ottApps=").append(ottApps).append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Starts from id and, for each following field, adds that field's hash (0 for null) and
        // multiplies by 31, with int overflow wrapping. The last field is added without a
        // multiply. For id 1 and an empty cscheme the first steps give 1*31 = 31, then (31 + 0)*31
        // = 961. The fields here must match those compared in equals.
        int result = Integer.hashCode(this.id) * 31;
        result = (result + (this.cscheme == null ? 0 : this.cscheme.hashCode())) * 31;
        result = (result + (this.logo == null ? 0 : this.logo.hashCode())) * 31;
        result = (result + (this.mode == null ? 0 : this.mode.hashCode())) * 31;
        result = (result + (this.profileName == null ? 0 : this.profileName.hashCode())) * 31;
        result = (result + (this.roomNumber == null ? 0 : this.roomNumber.hashCode())) * 31;
        result = (result + (this.defaultChannel == null ? 0 : this.defaultChannel.hashCode())) * 31;
        return result + (this.ottApps == null ? 0 : this.ottApps.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof IptvData)) {
            return false;
        }
        IptvData iptvData = (IptvData) other;
        // id is compared by value and the rest with Intrinsics.areEqual, which treats two nulls as
        // equal and otherwise calls equals. As a result, mode, defaultChannel and the ottApps list
        // compare by their contents.
        if (this.id != iptvData.id) {
            return false;
        } else if (!Intrinsics.areEqual(this.cscheme, iptvData.cscheme)) {
            return false;
        } else if (!Intrinsics.areEqual(this.logo, iptvData.logo)) {
            return false;
        } else if (!Intrinsics.areEqual(this.mode, iptvData.mode)) {
            return false;
        } else if (!Intrinsics.areEqual(this.profileName, iptvData.profileName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.roomNumber, iptvData.roomNumber)) {
            return false;
        } else if (!Intrinsics.areEqual(this.defaultChannel, iptvData.defaultChannel)) {
            return false;
        } else if (!Intrinsics.areEqual(this.ottApps, iptvData.ottApps)) {
            return false;
        }
        return true;
    }

    // Konstruktor untuk deserialisasi; bit pada `seen` menandai field yang terbaca.
    public IptvData(int seen, int id, String cscheme, String logo, IptvMode mode, String profileName, String roomNumber,
                    IptvDefaultChannel defaultChannel, List<IptvOttApp> ottApps) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each bit of seen matches one element index, from bit 1 for index 0 up to bit 128 for
        // index 7. For input holding only id 5 and logo "x", seen is 1 | 4 = 5, which gives id 5,
        // cscheme "", logo "x" and null for the rest. A set bit keeps the value that was read,
        // even when that value is null.
        this.id = (seen & 1) == 0 ? 1 : id;
        if ((seen & 2) == 0) {
            this.cscheme = "";
        } else {
            this.cscheme = cscheme;
        }
        if ((seen & 4) == 0) {
            this.logo = "";
        } else {
            this.logo = logo;
        }
        if ((seen & 8) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        if ((seen & 16) == 0) {
            this.profileName = null;
        } else {
            this.profileName = profileName;
        }
        if ((seen & 32) == 0) {
            this.roomNumber = null;
        } else {
            this.roomNumber = roomNumber;
        }
        if ((seen & 64) == 0) {
            this.defaultChannel = null;
        } else {
            this.defaultChannel = defaultChannel;
        }
        if ((seen & 128) == 0) {
            this.ottApps = null;
        } else {
            this.ottApps = ottApps;
        }
    }

    // The field that kotlinx.serialization looks up by name to find the serializer at run time.
    public static final Companion Companion = new Companion();

    /**
     * Gives callers the shared $serializer.INSTANCE typed as a KSerializer of IptvData.
     */
    public static final class Companion {
        public final KSerializer<IptvData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton. INSTANCE and descriptor are created together in the static block, and
     * every method reads the descriptor through getDescriptor.
     */
    public static final class $serializer implements GeneratedSerializer<IptvData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor is given this same serializer so that element descriptors can be
            // taken from childSerializers.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.local.entities.iptv.IptvData", serializer, 8);
            // The element names and their order fix the indexes 0 to 7 used by serialize,
            // deserialize and childSerializers. The true flag marks each element optional, so no
            // element is required in the input.
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("cscheme", true);
            generatedDescriptor.addElement("logo", true);
            generatedDescriptor.addElement("mode", true);
            generatedDescriptor.addElement("profileName", true);
            generatedDescriptor.addElement("roomNumber", true);
            generatedDescriptor.addElement("defaultChannel", true);
            generatedDescriptor.addElement("ottApps", true);

            descriptor = generatedDescriptor;
        }

        // Public: the serialization plugin makes Kotlin callers of serializer<T>() construct it directly.
        public $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, IptvData value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A field is written only when shouldEncodeElementDefault returns true or when it differs from the default the
            // deserialization constructor restores. id is compared with 1, cscheme and logo with
            // the empty string, and the rest with null.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.id != 1) {
                output.encodeIntElement(serialDesc, 0, value.id);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.cscheme, "")) {
                // A null cscheme differs from "" and is therefore written as an explicit null,
                // which deserialize reads back as null rather than the "" default.
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.cscheme);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.logo, "")) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.logo);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.mode != null) {
                // mode is written through IptvMode's own serializer, which applies its own
                // default-skipping checks inside this element.
                output.encodeNullableSerializableElement(serialDesc, 3, IptvMode.$serializer.INSTANCE, value.mode);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.profileName != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.profileName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.roomNumber != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.roomNumber);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.defaultChannel != null) {
                // defaultChannel is written through IptvDefaultChannel's serializer, which always
                // writes its id.
                output.encodeNullableSerializableElement(serialDesc, 6, IptvDefaultChannel.$serializer.INSTANCE, value.defaultChannel);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.ottApps != null) {
                // A new ArrayListSerializer wraps the IptvOttApp serializer on each call, the same
                // pairing used in childSerializers and deserialize.
                output.encodeNullableSerializableElement(serialDesc, 7, new ArrayListSerializer(IptvOttApp.$serializer.INSTANCE), value.ottApps);
            }
            // Closes the structure opened by encoder.beginStructure, so every element write must come before
            // this call.
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The entries must follow element indexes 0 to 7. Only id, at index 0, is not wrapped
            // by getNullable.
            KSerializer<?> intSerializer = IntSerializer.INSTANCE;

            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?> cschemeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> logoSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> modeSerializer = BuiltinSerializersKt.getNullable(IptvMode.$serializer.INSTANCE);
            KSerializer<?> profileNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> roomNumberSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> defaultChannelSerializer = BuiltinSerializersKt.getNullable(IptvDefaultChannel.$serializer.INSTANCE);

            return new KSerializer<?>[] {intSerializer, cschemeSerializer, logoSerializer, modeSerializer,
                    profileNameSerializer, roomNumberSerializer, defaultChannelSerializer,
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(IptvOttApp.$serializer.INSTANCE))};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // IptvData has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public IptvData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();

            // seen collects one bit per element read (1 << index). id starts at 0 and the other
            // locals at null, but only the bits decide which of these values the constructor
            // keeps.
            int seen = 0;
            int id = 0;
            boolean decode = true;
            String cscheme = null;
            String logo = null;
            IptvMode mode = null;
            String profileName = null;
            String roomNumber = null;
            IptvDefaultChannel defaultChannel = null;
            Object ottApps = null;
            while (decode) {
                // decodeElementIndex returns the next element index, or -1 at the end. Elements are handled in
                // whatever order they arrive, and an index outside 0 to 7 raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);

                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decode = false;
                        break;
                    case 0:
                        // id uses decodeIntElement, matching encodeIntElement in serialize and
                        // IntSerializer in childSerializers.
                        id = input.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The value read so far is passed in as the previous value, so a repeated
                        // key is decoded again and its bit stays set.
                        cscheme = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, cscheme);
                        seen |= 2;
                        break;
                    case 2:
                        logo = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, logo);
                        seen |= 4;
                        break;
                    case 3:
                        mode = input.decodeNullableSerializableElement(serialDesc, 3, IptvMode.$serializer.INSTANCE, mode);
                        seen |= 8;
                        break;
                    case 4:
                        profileName = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, profileName);
                        seen |= 16;
                        break;
                    case 5:
                        roomNumber = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, roomNumber);
                        seen |= 32;
                        break;
                    case 6:
                        defaultChannel = input.decodeNullableSerializableElement(serialDesc, 6, IptvDefaultChannel.$serializer.INSTANCE,
                                defaultChannel);
                        seen |= 64;
                        break;
                    case 7:
                        ottApps = input.decodeNullableSerializableElement(serialDesc, 7, new ArrayListSerializer(IptvOttApp.$serializer.INSTANCE), ottApps);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by decoder.beginStructure before the object is built.
            input.endStructure(serialDesc);

            // The seen constructor fills in absent elements, so an empty structure yields the same
            // object as new IptvData().
            return new IptvData(seen, id, cscheme, logo, mode, profileName,
                    roomNumber, defaultChannel, (List) ottApps);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
