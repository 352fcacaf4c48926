/*
 * Models a server response with an integer error code, an optional nested Data payload and a
 * message, serialized under the keys "error_code", "data" and "message". $serializer.deserialize
 * gathers each key that is present, together with a bitmask of what it saw, and hands them to the
 * (int, int, Data, String) constructor. That constructor gives absent keys the defaults 0, null
 * and "". Encoding writes a key only when it differs from that default or the encoder asks for
 * defaults. getCode and getMessage expose errorCode and message through the BaseResponse
 * overrides, while both constructors shown here pass 0 and "" to the superclass.
 */
package com.prilazo.alto.iptv.data.remote.entities.iptv;

import kotlinx.serialization.Serializable;

import com.prilazo.alto.iptv.data.remote.entities.error.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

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
public final class ProfileIptvResponse extends BaseResponse {
    /**
     * Fixed at 0, the same value errorCode takes when "error_code" is absent.
     */
    public static final int DEFAULT_CODE;
    /**
     * Null when "data" is absent or explicitly null; Data.$serializer handles its contents.
     */
    public final Data data;
    public final int errorCode;
    /**
     * Set to "" when the key is absent; when present, it is decoded with a non-nullable string
     * serializer.
     */
    public final String message;

    static {
        DEFAULT_CODE = 0;
    }

    public static final class Companion {
        public final KSerializer<ProfileIptvResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ProfileIptvResponse> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Index 0 is error_code, 1 is data and 2 is message, and this order fixes the bits 1,
            // 2 and 4 used by deserialize and the seen constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.remote.entities.iptv.ProfileIptvResponse", $serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("error_code", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Only data is wrapped as nullable, so error_code must be a number and message a
            // non-null string when they appear.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Data.$serializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public ProfileIptvResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder structureReader = decoder.beginStructure(serialDesc);
            structureReader.decodeSequentially();
            String message = null;
            Data data = null;
            boolean running = true;
            int errorCode = 0;
            int seen = 0;
            // Example: {"error_code":5} leaves seen = 1, which yields errorCode 5, data null and
            // message "".
            while (running) {
                int index = structureReader.decodeElementIndex(serialDesc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    running = false;
                } else if (index == 0) {
                    errorCode = structureReader.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    data = structureReader.decodeNullableSerializableElement(serialDesc, 1, Data.$serializer.INSTANCE, data);
                    seen |= 2;
                } else if (index == 2) {
                    message = structureReader.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else {
                    // An index outside 0..2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            structureReader.endStructure(serialDesc);
            return new ProfileIptvResponse(seen, errorCode, data, message);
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
        public void serialize(Encoder encoder, ProfileIptvResponse profileIptvResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(profileIptvResponse, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder structureWriter = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(structureWriter, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Each key is written when the encoder emits defaults or the value differs from its
            // default: 0 for error_code, null for data and "" for message. Example: errorCode 0,
            // data null and message "ok" write only "message" under a default-omitting encoder.
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 0) || profileIptvResponse.errorCode != 0) {
                structureWriter.encodeIntElement(serialDesc, 0, profileIptvResponse.errorCode);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 1) || profileIptvResponse.data != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 1, Data.$serializer.INSTANCE, profileIptvResponse.data);
            }
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(profileIptvResponse.message, "")) {
                structureWriter.encodeStringElement(serialDesc, 2, profileIptvResponse.message);
            }
            structureWriter.endStructure(serialDesc);
        }
    }

    public ProfileIptvResponse() {
        // Passes 7, with all three default bits set, and a null marker; the result has errorCode
        // 0, data null and message "".
        this(0, null, null, 7, null);
    }

    public ProfileIptvResponse(int code, Data data, String message, int defaults, DefaultConstructorMarker marker) {
        super(0, "");
        this.errorCode = 0;
        this.data = null;
        this.message = "";
    }

    @Override
    public final int getCode() {
        return this.errorCode;
    }

    @Override
    public final String getMessage() {
        // Returns the decoded message, or "" when the key was absent.
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileIptvResponse)) {
            return false;
        }
        ProfileIptvResponse profileIptvResponse = (ProfileIptvResponse) obj;
        // Reads message through getMessage; data is compared with Data.equals through
        // Intrinsics.areEqual, and two nulls count as equal.
        return this.errorCode == profileIptvResponse.errorCode && Intrinsics.areEqual(this.data, profileIptvResponse.data) && Intrinsics.areEqual(getMessage(), profileIptvResponse.getMessage());
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. Example: errorCode 2, data null and message ""
        // give (2 * 31 + 0) * 31 + 0 = 1922.
        int hashCode = Integer.hashCode(this.errorCode) * 31;
        Data data = this.data;
        int withData = (hashCode + (data == null ? 0 : data.hashCode())) * 31;
        // message is hashed directly; deserialize and the no-argument constructor always leave it
        // as a non-null string.
        return this.message.hashCode() + withData;
    }

    @Override
    public final String toString() {
        int code = this.errorCode;
        Data data = this.data;
        String message = getMessage();
        // Labels the value code=, matching getCode rather than the key error_code.
        return "ProfileIptvResponse(code=" + code + ", data=" + data + ", message=" + message + ')';
    }

    // Each bit of seen marks a field that was present in the decoded input.
    public ProfileIptvResponse(int seen, int errorCode, Data data, String message) {
        // BaseResponse's own (int, SerializationConstructorMarker) constructor is synthetic; its
        // transient code and message take these same defaults there.
        super(0, "");
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is error_code, 2 is data and 4 is message; a clear bit restores that field's
        // default whatever value was passed.
        if ((seen & 1) == 0) {
            this.errorCode = 0;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen & 4) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }
}
