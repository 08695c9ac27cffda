package unnamed;

/**
 * Serializer for CloudAudioDenoiseRequest with a single string element, audio_filepath, at index
 * 0.
 */
public final class CloudAudioDenoiseRequestSerializer implements ParentTreeNode {
   public static final CloudAudioDenoiseRequestSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   @Override
   public final Object deserialize(mf4 decoder) {
      TypeDescriptor typeDescriptor = descriptor;
      FieldReader reader = decoder.c(typeDescriptor);
      String audioFilePath = null;
      boolean reading = true;
      int seenFields = 0;

      while (reading) {
         // An index of -1 ends the loop and 0 is the only known element.
         int index = reader.getSerializedSize(typeDescriptor);
         if (index != -1) {
            if (index != 0) {
               // Any other index is reported and null is returned, and clear() is skipped on that
               // path.
               UnknownFieldHandler.onUnknownIndex(index);
               return null;
            }

            audioFilePath = reader.readString(typeDescriptor, 0);
            // Bit 0 of seenFields records that audio_filepath was read. It stays 0 when the
            // element is absent, and the path then stays null.
            seenFields = 1;
         } else {
            reading = false;
         }
      }

      reader.clear(typeDescriptor);
      return new CloudAudioDenoiseRequest(seenFields, audioFilePath);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      CloudAudioDenoiseRequest request = (CloudAudioDenoiseRequest)value;
      request.getClass();
      TypeDescriptor typeDescriptor = descriptor;
      StructuredEncoder structure = encoder.beginStructure(typeDescriptor);
      structure.encodeString(typeDescriptor, 0, request.audioFilePath);
      structure.endStructure(typeDescriptor);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      return EmptySerializers.EMPTY;
   }

   @Override
   public final Serializer[] getChildren() {
      return new Serializer[]{qoc.a};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      CloudAudioDenoiseRequestSerializer instance = new CloudAudioDenoiseRequestSerializer();
      INSTANCE = instance;
      a8a generatedDescriptor = new a8a("com.rennovel.foundation.network.request.CloudAudioDenoiseRequest", instance, 1);
      generatedDescriptor.j("audio_filepath", false);
      descriptor = generatedDescriptor;
   }
}
