/*
 * kotlinx.serialization serializer for TargetRegion with two required elements: timestamp, a long,
 * and boxes, a list. The list serializer is taken lazily from TargetRegion.childSerializers.
 * deserialize reads elements in the order the decoder reports and builds a bit mask of those seen.
 * serialize writes both elements in descriptor order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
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
import kotlinx.serialization.UnknownFieldException;

public final class TargetRegionSerializer implements GeneratedSerializer {
   public static final TargetRegionSerializer INSTANCE = new TargetRegionSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Element count 2 with both flags false declares timestamp and boxes as required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.airemoval.TargetRegion", INSTANCE, 2);
      serialDescriptor.addElement("timestamp", false);
      serialDescriptor.addElement("boxes", false);
      descriptor = serialDescriptor;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TargetRegionSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = TargetRegion.childSerializers;
      // timestamp stays 0 and boxes stays null until read. The mask passed to the constructor
      // records which of the two were actually present.
      long timestamp = 0L;
      int reading = 1;
      // Bit 0 marks timestamp and bit 1 marks boxes. For example, only timestamp seen gives 1, and
      // both give 3.
      int seenMask = 0;
      List boxes = null;

      while(reading != 0) {
         int index = reader.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An index outside the descriptor throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               // The earlier boxes value is passed as the previous value, so a repeated element is
               // decoded with the prior list available.
               boxes = reader.decodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), boxes);
               seenMask |= 2;
            } else {
               timestamp = reader.decodeLongElement(descriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      // endStructure closes the structure before the object is built. It must run after the loop
      // has consumed every element.
      reader.endStructure(descriptor);
      // The constructor takes boxes, then the mask, then timestamp, which is not the descriptor
      // order.
      return new TargetRegion(boxes, seenMask, timestamp);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      TargetRegion region = (TargetRegion)value;
      // getClass throws NullPointerException for a null value before beginStructure is called.
      region.getClass();
      SerialDescriptor descriptor = TargetRegionSerializer.descriptor;
      CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = TargetRegion.childSerializers;
      // Both elements are written every time, at indices matching the descriptor.
      structuredEncoder.encodeLongElement(descriptor, 0, region.timestamp);
      structuredEncoder.encodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), region.boxes);
      structuredEncoder.endStructure(descriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // The type takes no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] childSerializers = TargetRegion.childSerializers;
      // Element 0 uses LongSerializer. Element 1 uses the same lazy list serializer as deserialize
      // and serialize.
      return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue()};
   }
}
