/*
 * kotlinx.serialization serializer for PatchRequestDto with two nullable string elements:
 * body_plain_text at index 0 and title at index 1. serialize skips a null element unless the
 * encoder asks for defaults. deserialize accepts the elements in whatever order the decoder
 * reports them and records each index it sees in a bit mask, which goes to the PatchRequestDto
 * constructor along with the values. The descriptor built in the static block fixes the element
 * names and indexes that both methods rely on.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PatchRequestDtoSerializer implements GeneratedSerializer {
   public static final PatchRequestDtoSerializer INSTANCE = new PatchRequestDtoSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The two entries follow descriptor index order, and both are the nullable form of the
      // String serializer.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PatchRequestDto request = (PatchRequestDto)value;
      String title = request.title;
      String bodyPlainText = request.bodyPlainText;
      SerialDescriptor descriptor = PatchRequestDtoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Element 0 is written when it is non-null or when the format wants defaults encoded. For
      // example, title "Hi" with a null body only emits title unless defaults are requested.
      if (output.shouldEncodeElementDefault(descriptor, 0) || bodyPlainText != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, bodyPlainText);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || title != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = PatchRequestDtoSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      int mask = 0;
      String bodyPlainText = null;
      String title = null;

      // Loops until decodeElementIndex returns -1. Index 0 sets mask bit 1 and index 1 sets bit 2,
      // and any other index throws UnknownFieldException. An input holding only title ends with
      // mask 2 and a null bodyPlainText.
      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  // The value already held is passed back in, so a repeated element is decoded
                  // against the earlier value.
                  title = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                  mask |= 2;
                  continue;
               }

               throw new UnknownFieldException(index);
            }

            bodyPlainText = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, bodyPlainText);
            mask |= 1;
            continue;
         }

         reading = false;
      }

      input.endStructure(descriptor);
      return new PatchRequestDto(mask, bodyPlainText, title);
   }

   static {
      // Serial name plus element count 2. Both elements are added as optional, which is why
      // deserialize must cope with either one missing.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.aicopy.net.v2.PatchRequestDto", INSTANCE, 2);
      generated.addElement("body_plain_text", true);
      generated.addElement("title", true);
      descriptor = generated;
   }
}
