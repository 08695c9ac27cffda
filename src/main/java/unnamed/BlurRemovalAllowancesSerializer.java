/*
 * Converts BlurRemovalAllowances to and from a structure of two nullable ints keyed
 * blur_removal_allowance and max_blur_removal_allowance, both declared optional. deserialize reads
 * elements in whatever order the decoder reports them and records which ones arrived in a bitmask
 * that it hands to the constructor. serialize skips a null element unless the format asks for
 * defaults. Both methods share the static descriptor, so element indices 0 and 1 must stay in step
 * with the order of the addElement calls.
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

public final class BlurRemovalAllowancesSerializer implements GeneratedSerializer {
   public static final BlurRemovalAllowancesSerializer INSTANCE = new BlurRemovalAllowancesSerializer();
   /**
    * Set once in the static block; INSTANCE is initialized before it because the descriptor
    * constructor takes INSTANCE.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BlurRemovalAllowancesSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit value 1 marks blur_removal_allowance as read and bit value 2 marks the max value;
      // input holding only max_blur_removal_allowance ends with mask 2, so the constructor learns
      // which keys were present and not only their values.
      int seenFields = 0;
      Integer blurRemovalAllowance = null;
      Integer maxBlurRemovalAllowance = null;

      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         // -1 is the decoder's signal that no elements remain; the loop ends only here or by
         // throwing.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            blurRemovalAllowance = reader.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, blurRemovalAllowance);
            seenFields |= 1;
         } else {
            if (index != 1) {
               // An index outside the descriptor throws UnknownFieldException.
               throw new UnknownFieldException(index);
            }

            maxBlurRemovalAllowance = reader.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, maxBlurRemovalAllowance);
            seenFields |= 2;
         }
      }

      reader.endStructure(descriptor);
      return new BlurRemovalAllowances(seenFields, blurRemovalAllowance, maxBlurRemovalAllowance);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      BlurRemovalAllowances allowances = (BlurRemovalAllowances)value;
      Integer maxBlurRemovalAllowance = allowances.maxBlurRemovalAllowance;
      Integer blurRemovalAllowance = allowances.blurRemovalAllowance;
      SerialDescriptor descriptor = BlurRemovalAllowancesSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      // A null value is left out of the output unless the format requests defaults, so a null
      // field comes back as an absent key rather than an explicit null.
      if (structure.shouldEncodeElementDefault(descriptor, 0) || blurRemovalAllowance != null) {
         structure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, blurRemovalAllowance);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 1) || maxBlurRemovalAllowance != null) {
         structure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, maxBlurRemovalAllowance);
      }

      structure.endStructure(descriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // One nullable int serializer per element, in the same order as the descriptor's indices.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.BlurRemovalAllowances", INSTANCE, 2);
      serialDescriptor.addElement("blur_removal_allowance", true);
      serialDescriptor.addElement("max_blur_removal_allowance", true);
      descriptor = serialDescriptor;
   }
}
