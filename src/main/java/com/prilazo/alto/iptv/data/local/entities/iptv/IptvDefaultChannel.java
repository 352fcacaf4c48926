package com.prilazo.alto.iptv.data.local.entities.iptv;

import b7.b_2;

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
import x6.y_2;

@d
public final class IptvDefaultChannel {
    /**
     * id must be non-null, because hashCode calls id.hashCode() without a null check. The
     * two-argument constructor does not enforce this.
     */
    public final String id;
    public final String name;

    // Konstruktor untuk deserialisasi; `id` wajib ada (bit pertama pada `seen`).
    public IptvDefaultChannel(int seen, String id, String name) {
        // id is required. When bit 1 is missing, b_2.v0 is called with the descriptor, and throw
        // null raises a NullPointerException if v0 returns. name falls back to null when not read.
        if (1 != (seen & 1)) {
            b_2.v0(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    public IptvDefaultChannel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "IptvDefaultChannel(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) with a null name gives 97 * 31 + 0 = 3007.
        return (this.id.hashCode() * 31) + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IptvDefaultChannel)) {
            return false;
        }
        IptvDefaultChannel iptvDefaultChannel = (IptvDefaultChannel) obj;
        if (!e_2.f(this.id, iptvDefaultChannel.id)) {
            return false;
        }
        return e_2.f(this.name, iptvDefaultChannel.name);
    }

    public static final class Companion {
        public final KSerializer<IptvDefaultChannel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements y_2<IptvDefaultChannel> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.local.entities.iptv.IptvDefaultChannel", serializer, 2);
            plugin.m("id", false);
            plugin.m("name", true);

            descriptor = plugin;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, IptvDefaultChannel value) {
            SerialDescriptor serialDesc = getDescriptor();
            w6.b_2 output = encoder.c(serialDesc);

            // id is always written. name is written only when it is non-null or when e0 returns
            // true.
            output.l0(serialDesc, 0, value.id);

            if (output.e0(serialDesc) || value.name != null) {

                output.k0(
                        serialDesc, 1, d1_2.a,
                        value.name);
            }
            output.e(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            d1_2 stringSerializer = d1_2.a;
            // Follows the element order: id is plain and name is wrapped by b_2.L.
            return new KSerializer<?>[] {stringSerializer, b_2.L(stringSerializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return w.Q;
        }

        @Override
        public IptvDefaultChannel deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            a_2 input = decoder.c_4(serialDesc);
            input.U();
            boolean decode = true;
            int seen = 0;
            String id = null;
            String name = null;
            while (decode) {
                // Reads indexes until -1. Any index other than 0 or 1 raises
                // UnknownFieldException.
                int index = input.S(serialDesc);

                if (index != -1) {
                    if (index == 0) {
                        id = input.v(serialDesc, 0);
                        seen |= 1; // `0b01`.
                    } else if (index == 1) {
                        name = (String) input.P(
                                serialDesc, 1, d1_2.a,
                                name);
                        seen |= 2; // `0b10`.
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decode = false;
                }
            }
            input.e(serialDesc);

            return new IptvDefaultChannel(seen, id, name);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
