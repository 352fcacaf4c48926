/*
 * Holds one record with a required id and eleven optional fields: strings, a list of package ids
 * and an integer status. It carries its own kotlinx.serialization serializer, whose descriptor
 * lists the twelve elements in field order. Element index i therefore maps to field i and to bit 1
 * << i in the presence mask. Writing always emits id and skips any other field that is null unless
 * the format asks for defaults. Reading gathers elements in any order, builds the mask and passes
 * everything to the mask-taking constructor, which rejects input without id and sets every absent
 * field to null.
 */
package com.prilazo.alto.iptv.data.local.entities.iptv;

import outlined.StringHelper;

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

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
/**
 * The type Iptv single mode.
 */
public final class IptvSingleMode {

    public final String id;

    public final String accountId;

    public final String channelCategory;

    public final String createdAt;

    public final String domainId;

    public final String image;

    public final String name;

    public final List<String> packagesId;

    public final Integer status;

    public final String updatedAt;

    public final String url;

    public final String videoFormat;

    // Used by the serializer; each bit of seen marks one element as present, in declaration order.
    public IptvSingleMode(int seen, String id, String accountId, String channelCategory, String createdAt, String domainId, String image, String name, List packagesId, Integer status, String updatedAt, String url, String videoFormat) {
        // Only bit 1 (id) is required. For example, input with just name gives seen 64; 64 & 1 is
        // 0, and decoding fails with the descriptor naming id.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this statement only ends the branch and
            // the final fields need no assignment on it.
            throw null;
        }
        // id is stored as given; when called from deserialize, it comes from decodeStringElement,
        // which returns a non-null string.
        this.id = id;
        // Each optional field follows the same pattern: a clear bit means the key was absent, so
        // the field becomes null. This matches the null the serializer skips on output. For
        // example, seen 0x101 keeps id and status and sets the other ten fields to null.
        if ((seen & 2) == 0) {
            this.accountId = null;
        } else {
            this.accountId = accountId;
        }
        if ((seen & 4) == 0) {
            this.channelCategory = null;
        } else {
            this.channelCategory = channelCategory;
        }
        if ((seen & 0x8) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 0x10) == 0) {
            this.domainId = null;
        } else {
            this.domainId = domainId;
        }
        if ((seen & 0x20) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen & 0x40) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 0x80) == 0) {
            this.packagesId = null;
        } else {
            this.packagesId = packagesId;
        }
        if ((seen & 0x100) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 0x200) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 0x400) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 0x800) == 0) {
            this.videoFormat = null;
        } else {
            this.videoFormat = videoFormat;
        }
    }

    /**
     * The plain constructor for callers. checkNotNullParameter fails at once, naming id, if id is
     * null. Every other argument may be null and is stored unchanged.
     */
    public IptvSingleMode(String id, String accountId, String channelCategory, String createdAt, String domainId, String image, String name, List<String> packagesId, Integer status, String updatedAt, String url, String videoFormat) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.accountId = accountId;
        this.channelCategory = channelCategory;
        this.createdAt = createdAt;
        this.domainId = domainId;
        this.image = image;
        this.name = name;
        this.packagesId = packagesId;
        this.status = status;
        this.updatedAt = updatedAt;
        this.url = url;
        this.videoFormat = videoFormat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IptvSingleMode)) {
            return false;
        }
        // Fields are compared in declaration order with areEqual, which treats two nulls as equal.
        // packagesId follows List equality, so two lists with the same strings in the same order
        // match.
        IptvSingleMode mode = (IptvSingleMode) other;
        if (!Intrinsics.areEqual(id, mode.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountId, mode.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelCategory, mode.channelCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, mode.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(domainId, mode.domainId)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, mode.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, mode.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(packagesId, mode.packagesId)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, mode.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, mode.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, mode.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoFormat, mode.videoFormat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with a multiplier of 31. It starts from id's hash, then for each later field adds
        // that field's hash (0 when null) and multiplies by 31; int overflow wraps silently. id is
        // dereferenced directly and must be non-null.
        int result = id.hashCode() * 31;
        result = (result + (accountId == null ? 0 : accountId.hashCode())) * 31;
        result = (result + (channelCategory == null ? 0 : channelCategory.hashCode())) * 31;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        result = (result + (domainId == null ? 0 : domainId.hashCode())) * 31;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (packagesId == null ? 0 : packagesId.hashCode())) * 31;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        result = (result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        return result + (videoFormat == null ? 0 : videoFormat.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("IptvSingleMode(id=");
        builder.append(id);
        builder.append(", accountId=");
        builder.append(accountId);
        builder.append(", channelCategory=");
        StringHelper.appendFields(builder, channelCategory, ", createdAt=", createdAt, ", domainId=");
        StringHelper.appendFields(builder, domainId, ", image=", image, ", name=");
        // The remaining fields are appended in declaration order and the text is closed with ")";
        // StringBuilder.append prints a null field as "null".
        return builder.append(name).append(", packagesId=").append(packagesId).append(", status=").append(status)
                .append(", updatedAt=").append(updatedAt).append(", url=").append(url).append(", videoFormat=")
                .append(videoFormat).append(")").toString();
    }

    // The field that kotlinx.serialization looks up by name to find the serializer at run time.
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<IptvSingleMode> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<IptvSingleMode> {
      public static final $serializer INSTANCE;
      public static final SerialDescriptor descriptor;

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The serial name is the fully qualified class name, and the count 12 must equal the
         // addElement calls below. Their order fixes each element's index and presence bit.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.prilazo.alto.iptv.data.local.entities.iptv.IptvSingleMode", serializer, 12);
         // Only id is marked non-optional (false). The other eleven are true, which matches the
         // single required bit checked by the mask-taking constructor.
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("accountId", true);
         generatedDescriptor.addElement("channelCategory", true);
         generatedDescriptor.addElement("createdAt", true);
         generatedDescriptor.addElement("domainId", true);
         generatedDescriptor.addElement("image", true);
         generatedDescriptor.addElement("name", true);
         generatedDescriptor.addElement("packagesId", true);
         generatedDescriptor.addElement("status", true);
         generatedDescriptor.addElement("updatedAt", true);
         generatedDescriptor.addElement("url", true);
         generatedDescriptor.addElement("videoFormat", true);
         descriptor = generatedDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, IptvSingleMode value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Intrinsics.checkNotNullParameter(output, "output");
         Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
         // id is always written, with no null check, and must be non-null here.
         output.encodeStringElement(serialDesc, 0, value.id);
         // Each optional field is skipped when null unless the encoder is set to write defaults,
         // so the output holds only keys that carry values. Decoding restores the skipped keys to
         // null.
         if (output.shouldEncodeElementDefault(serialDesc, 1) || value.accountId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.accountId);
         }
         if (output.shouldEncodeElementDefault(serialDesc, 2) || value.channelCategory != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.channelCategory);
         }
         if (output.shouldEncodeElementDefault(serialDesc, 3) || value.createdAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.createdAt);
         }
         if (output.shouldEncodeElementDefault(serialDesc, 4) || value.domainId != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.domainId);
         }
         if (output.shouldEncodeElementDefault(serialDesc, 5) || value.image != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.image);
         }
         if (output.shouldEncodeElementDefault(serialDesc, 6) || value.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.name);
         }
         if (output.shouldEncodeElementDefault(serialDesc, 7) || value.packagesId != null) {
            // A fresh list-of-strings serializer is created on each write. A null list reaches
            // this call only when defaults are forced, and is then written as null.
            output.encodeNullableSerializableElement(serialDesc, 7, new ArrayListSerializer(StringSerializer.INSTANCE), value.packagesId);
         }
         if (output.shouldEncodeElementDefault(serialDesc, 8) || value.status != null) {
            // status is a boxed Integer, so it goes through IntSerializer as a nullable element
            // instead of encodeIntElement.
            output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, value.status);
         }
         if (output.shouldEncodeElementDefault(serialDesc, 9) || value.updatedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, value.updatedAt);
         }
         if (output.shouldEncodeElementDefault(serialDesc, 10) || value.url != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.url);
         }
         if (output.shouldEncodeElementDefault(serialDesc, 11) || value.videoFormat != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, value.videoFormat);
         }
         output.endStructure(serialDesc);
      }

      // Public: the serialization plugin makes Kotlin callers of serializer<T>() construct it directly.
      public $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Entry i must be the serializer for element i. That is a plain string for id, a nullable
         // list of strings at index 7, a nullable int at index 8, and nullable strings everywhere
         // else.
         return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      @Override
      public IptvSingleMode deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         input.decodeSequentially();
         boolean reading = true;
         // The package list is held as Object because its list serializer is raw. It is cast
         // back when the object is built.
         String id = null;
         String accountId = null;
         String channelCategory = null;
         String createdAt = null;
         String domainId = null;
         String image = null;
         String name = null;
         Object packagesId = null;
         Integer status = null;
         String updatedAt = null;
         String url = null;
         String videoFormat = null;
         int seen = 0;

         // Loops until the decoder reports DECODE_DONE. Elements may arrive in any order, and each
         // case stores its value and sets bit 1 << index. For example, keys id, url and status in
         // that order give seen 1 | 1024 | 256 = 1281.
         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  accountId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, accountId);
                  seen |= 2;
                  break;
               case 2:
                  channelCategory = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, channelCategory);
                  seen |= 4;
                  break;
               case 3:
                  createdAt = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, createdAt);
                  seen |= 8;
                  break;
               case 4:
                  domainId = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, domainId);
                  seen |= 16;
                  break;
               case 5:
                  image = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, image);
                  seen |= 32;
                  break;
               case 6:
                  name = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, name);
                  seen |= 64;
                  break;
               case 7:
                  // Uses the same list-of-strings serializer as serialize, so the element types
                  // line up in both directions.
                  packagesId = input.decodeNullableSerializableElement(descriptor, 7, new ArrayListSerializer(StringSerializer.INSTANCE), packagesId);
                  seen |= 128;
                  break;
               case 8:
                  status = input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, status);
                  seen |= 256;
                  break;
               case 9:
                  updatedAt = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, updatedAt);
                  seen |= 512;
                  break;
               case 10:
                  url = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, url);
                  seen |= 1024;
                  break;
               case 11:
                  videoFormat = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, videoFormat);
                  seen |= 2048;
                  break;
               default:
                  // Indices outside 0 to 11 are rejected.
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Required-field checking and the null defaults happen in the mask-taking constructor,
         // not here.
         return new IptvSingleMode(seen, id, accountId, channelCategory, createdAt, domainId, image, name, (List)packagesId, status, updatedAt, url, videoFormat);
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
