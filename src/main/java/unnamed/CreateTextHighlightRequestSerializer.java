/*
 * Converts TempConvertConfig objects to and from a two-string kotlinx.serialization structure
 * whose wire names are captions_bucket and captions_path, although the descriptor's serial name is
 * CreateTextHighlightRequest. The static block builds the descriptor once, and it is shared
 * through INSTANCE. deserialize and serialize both address elements by index: index 0 carries
 * tempPrefix and index 1 carries sourcePath. Both elements are registered as required.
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

public final class CreateTextHighlightRequestSerializer implements GeneratedSerializer {
   public static final CreateTextHighlightRequestSerializer INSTANCE = new CreateTextHighlightRequestSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder reader = decoder.beginStructure(serialDesc);
      // Bit 0 marks captions_bucket as read and bit 1 marks captions_path, so input holding only
      // captions_path gives a mask of 2. The mask goes to the TempConvertConfig constructor
      // together with the two values.
      int seenMask = 0;
      boolean reading = true;
      String captionsBucket = null;
      String captionsPath = null;

      while (reading) {
         int index = reader.decodeElementIndex(serialDesc);
         switch (index) {
         // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain; any index other
         // than -1, 0 or 1 fails with UnknownFieldException.
         case -1:
            reading = false;
            break;
         case 0:
            captionsBucket = reader.decodeStringElement(serialDesc, 0);
            seenMask |= 1;
            break;
         case 1:
            captionsPath = reader.decodeStringElement(serialDesc, 1);
            seenMask |= 2;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(serialDesc);
      return new TempConvertConfig(seenMask, captionsBucket, captionsPath);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TempConvertConfig request = (TempConvertConfig)value;
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Both elements are written in descriptor order with no default check, since neither is
      // optional.
      output.encodeStringElement(serialDesc, 0, request.tempPrefix);
      output.encodeStringElement(serialDesc, 1, request.sourcePath);
      output.endStructure(serialDesc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The element count 2 must equal the number of addElement calls below, and false marks each
      // element as required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.CreateTextHighlightRequest", INSTANCE, 2);
      serialDescriptor.addElement("captions_bucket", false);
      serialDescriptor.addElement("captions_path", false);
      descriptor = serialDescriptor;
   }
}
