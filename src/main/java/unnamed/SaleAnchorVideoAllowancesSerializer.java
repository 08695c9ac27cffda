/*
 * Converts SaleAnchorVideoAllowances to and from a structure of two nullable Int elements.
 * deserialize takes the elements in whatever order the decoder reports them. It keeps each value
 * together with a bit in a seen mask, then passes the mask and both values to the
 * SaleAnchorVideoAllowances constructor. serialize writes an element when its value is non-null or
 * when the encoder asks for defaults. The descriptor, whose element names are the keys on the
 * wire, is built once when the class loads, and every method reads that same object.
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

/**
 * Serializer for the sale-anchor video allowance: two optional durations, index 0 the maximum and
 * index 1 the used one, keyed like the other allowance serializers (snake case of the field).
 */
public final class SaleAnchorVideoAllowancesSerializer implements GeneratedSerializer {
   /**
    * Java runs static field initializers and static blocks in source order, so INSTANCE exists
    * before the block below passes it to the descriptor.
    */
   public static final SaleAnchorVideoAllowancesSerializer INSTANCE = new SaleAnchorVideoAllowancesSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // The list follows element index order, 0 then 1, both nullable Int, and it must stay
      // matched to the descriptor.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SaleAnchorVideoAllowancesSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // An absent key and an explicit null both leave null here; only the mask bit tells the two
      // cases apart.
      Integer maxDuration = null;
      Integer usedDuration = null;
      int mask = 0;
      // Index 0 sets mask bit 1 and index 1 sets bit 2; SaleAnchorVideoAllowances keeps a value
      // only when its bit is set.
      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         if (index == CompositeDecoder.DECODE_DONE) {
            reading = false;
         } else if (index == 0) {
            maxDuration = (Integer) reader.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, maxDuration);
            // The bit is set even when the decoded value is null.
            mask |= 1;
         } else if (index == 1) {
            usedDuration = (Integer) reader.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, usedDuration);
            mask |= 2;
         } else {
            // The descriptor has only indices 0 and 1, so any other index throws
            // UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }
      reader.endStructure(descriptor);
      return new SaleAnchorVideoAllowances(mask, maxDuration, usedDuration);
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      SaleAnchorVideoAllowances allowances = (SaleAnchorVideoAllowances) obj;
      SerialDescriptor descriptor = SaleAnchorVideoAllowancesSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // A null duration is written only when shouldEncodeElementDefault is true.
      if (output.shouldEncodeElementDefault(descriptor, 0) || allowances.getMaxSaleAnchorVideoDuration() != null) {
         output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, allowances.getMaxSaleAnchorVideoDuration());
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || allowances.getUsedSaleAnchorVideoDuration() != null) {
         output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, allowances.getUsedSaleAnchorVideoDuration());
      }
      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.SaleAnchorVideoAllowances", INSTANCE, 2);
      // true marks both elements optional, so input lacking either key still decodes.
      serialDescriptor.addElement("max_sale_anchor_video_duration", true);
      serialDescriptor.addElement("used_sale_anchor_video_duration", true);
      descriptor = serialDescriptor;
   }
}
