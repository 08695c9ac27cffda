/*
 * Converts ProhibitedWordDetectionRequest to and from a structure of three string elements,
 * script_oss_bucket, script_oss_path and industry, each declared required. deserialize collects
 * whichever elements the decoder reports, in any order, and passes a presence bitmask to the
 * constructor along with the values. serialize always writes all three. The static descriptor
 * fixes indices 0 to 2, which deserialize, serialize and childSerializers all rely on.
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

public final class ProhibitedWordDetectionRequestSerializer implements GeneratedSerializer {
   public static final ProhibitedWordDetectionRequestSerializer INSTANCE = new ProhibitedWordDetectionRequestSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ProhibitedWordDetectionRequestSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit values 1, 2 and 4 mark bucket, path and industry; a payload without industry ends with
      // mask 3, and the constructor receives that mask together with a null industry.
      int seenFields = 0;
      String scriptOssBucket = null;
      String scriptOssPath = null;
      String industry = null;

      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         // -1 means the decoder has no more elements, which ends the loop.
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // An index outside the descriptor throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               industry = reader.decodeStringElement(descriptor, 2);
               seenFields |= 4;
            } else {
               scriptOssPath = reader.decodeStringElement(descriptor, 1);
               seenFields |= 2;
            }
         } else {
            scriptOssBucket = reader.decodeStringElement(descriptor, 0);
            seenFields |= 1;
         }
      }

      reader.endStructure(descriptor);
      return new ProhibitedWordDetectionRequest(seenFields, scriptOssBucket, scriptOssPath, industry);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ProhibitedWordDetectionRequest instance = (ProhibitedWordDetectionRequest)value;
      SerialDescriptor descriptor = ProhibitedWordDetectionRequestSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      // Written in descriptor order with no default skipping, since none of the elements is
      // optional.
      structure.encodeStringElement(descriptor, 0, instance.scriptOssBucket);
      structure.encodeStringElement(descriptor, 1, instance.scriptOssPath);
      structure.encodeStringElement(descriptor, 2, instance.industry);
      structure.endStructure(descriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The same string serializer serves all three elements, ordered to match indices 0, 1 and 2.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.prohibitedword.ProhibitedWordDetectionRequest", INSTANCE, 3);
      // false marks each element as required, so none has a default that the format may omit.
      serialDescriptor.addElement("script_oss_bucket", false);
      serialDescriptor.addElement("script_oss_path", false);
      serialDescriptor.addElement("industry", false);
      descriptor = serialDescriptor;
   }
}
