/*
 * kotlinx.serialization serializer for CloudAsrTranscribeResult, which has two fields:
 * display_text as a string and words as a list handled by the class's lazily held child
 * serializer. Decoding reads elements in whatever order the decoder gives them, records which were
 * seen in a bit mask, and passes that mask to the result's constructor. Encoding hands the field
 * writes to the class's own write$Self method between beginStructure and endStructure.
 */
package unnamed;

import com.rennovel.vlogger.android.media.script.CloudAsrTranscribeResult;

import java.util.List;

import kotlin.Lazy;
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

public final class CloudAsrTranscribeResultSerializer implements GeneratedSerializer {
   public static final CloudAsrTranscribeResultSerializer instance = new CloudAsrTranscribeResultSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Element order sets the indices: 0 is display_text and 1 is words. The false flag marks
      // neither one as optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.media.script.CloudAsrTranscribeResult", instance, 2);
      serialDescriptor.addElement("display_text", false);
      serialDescriptor.addElement("words", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CloudAsrTranscribeResultSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = CloudAsrTranscribeResult.$childSerializers;
      String displayText = null;
      // Bit mask of decoded fields: 1 for display_text, 2 for words. A payload with only words
      // yields 2; one with both yields 3.
      int presentFields = 0;
      List words = null;
      int reading = 1;

      while(reading != 0) {
         int index = reader.decodeElementIndex(descriptor);
         int updatedFields;
         // decodeElementIndex returns -1 when the structure has no more elements, which ends the
         // loop; any index other than 0 or 1 throws UnknownFieldException.
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  throw new UnknownFieldException(index);
               }

               // The current words value is passed as the previous value, so the decoder can build
               // on it if the key appears again.
               words = reader.decodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), words);
               updatedFields = presentFields | 2;
            } else {
               displayText = reader.decodeStringElement(descriptor, 0);
               updatedFields = presentFields | 1;
            }

            presentFields = updatedFields;
         } else {
            reading = 0;
         }
      }

      reader.endStructure(descriptor);
      // Both values go to the constructor with the mask, and either may still be null if its
      // element never appeared.
      return new CloudAsrTranscribeResult(presentFields, displayText, words, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CloudAsrTranscribeResult cloudAsrTranscribeResult = (CloudAsrTranscribeResult)value;
      SerialDescriptor descriptor = CloudAsrTranscribeResultSerializer.descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      CloudAsrTranscribeResult.write$Self$app_chinaRelease(cloudAsrTranscribeResult, beginStructure, descriptor);
      beginStructure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = CloudAsrTranscribeResult.$childSerializers;
      // The order matches the descriptor: the string serializer for index 0, then the lazily
      // resolved list serializer for index 1.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
