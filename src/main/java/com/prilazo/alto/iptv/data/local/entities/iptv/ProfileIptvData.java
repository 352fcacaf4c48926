/*
 * Pairs an integer id with a nullable IptvData payload and carries its own kotlinx.serialization
 * serializer. Both elements are optional. Their defaults are id 1 and an IptvData built as new
 * IptvData(null, null, null, null, null, null, null, 255). The serializer omits a value equal to
 * its default unless the format asks for defaults. The mask-taking constructor rebuilds those same
 * defaults for absent keys, so a value left out on write is restored on read. The no-argument
 * constructor starts from the same defaults through the bit-flag constructor.
 */
package com.prilazo.alto.iptv.data.local.entities.iptv;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

@Serializable
/**
 * The type Profile iptv data.
 */
public final class ProfileIptvData {

    public final int id;

    public final IptvData data;

    // Bit 1 of defaults sets the id to 1 (otherwise 0); bit 2 replaces data with an empty IptvData.
    public ProfileIptvData(IptvData data, int defaults) {
        // For example, defaults 3 gives id 1 and a new default IptvData whatever data was passed.
        // Defaults 2 gives id 0 with the default IptvData, and defaults 0 gives id 0 and keeps
        // data as passed.
        IptvData resolvedData = (defaults & 2) != 0 ? new IptvData(null, null, null, null, null, null, null, 255) : data;
        int resolvedId = (defaults & 1) != 0 ? 1 : 0;
        this.id = resolvedId;
        this.data = resolvedData;
    }

    public ProfileIptvData() {
        // Passes null data with both bits set, so the null is replaced by the default IptvData and
        // id becomes 1.
        this(null, 3);
    }

    // Used by the serializer; bit 1 of seen marks id as present, bit 2 data.
    public ProfileIptvData(int seen, int id, IptvData data) {
        // Both elements are optional, so the required mask is 0 and this check never fires. Any
        // subset of keys, including none, is accepted.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent id defaults to 1, the value serialize skips. For example, seen 2 gives id 1
        // with the decoded data.
        this.id = (seen & 1) == 0 ? 1 : id;
        if ((seen & 2) == 0) {
            // A separate default IptvData is built for each instance whose data key was absent.
            this.data = new IptvData(null, null, null, null, null, null, null, 255);
        } else {
            // A data key present with an explicit null still sets bit 2, so the field stays null
            // instead of taking the default.
            this.data = data;
        }
    }

    /**
     * Stores both values directly, with no defaults or null checks; data may be null.
     */
    public ProfileIptvData(int id, IptvData data) {
        super();
        this.id = id;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileIptvData)) {
            return false;
        }
        ProfileIptvData profileData = (ProfileIptvData) other;
        if (id != profileData.id) {
            return false;
        }
        if (!Intrinsics.areEqual(data, profileData.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(id) is id itself, so id 1 with null data hashes to 31.
        int result = Integer.hashCode(id) * 31;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return "ProfileIptvData(id=" + id + ", data=" + data + ")";
    }

    // The field that kotlinx.serialization looks up by name to find the serializer at run time.
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<ProfileIptvData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ProfileIptvData> {
      public static final $serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.local.entities.iptv.ProfileIptvData", serializer, 2);
         generatedDescriptor.addElement("id", true);
         generatedDescriptor.addElement("data", true);
         descriptor = generatedDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, ProfileIptvData value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
         // id is skipped only when it equals its default of 1; an id of 0 or 5 is written.
         if (output.shouldEncodeElementDefault(serialDesc, 0) || value.id != 1) {
            output.encodeIntElement(serialDesc, 0, value.id);
         }
         // data is compared by areEqual with a newly built default IptvData and is left out when
         // they match. A null data never matches, so it is written as an explicit null and read
         // back as null rather than as the default.
         if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.data, new IptvData(null, null, null, null, null, null, null, 255))) {
            output.encodeNullableSerializableElement(serialDesc, 1, IptvData.$serializer.INSTANCE, value.data);
         }
         output.endStructure(serialDesc);
      }

      // Public: the serialization plugin makes Kotlin callers of serializer<T>() construct it directly.
      public $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Index 0 takes a plain int serializer; index 1 takes the nullable IptvData serializer,
         // so an explicit null for data decodes without error.
         return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IptvData.$serializer.INSTANCE)};
      }

      @Override
      public ProfileIptvData deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();
         boolean reading = true;
         // id starts at 0 here, but the constructor replaces it with 1 whenever bit 1 stays clear,
         // so this starting value is never kept.
         int id = 0;
         IptvData data = null;
         int seen = 0;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  if (index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  data = input.decodeNullableSerializableElement(descriptor, 1, IptvData.$serializer.INSTANCE, data);
                  seen |= 2;
               } else {
                  id = input.decodeIntElement(descriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.endStructure(descriptor);
         return new ProfileIptvData(seen, id, data);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
