/*
 * Serializes MinePointBalance with kotlinx.serialization as an object with one optional int
 * element, available_point. deserialize reads element indices until the decoder reports the end of
 * the structure. A presence bitmask and the value go to the constructor, so a missing key arrives
 * as mask 0 and value 0. serialize omits the element when the value is 0, unless the format asks
 * for defaults to be encoded. The singleton and its descriptor are built once in the static
 * initializer.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class MinePointBalanceSerializer implements GeneratedSerializer {
   public static final MinePointBalanceSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor typeDescriptor = descriptor;
      CompositeDecoder reader = decoder.beginStructure(typeDescriptor);
      boolean reading = true;
      // Bit 0 is set once available_point has been read; with the key absent, the mask stays 0.
      int seenFields = 0;
      int availablePoint = 0;

      while (reading) {
         // -1 (CompositeDecoder.DECODE_DONE) ends the loop.
         int index = reader.decodeElementIndex(typeDescriptor);
         if (index != -1) {
            if (index != 0) {
               // The descriptor has one element, so any index other than 0 throws.
               throw new UnknownFieldException(index);
            }

            availablePoint = reader.decodeIntElement(typeDescriptor, 0);
            seenFields = 1;
         } else {
            reading = false;
         }
      }

      reader.endStructure(typeDescriptor);
      return new MinePointBalance(seenFields, availablePoint);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MinePointBalance balance = (MinePointBalance)value;
      balance.getClass();
      int availablePoint = balance.availablePoint;
      SerialDescriptor typeDescriptor = descriptor;
      CompositeEncoder structure = encoder.beginStructure(typeDescriptor);
      // Example: a value of 0, under a format that drops defaults, writes nothing and leaves an
      // empty object; a value of 5 is always written.
      if (structure.shouldEncodeElementDefault(typeDescriptor, 0) || availablePoint != 0) {
         structure.encodeIntElement(typeDescriptor, 0, availablePoint);
      }

      structure.endStructure(typeDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      MinePointBalanceSerializer instance = new MinePointBalanceSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.MinePointBalance", instance, 1);
      // true marks the element as optional, which is why serialize may leave it out.
      generatedDescriptor.addElement("available_point", true);
      descriptor = generatedDescriptor;
   }
}
