package unnamed;

/**
 * Serializer with two required string elements, captions_bucket at index 0 and captions_path at
 * index 1.
 */
public final class CreateTextHighlightRequestSerializer implements ParentTreeNode {
   public static final CreateTextHighlightRequestSerializer INSTANCE = new CreateTextHighlightRequestSerializer();
   private static final TypeDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor serialDesc = descriptor;
      FieldReader reader = decoder.beginStructure(serialDesc);
      int seenMask = 0;
      boolean reading = true;
      String captionsBucket = null;
      String captionsPath = null;

      while (reading) {
         // Returns the index of the next element to read; -1 means the structure has ended.
         int index = reader.getSerializedSize(serialDesc);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            captionsBucket = reader.readString(serialDesc, 0);
            // Bit 0 records captionsBucket and bit 1 records captionsPath, so reading both gives a
            // seenMask of 3 for the constructor.
            seenMask |= 1;
            break;
         case 1:
            captionsPath = reader.readString(serialDesc, 1);
            seenMask |= 2;
            break;
         default:
            UnknownFieldHandler.skipUnknownField(index);
            // Any index other than 0 or 1 goes to skipUnknownField, and then null is returned
            // instead of an object.
            return null;
         }
      }

      // The structure is closed only when the loop ends on -1.
      reader.clear(serialDesc);
      return new TempConvertConfig(seenMask, captionsBucket, captionsPath);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      TempConvertConfig request = (TempConvertConfig)value;
      TypeDescriptor serialDesc = descriptor;
      StructuredEncoder output = encoder.beginStructure(serialDesc);
      output.encodeString(serialDesc, 0, request.captionsBucket);
      output.encodeString(serialDesc, 1, request.captionsPath);
      output.endStructure(serialDesc);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      return GraphicsUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public final Serializer[] getChildren() {
      return new Serializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.CreateTextHighlightRequest", INSTANCE, 2);
      serialDescriptor.addElement("captions_bucket", false);
      serialDescriptor.addElement("captions_path", false);
      descriptor = serialDescriptor;
   }
}
