package com.prilazo.alto.iptv.data.local.entities.iptv;

import b7.b_2;

import java.util.List;

import app.util.e_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import n6.w;

import u6.d;

import app.serial.a_2;

import x6.d1_2;
import x6.f0_2;
import x6.y_2;

/**
 * Properti-Properti untuk {@link IptvData}.
 */
@d
public final class IptvMode {
    /**
     * Every field is public and final, and only id has a non-null default.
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
        // Each bit of defaults stands for one parameter, in order: 1 for id, 2 for ccSize, 4 for
        // closedCaption, 8 for singleMode, 16 for multichannel and 32 for type. A set bit uses the
        // default instead of the argument. There is no id parameter, so a clear bit 1 gives id 0.
        this.id = (defaults & 1) != 0 ? 1 : 0;
        this.ccSize = (defaults & 2) != 0 ? null : ccSize;
        this.closedCaption = (defaults & 4) != 0 ? null : closedCaption;
        this.singleMode = (defaults & 8) != 0 ? null : singleMode;
        this.multichannel = (defaults & 16) != 0 ? null : multichannel;
        this.type = (defaults & 32) != 0 ? null : type;
    }

    public IptvMode() {
        // 63 sets all six bits, so id becomes 1 and the other five fields become null. These are
        // the same values serialize leaves out.
        this(null, null, null, null, null, 63);
    }

    /**
     * Stores every value exactly as given.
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
        int id = this.id;
        String ccSize = this.ccSize;
        String closedCaption = this.closedCaption;
        IptvSingleMode singleMode = this.singleMode;
        List<IptvChannelCategory> multichannel = this.multichannel;
        String type = this.type;

        StringBuilder builder = new StringBuilder("IptvMode(id=").append(id);
        builder.append(", ccSize=").append(ccSize).append(", closedCaption=").append(closedCaption);
        builder.append(", singleMode=").append(singleMode).append(", multichannel=").append(multichannel);
        builder.append(", type=").append(type).append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // This gives the same result as folding all six fields as result * 31 plus their hash,
        // with null counting as 0. Splitting out idHash changes nothing. Keep the same fields as
        // equals.
        int idHash = (Integer.hashCode(this.id) * 31) + (this.ccSize == null ? 0 : this.ccSize.hashCode());

        int result = idHash * 31;
        String closedCaption = this.closedCaption;
        result = (result + (closedCaption == null ? 0 : closedCaption.hashCode())) * 31;
        IptvSingleMode singleMode = this.singleMode;
        result = (result + (singleMode == null ? 0 : singleMode.hashCode())) * 31;

        List<IptvChannelCategory> multichannel = this.multichannel;
        result = (result + (multichannel == null ? 0 : multichannel.hashCode())) * 31;
        String type = this.type;
        return result + (type == null ? 0 : type.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IptvMode)) {
            return false;
        }
        IptvMode iptvMode = (IptvMode) obj;
        // Compares the same six fields as hashCode, and the first mismatch returns false.
        if (this.id != iptvMode.id) {
            return false;
        }
        if (!e_2.f(this.ccSize, iptvMode.ccSize)) {
            return false;
        }
        if (!e_2.f(this.closedCaption, iptvMode.closedCaption)) {
            return false;
        }
        if (!e_2.f(this.singleMode, iptvMode.singleMode)) {
            return false;
        }
        if (!e_2.f(this.multichannel, iptvMode.multichannel)) {
            return false;
        }
        return e_2.f(this.type, iptvMode.type);
    }

    // Konstruktor untuk deserialisasi; bit pada `seen` menandai field yang terbaca.
    public IptvMode(int seen, int id, String ccSize, String closedCaption, IptvSingleMode singleMode, List<IptvChannelCategory> multichannel, String type) {
        if ((seen & 0) != 0) {
            b_2.v0(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A field missing from the input gets the default that serialize omits: id 1, and null for
        // the others. For example, seen = 6 (ccSize and closedCaption read) keeps those two, sets
        // id to 1, and leaves the rest null.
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

    public static final class Companion {
        public final KSerializer<IptvMode> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements y_2<IptvMode> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            // The element names and their order fix the indexes 0 to 5. serialize, deserialize and
            // childSerializers rely on these indexes, and each seen bit is 1 << index.
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.local.entities.iptv.IptvMode", serializer, 6);
            plugin.m("id", true);
            plugin.m("ccSize", true);
            plugin.m("closedCaption", true);
            plugin.m("singleMode", true);
            plugin.m("multichannel", true);
            plugin.m("type", true);

            descriptor = plugin;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, IptvMode value) {
            SerialDescriptor serialDesc = getDescriptor();
            w6.b_2 output = encoder.c(serialDesc);
            // id is written only when it is not 1 or when e0 returns true. Every other field is
            // written only when it is non-null or when e0 returns true. These checks must match
            // the defaults in the deserialization constructor.
            if (output.e0(serialDesc) || value.id != 1) {
                output.Q(serialDesc, 0, value.id);
            }
            if (output.e0(serialDesc) || value.ccSize != null) {
                output.k0(
                        serialDesc, 1, d1_2.a,
                        value.ccSize);
            }
            if (output.e0(serialDesc) || value.closedCaption != null) {
                output.k0(
                        serialDesc, 2, d1_2.a,
                        value.closedCaption);
            }
            if (output.e0(serialDesc) || value.singleMode != null) {
                output.k0(
                        serialDesc, 3, IptvSingleMode.$serializer.INSTANCE,
                        value.singleMode);
            }
            if (output.e0(serialDesc) || value.multichannel != null) {
                // A new IptvChannelCategory list serializer is built on each call. deserialize
                // builds its own the same way.
                output.k0(
                        serialDesc, 4, new x6.e_2(IptvChannelCategory.$serializer.INSTANCE, 0),
                        value.multichannel);
            }
            if (output.e0(serialDesc) || value.type != null) {
                output.k0(
                        serialDesc, 5, d1_2.a,
                        value.type);
            }
            // Closes the structure opened by encoder.c, so every element write must come before
            // this call.
            output.e(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The entries must follow element indexes 0 to 5. Only id, at index 0, is not wrapped
            // by b_2.L.
            KSerializer<?> intSerializer = f0_2.a;

            d1_2 stringSerializer = d1_2.a;
            KSerializer<?> ccSizeSerializer = b_2.L(stringSerializer);
            KSerializer<?> closedCaptionSerializer = b_2.L(stringSerializer);
            KSerializer<?> singleModeSerializer = b_2.L(IptvSingleMode.$serializer.INSTANCE);
            return new KSerializer<?>[] {intSerializer, ccSizeSerializer, closedCaptionSerializer,
                    singleModeSerializer, b_2.L(new x6.e_2(IptvChannelCategory.$serializer.INSTANCE, 0)),
                    b_2.L(stringSerializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return w.Q;
        }

        @Override
        public IptvMode deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            a_2 input = decoder.c_4(serialDesc);
            input.U();
            int id = 0;

            Object ccSize = null;
            Object closedCaption = null;
            Object singleMode = null;
            Object multichannel = null;
            Object type = null;
            // seen collects one bit per element read (1 << index). The deserialization constructor
            // uses it to fill defaults for everything not read.
            int seen = 0;

            // decode is a boxed Boolean that the while condition unboxes on each pass. Setting it
            // to false ends the loop once the current index is handled.
            Boolean decode = Boolean.TRUE;
            while (decode) {
                // S returns the next element index, or -1 at the end. Any index outside 0 to 5
                // raises UnknownFieldException.
                int index = input.S(serialDesc);
                switch (index) {

                    case -1:
                        decode = false;
                        break;
                    case 0:
                        id = input.A(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The previous value is passed back in. If an element appears twice, the
                        // later read is kept.
                        ccSize = input.P(
                                serialDesc, 1, d1_2.a,
                                ccSize);
                        seen |= 2; // `0b10`
                        break;
                    case 2:
                        closedCaption = input.P(
                                serialDesc, 2, d1_2.a,
                                closedCaption);
                        seen |= 4; // `0b100`
                        break;
                    case 3:
                        singleMode = input.P(
                                serialDesc, 3, IptvSingleMode.$serializer.INSTANCE,
                                singleMode);
                        seen |= 8; // `0b1000`
                        break;
                    case 4:
                        multichannel = input.P(
                                serialDesc, 4, new x6.e_2(IptvChannelCategory.$serializer.INSTANCE, 0),
                                multichannel);
                        seen |= 16; // `0b10000`
                        break;
                    case 5:
                        type = input.P(
                                serialDesc, 5, d1_2.a,
                                type);
                        seen |= 32; // `0b100000`
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by decoder.c_4 before the object is built.
            input.e(serialDesc);

            return new IptvMode(seen, id, (String) ccSize, (String) closedCaption, (IptvSingleMode) singleMode,
                    (List) multichannel, (String) type);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
