package unnamed;

/**
 * Serializer for BackgroundReplacementAllowances with two int fields, keyed by their snake_case
 * names.
 */
public final class AiAvatarAllowancesSerializer implements ClassSerializer {
   public static final AiAvatarAllowancesSerializer INSTANCE = new AiAvatarAllowancesSerializer();
   private static final TypeDescriptor descriptor;

   static {
      // Both elements are marked optional, so either may be absent from the input.
      DescriptorBuilder builder = new DescriptorBuilder("com.rennovel.foundation.network.response.AiAvatarBackgroundReplacementAllowances", INSTANCE, 2);
      builder.addElement("free_duration_seconds", true);
      builder.addElement("remaining_free_duration_seconds", true);
      descriptor = builder;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = AiAvatarAllowancesSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit 1 records that free_duration_seconds was read, and bit 2 records
      // remaining_free_duration_seconds. The constructor uses the mask to fill defaults for
      // missing fields.
      int mask = 0;
      int freeDuration = 0;
      int remainingFreeDuration = 0;
      while (reading) {
         // -1 ends the structure. A repeated field overwrites the earlier value, so the last one
         // wins.
         int index = structure.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An unknown index is reported and decoding returns null without calling
                  // endStructure.
                  ErrorReporter.unknownIndex(index);
                  return null;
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

      structure.endStructure(descriptor);
      return new BackgroundReplacementAllowances(mask, freeDuration, remainingFreeDuration);
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      BackgroundReplacementAllowances allowances = (BackgroundReplacementAllowances) value;
      int remainingFreeDuration = allowances.remainingFreeDurationSeconds;
      int freeDuration = allowances.freeDurationSeconds;
      TypeDescriptor descriptor = AiAvatarAllowancesSerializer.descriptor;
      StructureEncoder structure = encoder.beginWrite(descriptor);
      // Default values (180 and 0) are omitted unless the encoder demands defaults. For example,
      // free 180 and remaining 5 write only the remaining field.
      if (structure.shouldEncodeDefaults(descriptor) || freeDuration != 180) {
         structure.encodeIntElement(0, freeDuration, descriptor);
      }

      if (structure.shouldEncodeDefaults(descriptor) || remainingFreeDuration != 0) {
         structure.encodeIntElement(1, remainingFreeDuration, descriptor);
      }

      structure.endWrite(descriptor);
   }

   @Override
   public final ValueSerializer[] typeParametersSerializers() {
      return EmptySerializers.NONE;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      ValueSerializer intSerializer = IntCodec.INSTANCE;
      // The order matches the element indices 0 and 1 declared in the descriptor.
      return new ValueSerializer[]{intSerializer, intSerializer};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
