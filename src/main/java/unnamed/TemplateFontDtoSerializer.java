/*
 * Reads and writes TemplateFontDto as a seven-element structure, using a descriptor built once at
 * class load. deserialize accepts elements in whatever order the decoder reports them, tracks
 * which ones arrived in a bit mask, and passes the values plus the mask to the TemplateFontDto
 * constructor. serialize always writes font_id, artifact_url, sha256 and artifact_size_bytes. It
 * writes name, preview_url and is_published only when they are not at their defaults or the format
 * asks for defaults. Element indexes 0 to 6 must agree across the descriptor, childSerializers,
 * deserialize and serialize.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class TemplateFontDtoSerializer implements GeneratedSerializer {
   public static final TemplateFontDtoSerializer INSTANCE = new TemplateFontDtoSerializer();
   /**
    * Assigned in the static block, which runs after INSTANCE is created because static
    * initializers execute in text order; the descriptor is built with INSTANCE.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TemplateFontDtoSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String fontId = null;
      boolean reading = true;
      String name = null;
      String previewUrl = null;
      String artifactUrl = null;
      String sha256 = null;
      long artifactSizeBytes = 0L;
      // One bit per element index: font_id 1, name 2, preview_url 4, artifact_url 8, sha256 16,
      // artifact_size_bytes 32, is_published 64. Input with only the four required fields yields 1
      // + 8 + 16 + 32 = 57.
      int seen = 0;
      boolean isPublished = false;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            case -1:
               reading = false;
               break;
            case 0:
               fontId = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // Decoded as a nullable string, so a null in the input leaves name null but still
               // sets its bit.
               name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
               seen |= 2;
               break;
            case 2:
               previewUrl = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, previewUrl);
               seen |= 4;
               break;
            case 3:
               artifactUrl = input.decodeStringElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               sha256 = input.decodeStringElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               artifactSizeBytes = input.decodeLongElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               isPublished = input.decodeBooleanElement(descriptor, 6);
               seen |= 64;
               break;
            // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Fields absent from the input keep the starting values above (null, 0 or false), and seen
      // shows they were absent.
      return new TemplateFontDto(seen, fontId, name, previewUrl, artifactUrl, sha256, artifactSizeBytes, isPublished);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TemplateFontDto dto = (TemplateFontDto)value;
      SerialDescriptor descriptor = TemplateFontDtoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      String fontId = dto.fontId;
      boolean isPublished = dto.isPublished;
      String previewUrl = dto.previewUrl;
      String name = dto.name;
      output.encodeStringElement(descriptor, 0, fontId);
      // name is left out when null, unless the format is set to encode defaults.
      if (output.shouldEncodeElementDefault(descriptor, 1) || name != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || previewUrl != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, previewUrl);
      }

      // Required elements are written unconditionally.
      output.encodeStringElement(descriptor, 3, dto.artifactUrl);
      output.encodeStringElement(descriptor, 4, dto.sha256);
      output.encodeLongElement(descriptor, 5, dto.artifactSizeBytes);
      // is_published is left out when false unless defaults are encoded, matching its optional
      // flag in the descriptor.
      if (output.shouldEncodeElementDefault(descriptor, 6) || isPublished) {
         output.encodeBooleanElement(descriptor, 6, isPublished);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches the element indexes: a string, two nullable strings, two strings, a long
      // and a boolean.
      StringSerializer string = StringSerializer.INSTANCE;
      return new KSerializer[]{string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), string, string, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The DTO has no type parameters, so this array is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // Declares seven elements under the given serial name.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.videoeditor.styletemplate.TemplateFontDto", INSTANCE, 7);
      // The boolean marks an element as optional; only name, preview_url and is_published may be
      // missing from the input.
      serialDescriptor.addElement("font_id", false);
      serialDescriptor.addElement("name", true);
      serialDescriptor.addElement("preview_url", true);
      serialDescriptor.addElement("artifact_url", false);
      serialDescriptor.addElement("sha256", false);
      serialDescriptor.addElement("artifact_size_bytes", false);
      serialDescriptor.addElement("is_published", true);
      descriptor = serialDescriptor;
   }
}
