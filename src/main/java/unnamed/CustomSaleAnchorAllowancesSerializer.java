/*
 * kotlinx.serialization serializer for CustomSaleAnchorAllowances, which has two optional nullable
 * int elements. deserialize reads elements in whatever order the decoder returns them, records
 * each one seen as a bit in mask, and passes the mask with both values to the constructor.
 * serialize writes a field when it is non-null or when the format asks for defaults. Both
 * directions rely on the element order fixed in the static block.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class CustomSaleAnchorAllowancesSerializer implements GeneratedSerializer {
   /**
    * Single shared instance; the static block passes it to the descriptor.
    */
   public static final CustomSaleAnchorAllowancesSerializer INSTANCE = new CustomSaleAnchorAllowancesSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Both children are nullable Int serializers, listed in descriptor order.
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CustomSaleAnchorAllowancesSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      Integer maxCount = null;
      Integer usedCount = null;
      // Bit 0 marks maxCount as read and bit 1 marks usedCount. For example, input that holds only
      // the used element gives mask 2.
      int mask = 0;

      while (reading) {
         // decodeElementIndex returns -1 when no elements remain, which ends the loop.
         int index = reader.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An index outside the descriptor throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               // The current value is passed in as the previous one, so a repeated key is decoded
               // again on top of it.
               usedCount = reader.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, usedCount);
               mask |= 2;
            } else {
               maxCount = reader.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, maxCount);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      reader.endStructure(descriptor);
      // An element that never appeared reaches the constructor as null with its mask bit clear.
      return new CustomSaleAnchorAllowances(mask, maxCount, usedCount);
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      CustomSaleAnchorAllowances allowances = (CustomSaleAnchorAllowances)obj;
      SerialDescriptor descriptor = CustomSaleAnchorAllowancesSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
       // A null field is skipped unless shouldEncodeElementDefault asks for it. For example, with
       // defaults off and maxCount null, only element 1 is written.
       if (output.shouldEncodeElementDefault(descriptor, 0) || allowances.maxCustomSaleAnchorCount != null) {
           output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, allowances.maxCustomSaleAnchorCount);
       }
       if (output.shouldEncodeElementDefault(descriptor, 1) || allowances.usedCustomSaleAnchorCount != null) {
           output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, allowances.usedCustomSaleAnchorCount);
       }
      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Two elements, each added with true, which marks it optional, so decoding succeeds when
      // either one is absent.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.CustomSaleAnchorAllowances", INSTANCE, 2);
      serialDescriptor.addElement("max_custom_sale_anchor_allowance", true);
      serialDescriptor.addElement("used_custom_sale_anchor_allowance", true);
      descriptor = serialDescriptor;
   }
}
