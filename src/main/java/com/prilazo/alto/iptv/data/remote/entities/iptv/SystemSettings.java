package com.prilazo.alto.iptv.data.remote.entities.iptv;

import androidx.emoji2.text.m_2;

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

/**
 * Settings object with one optional field. A missing temperature key decodes to null, the same as
 * the no-argument constructor.
 */
@d
public final class SystemSettings {
    public final String temperature;

    public static final class Companion {
        public final KSerializer<SystemSettings> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public SystemSettings() {
        this.temperature = null;
    }

    // Used by the serializer; bit 0 of seen marks temperature as present.
    public SystemSettings(int seen, String temperature) {
        if ((seen & 0) != 0) {
            b_2.v0(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 clear means the key never appeared, so temperature is null whatever argument was
        // passed.
        if ((seen & 1) == 0) {
            this.temperature = null;
        } else {
            this.temperature = temperature;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemSettings)) {
            return false;
        }
        if (!e_2.f(this.temperature, ((SystemSettings) obj).temperature)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.temperature;
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return m_2.c("SystemSettings(temperature=", this.temperature, ")");
    }

    public static final class $serializer implements y_2<SystemSettings> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.remote.entities.iptv.SystemSettings", serializer, 1);
            // true marks temperature optional, so input without the key still decodes.
            pluginGeneratedSerialDescriptor.m("temperature", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{b_2.L(d1_2.a)};
        }

        @Override
        public SystemSettings deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            a_2 reader = decoder.c_4(serialDescriptor);
            reader.U();
            boolean reading = true;
            int seen = 0;
            Object temperature = null;
            while (reading) {
                // -1 ends the object. Any index other than 0 is rejected with
                // UnknownFieldException.
                int index = reader.S(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Setting bit 0 tells the constructor the key appeared, even when its
                        // value was null.
                        temperature = reader.P(serialDescriptor, 0, d1_2.a, temperature);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            // The structure is closed only after the loop ends and before the object is built.
            reader.e(serialDescriptor);
            return new SystemSettings(seen, (String) temperature);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return w.Q;
        }

        @Override
        public void serialize(Encoder encoder, SystemSettings value) {
            SerialDescriptor serialDescriptor = descriptor;
            w6.b_2 writer = encoder.c(serialDescriptor);
            // A null temperature is written only when writer.e0 returns true, so null normally
            // round-trips as a missing key.
            if (writer.e0(serialDescriptor) || value.temperature != null) {
                writer.k0(serialDescriptor, 0, d1_2.a, value.temperature);
            }
            writer.e(serialDescriptor);
        }
    }
}
