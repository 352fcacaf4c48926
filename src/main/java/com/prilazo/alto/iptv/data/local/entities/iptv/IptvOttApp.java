/*
 * Holds an app entry made of an optional name and a required package name, and carries its own
 * kotlinx.serialization serializer. The nested serializer builds a two-element descriptor. It
 * writes name only when it is non-null or the format asks for defaults, and it always writes
 * packageName. Reading collects each element into a local and records the ones that arrived in a
 * bit mask. It then passes both to the mask-taking constructor, which rejects input that lacks
 * packageName and leaves an absent name as null. Equality, hashing and text form cover both
 * fields.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
/**
 * The type Iptv ott app.
 */
public final class IptvOttApp {

    public final String name;

    public final String packageName;

    // Used by the serializer; bit 1 of seen marks name as present, bit 2 packageName.
    public IptvOttApp(int seen, String name, String packageName) {
        // The required mask is 2, so only packageName is checked. For example, input holding only
        // name gives seen 1; 1 & 2 is 0, and decoding fails with the descriptor naming the absent
        // element.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this statement only ends the branch and
            // the final fields need no assignment on it.
            throw null;
        }
        // An absent name falls back to null, the same value the serializer skips on output, so a
        // skipped name reads back unchanged.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        this.packageName = packageName;
    }

    public IptvOttApp(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IptvOttApp)) {
            return false;
        }
        IptvOttApp app = (IptvOttApp) other;
        // areEqual treats two nulls as equal and otherwise calls equals, so a null name on both
        // sides still matches.
        if (!Intrinsics.areEqual(name, app.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageName, app.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name counts as 0, so a null name with packageName "a" hashes to 0 * 31 + 97 = 97.
        // packageName is dereferenced directly and must be non-null here.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        return packageName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "IptvOttApp(name=" + name + ", packageName=" + packageName + ")";
    }

    // The field that kotlinx.serialization looks up by name to find the serializer at run time.
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<IptvOttApp> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<IptvOttApp> {
      public static final $serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The serial name is the fully qualified class name, and the count 2 must equal the
         // addElement calls below. The order of those calls fixes indices 0 and 1, which
         // serialize, deserialize and childSerializers all rely on.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.local.entities.iptv.IptvOttApp", serializer, 2);
         // true marks name as optional, so it may be missing from input; packageName is false and
         // therefore required.
         generatedDescriptor.addElement("name", true);
         generatedDescriptor.addElement("packageName", false);
         descriptor = generatedDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, IptvOttApp value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
         // A null name is left out entirely unless the encoder is set to write default values;
         // decoding then restores it as null.
         if (output.shouldEncodeElementDefault(serialDesc, 0) || value.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.name);
         }
         output.encodeStringElement(serialDesc, 1, value.packageName);
         output.endStructure(serialDesc);
      }

      // Public: the serialization plugin makes Kotlin callers of serializer<T>() construct it directly.
      public $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Entry i is the serializer for descriptor element i: a nullable string for name and a
         // plain string for packageName.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
      }

      @Override
      public IptvOttApp deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();
         boolean reading = true;
         String name = null;
         String packageName = null;
         int seen = 0;

         // Reads elements in whatever order the decoder reports them until DECODE_DONE. Each
         // arrival sets its bit, so seen ends as some mix of 1 (name) and 2 (packageName).
         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  if (index != 1) {
                     // Any index other than 0 or 1 is rejected.
                     throw new UnknownFieldException(index);
                  }

                  packageName = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
               } else {
                  name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.endStructure(descriptor);
         // Required-field checking and the null default for name happen in the mask-taking
         // constructor, not here.
         return new IptvOttApp(seen, name, packageName);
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
