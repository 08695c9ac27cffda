/*
 * Serializes and deserializes BackgroundReplacementAllowances with kotlinx.serialization as a
 * structure of two int elements, free_duration_seconds and remaining_free_duration_seconds. A
 * single descriptor is built once in the static initializer and shared by deserialize, serialize,
 * childSerializers and getDescriptor. Deserialization reads elements in whatever order the decoder
 * reports them and records which ones arrived in a bit mask handed to the constructor.
 * Serialization writes an element only when it differs from its default value, or when the format
 * asks for defaults to be encoded.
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

public final class AiAvatarAllowancesSerializer implements GeneratedSerializer {
   /**
    * Shared stateless instance; the descriptor below is built with this instance as its
    * serializer, so it must exist before the static block runs.
    */
   public static final AiAvatarAllowancesSerializer INSTANCE = new AiAvatarAllowancesSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor carries the serial name and a capacity of exactly 2 elements; element
      // indexes 0 and 1 follow the order of the addElement calls.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AiAvatarBackgroundReplacementAllowances", INSTANCE, 2);
      // Passing true marks each element optional, so input that lacks either key still decodes.
      builder.addElement("free_duration_seconds", true);
      builder.addElement("remaining_free_duration_seconds", true);
      descriptor = builder;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AiAvatarAllowancesSerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit 1 records free_duration_seconds and bit 2 records remaining_free_duration_seconds;
      // input holding only the remaining key ends with mask 2 and freeDuration still 0.
      int mask = 0;
      int freeDuration = 0;
      int remainingFreeDuration = 0;
      while (reading) {
         // The decoder returns element indexes in input order, not descriptor order, so each
         // branch handles one index independently.
         int index = structure.decodeElementIndex(descriptor);
         // -1 is the decoder's end-of-structure signal and ends the loop.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An index outside the descriptor throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               remainingFreeDuration = structure.decodeIntElement(descriptor, 1);
               mask |= 2;
            } else {
               freeDuration = structure.decodeIntElement(descriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure must be closed before the object is built, matching the beginStructure call
      // above.
      structure.endStructure(descriptor);
      return new BackgroundReplacementAllowances(mask, freeDuration, remainingFreeDuration);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BackgroundReplacementAllowances allowances = (BackgroundReplacementAllowances) value;
      int remainingFreeDuration = allowances.remainingFreeDurationSeconds;
      int freeDuration = allowances.freeDurationSeconds;
      SerialDescriptor descriptor = AiAvatarAllowancesSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      // 180 is the value treated as the default here: with freeDuration 180 the element is omitted
      // unless the format encodes defaults, while 120 is always written.
      if (structure.shouldEncodeElementDefault(descriptor, 0) || freeDuration != 180) {
         structure.encodeIntElement(descriptor, 0, freeDuration);
      }

      // Same rule with a default of 0, so a remaining duration of 0 is normally left out of the
      // output.
      if (structure.shouldEncodeElementDefault(descriptor, 1) || remainingFreeDuration != 0) {
         structure.encodeIntElement(descriptor, 1, remainingFreeDuration);
      }

      structure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Both elements are plain ints, so the same IntSerializer fills index 0 and index 1 in
      // descriptor order.
      KSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{intSerializer, intSerializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
