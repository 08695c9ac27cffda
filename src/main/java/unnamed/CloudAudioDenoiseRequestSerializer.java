/*
 * Serializes CloudAudioDenoiseRequest with kotlinx.serialization as an object with one required
 * string element, audio_filepath. deserialize reads element indices until the decoder reports the
 * end of the structure. It reads element 0 and records its presence in a bitmask, which goes to
 * the request's constructor together with the value. serialize always writes the path. The static
 * initializer builds the singleton and the one descriptor that every method uses, and both readers
 * and writers must open and close the structure with that same descriptor.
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

public final class CloudAudioDenoiseRequestSerializer implements GeneratedSerializer {
   public static final CloudAudioDenoiseRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor typeDescriptor = descriptor;
      CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
      String audioFilePath = null;
      boolean reading = true;
      // Bitmask of decoded elements; bit 0 means audio_filepath was read. If the key is absent,
      // the constructor receives 0 and a null path.
      int seenFields = 0;

      while (reading) {
         int index = reader.decodeElementIndex(typeDescriptor);
         // -1 is the decoder's end-of-structure marker (CompositeDecoder.DECODE_DONE), which ends
         // the loop.
         if (index != -1) {
            if (index != 0) {
               // An index outside the descriptor throws UnknownFieldException.
               throw new UnknownFieldException(index);
            }

            // If the key appears twice, the later value overwrites the earlier one.
            audioFilePath = reader.decodeStringElement(typeDescriptor, 0);
            seenFields = 1;
         } else {
            reading = false;
         }
      }

      // Must follow the loop so the decoder can finish the object before the request is built.
      reader.endStructure(typeDescriptor);
      return new CloudAudioDenoiseRequest(seenFields, audioFilePath);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CloudAudioDenoiseRequest request = (CloudAudioDenoiseRequest)value;
      request.getClass();
      SerialDescriptor typeDescriptor = descriptor;
      CompositeEncoder structure = encoder.beginStructure(typeDescriptor);
      // Written unconditionally, because the descriptor marks this element as required.
      structure.encodeStringElement(typeDescriptor, 0, request.audioFilePath);
      structure.endStructure(typeDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One child serializer per element, in descriptor index order; index 0 is the string path.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      CloudAudioDenoiseRequestSerializer instance = new CloudAudioDenoiseRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.CloudAudioDenoiseRequest", instance, 1);
      // false marks the element as required. Its serial name differs from the audioFilePath
      // property that serialize reads.
      generatedDescriptor.addElement("audio_filepath", false);
      descriptor = generatedDescriptor;
   }
}
