/*
 * Holds one IPTV mode record and converts it to and from kotlinx.serialization formats. The record
 * has an int id, the ccSize, closedCaption and type strings, an IptvSingleMode and a list of
 * IptvChannelCategory. IptvData carries it as its mode element. The $serializer singleton
 * describes six optional elements: serialize omits id when it equals 1 and omits other fields when
 * null, and deserialize records the elements it reads in a bit mask that the seen constructor
 * turns back into those same defaults. Nested values go through the serializers of IptvSingleMode
 * and IptvChannelCategory.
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
 * Properti-Properti untuk {@link IptvData}.
 */
@Serializable
public final class IptvMode {
    /**
     * Defaults to 1 when absent. Every other field defaults to null; none defaults to an empty
     * string as cscheme and logo do in IptvData.
     */
    public final int id;
    public final String ccSize;
    public final String closedCaption;
    public final IptvSingleMode singleMode;
    public final List<IptvChannelCategory> multichannel;
    public final String type;

    // Bit pada `defaults` menandai parameter yang diganti dengan nilai default.
    public IptvMode(String ccSize, String closedCaption, IptvSingleMode singleMode,
                    List<IptvChannelCategory> multichannel, String type, int defaults) {
        // Bit 1 sets id to 1, and with that bit clear id becomes 0, since there is no id argument.
        // Bits 2 to 32 replace ccSize, closedCaption, singleMode, multichannel and type with null.
        this.id = (defaults & 1) != 0 ? 1 : 0;
        this.ccSize = (defaults & 2) != 0 ? null : ccSize;
        this.closedCaption = (defaults & 4) != 0 ? null : closedCaption;
        this.singleMode = (defaults & 8) != 0 ? null : singleMode;
        this.multichannel = (defaults & 16) != 0 ? null : multichannel;
        this.type = (defaults & 32) != 0 ? null : type;
    }

    /**
     * Passes 63, which sets all six bits, giving id 1 and null in every other field. This equals
     * the result of deserializing an empty structure.
     */
    public IptvMode() {
        this(null, null, null, null, null, 63);
    }

    /**
     * Stores every argument unchanged, with no defaults or null checks.
     */
    public IptvMode(int id, String ccSize, String closedCaption, IptvSingleMode singleMode,
                    List<IptvChannelCategory> multichannel, String type) {
        this.id = id;
        this.ccSize = ccSize;
        this.closedCaption = closedCaption;
        this.singleMode = singleMode;
        this.multichannel = multichannel;
        this.type = type;
    }

    @Override
    public final String toString() {
        // Null fields print as "null".
        StringBuilder builder = new StringBuilder("IptvMode(id=").append(id);
        builder.append(", ccSize=").append(ccSize).append(", closedCaption=").append(closedCaption);
        builder.append(", singleMode=").append(singleMode).append(", multichannel=").append(multichannel);
        builder.append(", type=").append(type).append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines id and ccSize first, then for each later field multiplies by 31 and adds that
        // field's hash, using 0 for null and letting int overflow wrap. For the default object, id
        // 1 and a null ccSize give 31, then 961, 29791, 923521 and finally 28629151.
        int idHash = (Integer.hashCode(this.id) * 31) + (this.ccSize == null ? 0 : this.ccSize.hashCode());

        int result = idHash * 31;
        result = (result + (closedCaption == null ? 0 : closedCaption.hashCode())) * 31;
        result = (result + (singleMode == null ? 0 : singleMode.hashCode())) * 31;
        result = (result + (multichannel == null ? 0 : multichannel.hashCode())) * 31;
        return result + (type == null ? 0 : type.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof IptvMode)) {
            return false;
        }
        IptvMode iptvMode = (IptvMode) other;
        // Checks the fields in the same order hashCode uses them. Intrinsics.areEqual treats two
        // nulls as equal, and multichannel compares as a List by its elements.
        if (this.id != iptvMode.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ccSize, iptvMode.ccSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closedCaption, iptvMode.closedCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.singleMode, iptvMode.singleMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.multichannel, iptvMode.multichannel)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, iptvMode.type);
    }

    // Konstruktor untuk deserialisasi; bit pada `seen` menandai field yang terbaca.
    public IptvMode(int seen, int id, String ccSize, String closedCaption, IptvSingleMode singleMode, List<IptvChannelCategory> multichannel, String type) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each bit of seen matches an element index, from bit 1 for id to bit 32 for type. For
        // input with only id 4 and type "t", seen is 1 | 32 = 33, which gives id 4, type "t" and
        // null for the four middle fields.
        this.id = (seen & 1) == 0 ? 1 : id;
        if ((seen & 2) == 0) {
            this.ccSize = null;
        } else {
            this.ccSize = ccSize;
        }
        if ((seen & 4) == 0) {
            this.closedCaption = null;
        } else {
            this.closedCaption = closedCaption;
        }
        if ((seen & 8) == 0) {
            this.singleMode = null;
        } else {
            this.singleMode = singleMode;
        }
        if ((seen & 16) == 0) {
            this.multichannel = null;
        } else {
            this.multichannel = multichannel;
        }
        if ((seen & 32) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
    }

    // The field that kotlinx.serialization looks up by name to find the serializer at run time.
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared singleton, the same one IptvData uses for its mode element.
         */
        public final KSerializer<IptvMode> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton. Its descriptor is built once in the static block and handed to every
     * method by getDescriptor.
     */
    public static final class $serializer implements GeneratedSerializer<IptvMode> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            // Six elements, each marked optional by true. Their order sets the indexes 0 to 5
            // shared by serialize, deserialize and childSerializers, so reordering one call means
            // updating all of them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.local.entities.iptv.IptvMode", serializer, 6);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("ccSize", true);
            generatedDescriptor.addElement("closedCaption", true);
            generatedDescriptor.addElement("singleMode", true);
            generatedDescriptor.addElement("multichannel", true);
            generatedDescriptor.addElement("type", true);

            descriptor = generatedDescriptor;
        }

        // Public: the serialization plugin makes Kotlin callers of serializer<T>() construct it directly.
        public $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, IptvMode value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // id is written only when it is not 1 or when shouldEncodeElementDefault returns true. Every other field is
            // written only when it is non-null or when shouldEncodeElementDefault returns true. These checks must match
            // the defaults in the deserialization constructor.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.id != 1) {
                output.encodeIntElement(serialDesc, 0, value.id);
            }
            // An empty ccSize is non-null and so is written; only null counts as the default here.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.ccSize != null) {
                output.encodeNullableSerializableElement(
                        serialDesc, 1, StringSerializer.INSTANCE,
                        value.ccSize);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.closedCaption != null) {
                output.encodeNullableSerializableElement(
                        serialDesc, 2, StringSerializer.INSTANCE,
                        value.closedCaption);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.singleMode != null) {
                output.encodeNullableSerializableElement(
                        serialDesc, 3, IptvSingleMode.$serializer.INSTANCE,
                        value.singleMode);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.multichannel != null) {
                // multichannel is wrapped in a new ArrayListSerializer over IptvChannelCategory's
                // serializer, the same pairing used in childSerializers and deserialize.
                output.encodeNullableSerializableElement(
                        serialDesc, 4, new ArrayListSerializer(IptvChannelCategory.$serializer.INSTANCE),
                        value.multichannel);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.type != null) {
                output.encodeNullableSerializableElement(
                        serialDesc, 5, StringSerializer.INSTANCE,
                        value.type);
            }
            // Closes the structure opened by encoder.beginStructure, so every element write must come before
            // this call.
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The entries must follow element indexes 0 to 5. Only id, at index 0, is not wrapped
            // by getNullable.
            KSerializer<?> intSerializer = IntSerializer.INSTANCE;

            // One StringSerializer instance is shared by the four string elements, and each use is
            // wrapped by getNullable.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?> ccSizeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> closedCaptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> singleModeSerializer = BuiltinSerializersKt.getNullable(IptvSingleMode.$serializer.INSTANCE);
            return new KSerializer<?>[] {intSerializer, ccSizeSerializer, closedCaptionSerializer,
                    singleModeSerializer, BuiltinSerializersKt.getNullable(new ArrayListSerializer(IptvChannelCategory.$serializer.INSTANCE)),
                    BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // IptvMode has no type parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public IptvMode deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            // id starts at 0 and the other locals at null, but the seen constructor uses only the
            // bits of seen to decide which of these to keep.
            int id = 0;

            String ccSize = null;
            String closedCaption = null;
            IptvSingleMode singleMode = null;
            // Typed as Object because decoding through the raw ArrayListSerializer returns Object.
            // It is cast to List when the object is built.
            Object multichannel = null;
            String type = null;
            int seen = 0;

            boolean decode = true;
            while (decode) {
                // decodeElementIndex returns the next element index, or -1 at the end. Any index outside 0 to 5
                // raises UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {

                    case CompositeDecoder.DECODE_DONE:
                        decode = false;
                        break;
                    case 0:
                        // id uses the primitive int methods, matching encodeIntElement in
                        // serialize and IntSerializer in childSerializers.
                        id = input.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The value read so far is passed back in, so a repeated key is decoded
                        // again and its bit stays set.
                        ccSize = input.decodeNullableSerializableElement(
                                serialDesc, 1, StringSerializer.INSTANCE,
                                ccSize);
                        seen |= 2; // `0b10`
                        break;
                    case 2:
                        closedCaption = input.decodeNullableSerializableElement(
                                serialDesc, 2, StringSerializer.INSTANCE,
                                closedCaption);
                        seen |= 4; // `0b100`
                        break;
                    case 3:
                        singleMode = input.decodeNullableSerializableElement(
                                serialDesc, 3, IptvSingleMode.$serializer.INSTANCE,
                                singleMode);
                        seen |= 8; // `0b1000`
                        break;
                    case 4:
                        multichannel = input.decodeNullableSerializableElement(
                                serialDesc, 4, new ArrayListSerializer(IptvChannelCategory.$serializer.INSTANCE),
                                multichannel);
                        seen |= 16; // `0b10000`
                        break;
                    case 5:
                        type = input.decodeNullableSerializableElement(
                                serialDesc, 5, StringSerializer.INSTANCE,
                                type);
                        seen |= 32; // `0b100000`
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by decoder.beginStructure before the object is built.
            input.endStructure(serialDesc);

            // An explicit null in the input sets the bit and keeps null, which here is the same as
            // the default. An empty structure yields the same object as new IptvMode().
            return new IptvMode(seen, id, ccSize, closedCaption, singleMode,
                    (List) multichannel, type);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
