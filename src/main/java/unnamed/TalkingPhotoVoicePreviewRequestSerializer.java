/*
 * Maps TalkingPhotoVoicePreviewRequest objects to and from a two-string kotlinx.serialization
 * structure with wire names voice_id and preview_text, both required. deserialize takes elements
 * in whatever order the decoder reports them and records arrivals in a two-bit mask, which it
 * passes with the values to the request constructor. serialize always writes voiceId, then
 * previewText. The descriptor is built once in the static block and shared through INSTANCE.
 */
package unnamed;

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

public final class TalkingPhotoVoicePreviewRequestSerializer implements GeneratedSerializer {
   public static final TalkingPhotoVoicePreviewRequestSerializer INSTANCE = new TalkingPhotoVoicePreviewRequestSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder reader = decoder.beginStructure(serialDesc);
      // Bit 0 stands for voice_id and bit 1 for preview_text. Input with both gives 3; input with
      // neither leaves both locals null and the mask at 0.
      int seenMask = 0;
      boolean reading = true;
      String voiceId = null;
      String previewText = null;

      while (reading) {
         int index = reader.decodeElementIndex(serialDesc);
         switch (index) {
         // DECODE_DONE (-1) ends the loop; index 2 or above throws UnknownFieldException.
         case -1:
            reading = false;
            break;
         case 0:
            voiceId = reader.decodeStringElement(serialDesc, 0);
            seenMask |= 1;
            break;
         case 1:
            previewText = reader.decodeStringElement(serialDesc, 1);
            seenMask |= 2;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(serialDesc);
      return new TalkingPhotoVoicePreviewRequest(seenMask, voiceId, previewText);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TalkingPhotoVoicePreviewRequest request = (TalkingPhotoVoicePreviewRequest)value;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Neither element is optional, so both are written with no default check.
      output.encodeStringElement(serialDesc, 0, request.voiceId);
      output.encodeStringElement(serialDesc, 1, request.previewText);
      output.endStructure(serialDesc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches the descriptor: two plain, non-nullable String serializers.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The serial name differs from the Kotlin class this serializer builds; the count 2 must
      // match the two addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.TalkingPhotoCreateVoicePreviewRequest", INSTANCE, 2);
      serialDescriptor.addElement("voice_id", false);
      serialDescriptor.addElement("preview_text", false);
      descriptor = serialDescriptor;
   }
}
