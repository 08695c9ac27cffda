/*
 * Converts AiAvatarVideoTaskStatusResponse to and from kotlinx.serialization formats using one
 * shared descriptor of eleven elements in a fixed index order. deserialize reads elements in
 * whatever order the decoder reports them and records each index it sees as a bit in a mask. It
 * then passes that mask and the values to the response constructor. serialize always writes the
 * first seven elements, and writes the last four only when they are non-null or the encoder asks
 * for defaults. childSerializers returns one serializer per index, so the descriptor, the switch
 * cases, both encode and decode paths and that array must stay aligned.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AiAvatarTaskStatusSerializer implements GeneratedSerializer {

   /**
    * Static initializers run in textual order, so this instance already exists when the static
    * block below passes it to the descriptor, which refers back to this serializer.
    */
   public static final AiAvatarTaskStatusSerializer INSTANCE = new AiAvatarTaskStatusSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 11 must match the addElement calls below. Indices are assigned in
      // call order, so status is 0 and background_replacement is 10, matching the case labels and
      // the indices used in serialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.rennovel.foundation.network.response.aiavatar.AiAvatarVideoTaskStatusResponse", INSTANCE, 11
      );
      // The false flag marks elements 0 to 6 as not optional, so they must be present in the
      // input.
      serialDescriptor.addElement("status", false);
      serialDescriptor.addElement("progress", false);
      serialDescriptor.addElement("thumbnail_url", false);
      serialDescriptor.addElement("preview_video_url", false);
      serialDescriptor.addElement("generated_video_url", false);
      serialDescriptor.addElement("can_retry", false);
      serialDescriptor.addElement("error_code", false);
      // Elements 7 to 10 are optional and may be absent from the input; serialize may also leave
      // them out.
      serialDescriptor.addElement("estimated_queuing_time", true);
      serialDescriptor.addElement("estimated_processing_time", true);
      serialDescriptor.addElement("expiration_time", true);
      serialDescriptor.addElement("background_replacement", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AiAvatarTaskStatusSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      BackgroundReplacementStatus backgroundReplacement = null;
      Long expirationTime = null;
      boolean reading = true;
      Long estimatedProcessingTime = null;
      // Bit i is set when element i is read. For example, an input holding only status and
      // error_code gives 1 | 64 = 65.
      int presentMask = 0;
      String status = null;
      Integer progress = null;
      String thumbnailUrl = null;
      String previewVideoUrl = null;
      String generatedVideoUrl = null;
      Boolean canRetry = null;
      String errorCode = null;
      Long estimatedQueuingTime = null;

      while (reading) {
         // decodeElementIndex returns -1 once the structure has no more elements, which ends the
         // loop.
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               continue;
            case 0:
               // status is the only non-nullable element, so it is read with decodeStringElement
               // and not through a nullable serializer.
               status = reader.decodeStringElement(descriptor, 0);
               presentMask |= 1;
               break;
            case 1:
               // The current value is passed as the previous value, so a key that appears twice is
               // decoded with the earlier value at hand.
               progress = reader.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, progress);
               presentMask |= 2;
               break;
            case 2:
               thumbnailUrl = reader.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, thumbnailUrl);
               presentMask |= 4;
               break;
            case 3:
               previewVideoUrl = reader.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, previewVideoUrl);
               presentMask |= 8;
               break;
            case 4:
               generatedVideoUrl = reader.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, generatedVideoUrl);
               presentMask |= 16;
               break;
            case 5:
               canRetry = reader.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, canRetry);
               presentMask |= 32;
               break;
            case 6:
               errorCode = reader.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, errorCode);
               presentMask |= 64;
               break;
            case 7:
               estimatedQueuingTime = reader.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, estimatedQueuingTime);
               presentMask |= 128;
               break;
            case 8:
               estimatedProcessingTime = reader.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, estimatedProcessingTime);
               presentMask |= 256;
               break;
            case 9:
               expirationTime = reader.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, expirationTime);
               presentMask |= 512;
               break;
            case 10:
               backgroundReplacement = reader.decodeNullableSerializableElement(
                  descriptor, 10, BackgroundReplacementStatusSerializer.INSTANCE, backgroundReplacement
               );
               presentMask |= 1024;
               break;
            // Any index outside 0 to 10 stops decoding with UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before the object is built, so a decoding error at the end
      // prevents any response from being created.
      reader.endStructure(descriptor);
      // The mask comes first, followed by the values in descriptor index order.
      return new AiAvatarVideoTaskStatusResponse(
         presentMask, status, progress, thumbnailUrl, previewVideoUrl, generatedVideoUrl, canRetry, errorCode,
         estimatedQueuingTime, estimatedProcessingTime, expirationTime, backgroundReplacement
      );
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException when the value is of any other type.
      AiAvatarVideoTaskStatusResponse response = (AiAvatarVideoTaskStatusResponse) value;
      SerialDescriptor descriptor = AiAvatarTaskStatusSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      String status = response.status;
      BackgroundReplacementStatus backgroundReplacement = response.backgroundReplacement;
      Long expirationTime = response.expirationTime;
      Long estimatedProcessingTime = response.estimatedProcessingTime;
      Long estimatedQueuingTime = response.estimatedQueuingTime;
      // Elements 0 to 6 are always written. A null nullable value is written as null, not skipped.
      output.encodeStringElement(descriptor, 0, status);
      output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, response.progress);
      StringSerializer strings = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(descriptor, 2, strings, response.thumbnailUrl);
      output.encodeNullableSerializableElement(descriptor, 3, strings, response.previewVideoUrl);
      output.encodeNullableSerializableElement(descriptor, 4, strings, response.generatedVideoUrl);
      output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, response.canRetry);
      output.encodeNullableSerializableElement(descriptor, 6, strings, response.errorCode);
      // An optional element is written when it is non-null or when the encoder requests defaults.
      // A null estimatedQueuingTime with defaults not requested leaves the key out entirely.
      if (output.shouldEncodeElementDefault(descriptor, 7) || estimatedQueuingTime != null) {
         output.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, estimatedQueuingTime);
      }

      if (output.shouldEncodeElementDefault(descriptor, 8) || estimatedProcessingTime != null) {
         output.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, estimatedProcessingTime);
      }

      if (output.shouldEncodeElementDefault(descriptor, 9) || expirationTime != null) {
         output.encodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, expirationTime);
      }

      if (output.shouldEncodeElementDefault(descriptor, 10) || backgroundReplacement != null) {
         output.encodeNullableSerializableElement(descriptor, 10, BackgroundReplacementStatusSerializer.INSTANCE, backgroundReplacement);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The response has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The array order must match the element indices. Index 0 is the plain string serializer
      // because status is non-nullable, and every other slot is wrapped as nullable.
      StringSerializer strings = StringSerializer.INSTANCE;
      KSerializer progress = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
      KSerializer thumbnailUrl = BuiltinSerializersKt.getNullable(strings);
      KSerializer previewVideoUrl = BuiltinSerializersKt.getNullable(strings);
      KSerializer generatedVideoUrl = BuiltinSerializersKt.getNullable(strings);
      KSerializer canRetry = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
      KSerializer errorCode = BuiltinSerializersKt.getNullable(strings);
      LongSerializer longs = LongSerializer.INSTANCE;
      return new KSerializer[]{
         strings, progress, thumbnailUrl, previewVideoUrl, generatedVideoUrl, canRetry, errorCode,
         BuiltinSerializersKt.getNullable(longs), BuiltinSerializersKt.getNullable(longs), BuiltinSerializersKt.getNullable(longs),
         BuiltinSerializersKt.getNullable(BackgroundReplacementStatusSerializer.INSTANCE)
      };
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
