/*
 * Holds an optional name and package name that kotlinx.serialization reads and writes under the
 * two keys "name" and "package". The nested $serializer builds its descriptor once, at class load.
 * deserialize walks the element indices the decoder reports and collects each value plus a bitmask
 * of the keys it saw. It then passes both to the (int, String, String) constructor, which stores
 * null for any key whose bit is clear. serialize writes a key only when its value is non-null or
 * the encoder asks for defaults, and equals, hashCode and toString use both fields.
 */
package com.prilazo.alto.iptv.data.remote.entities.iptv;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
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
public final class OttApp {
    /**
     * Null when the "name" key is absent or explicitly null; there is no other default.
     */
    public final String name;

    /**
     * Read from and written under the key "package", not under this field's name.
     */
    public final String packageName;

    public static final class Companion {
        /**
         * Returns the one shared $serializer instance instead of creating a new one per call.
         */
        public final KSerializer<OttApp> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<OttApp> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The descriptor's element positions, 0 for name and 1 for package, are the indices
            // used by childSerializers, deserialize, serialize and the bits of the seen mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.remote.entities.iptv.OttApp", $serializer, 2);
            // The true flag marks the element optional, so input that leaves it out decodes
            // without a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("package", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both entries are nullable string serializers in descriptor order, so an explicit
            // null is accepted for either key.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public OttApp deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder structureReader = decoder.beginStructure(serialDesc);
            structureReader.decodeSequentially();
            boolean running = true;
            String name = null;
            String packageName = null;
            int seen = 0;
            // Keys may arrive in any order, and each one sets its bit: name sets 1 and package
            // sets 2. Example: {"package":"p"} ends the loop with seen = 2, so the object gets
            // name = null and packageName = "p".
            while (running) {
                int index = structureReader.decodeElementIndex(serialDesc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    running = false;
                } else if (index == 0) {
                    name = structureReader.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                } else if (index == 1) {
                    packageName = structureReader.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, packageName);
                    seen |= 2;
                } else {
                    // An index outside 0..1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built from the collected values.
            structureReader.endStructure(serialDesc);
            return new OttApp(seen, name, packageName);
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
        public void serialize(Encoder encoder, OttApp ottApp) {
            // A null encoder or value makes checkNotNullParameter throw NullPointerException
            // before anything is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ottApp, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder structureWriter = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(structureWriter, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            int writePackage = 0;
            // A key is written only if the encoder emits defaults or the value differs from the
            // null default. Example: name "a" with a null package under a default-omitting encoder
            // writes only "name".
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 0) || ottApp.name != null) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, ottApp.name);
            }
            // The package key follows the same rule, recorded in writePackage and acted on below.
            if (structureWriter.shouldEncodeElementDefault(serialDesc, 1) || ottApp.packageName != null) {
                writePackage = 1;
            }
            if (writePackage != 0) {
                structureWriter.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, ottApp.packageName);
            }
            structureWriter.endStructure(serialDesc);
        }
    }

    /**
     * Both fields are null, the same result as decoding an empty structure.
     */
    public OttApp() {
        this.name = null;
        this.packageName = null;
    }

    // Each bit of seen marks a field that was present in the decoded input.
    public OttApp(int seen, String name, String packageName) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit stores null even if a value was passed for that field.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.packageName = null;
        } else {
            this.packageName = packageName;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OttApp)) {
            return false;
        }
        OttApp ottApp = (OttApp) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields null
        // compare equal.
        return Intrinsics.areEqual(this.name, ottApp.name) && Intrinsics.areEqual(this.packageName, ottApp.packageName);
    }

    @Override
    public final int hashCode() {
        int nameHash;
        String name = this.name;
        int packageHash = 0;
        if (name != null) {
            nameHash = name.hashCode();
        } else {
            nameHash = 0;
        }
        // Combines the hashes with a multiplier of 31, and a null field adds 0. Example: name null
        // and packageName "x" give 0 * 31 + "x".hashCode() = 120.
        int result = nameHash * 31;
        String packageName = this.packageName;
        if (packageName != null) {
            packageHash = packageName.hashCode();
        }
        return result + packageHash;
    }

    @Override
    public final String toString() {
        // Prints the field name packageName, not the serialized key "package".
        return "OttApp(name=" + this.name + ", packageName=" + this.packageName + ')';
    }
}
