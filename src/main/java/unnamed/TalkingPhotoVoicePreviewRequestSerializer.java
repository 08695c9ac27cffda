package unnamed;

/**
 * Serializer with two required string elements, voice_id at index 0 and preview_text at index 1.
 */
public final class TalkingPhotoVoicePreviewRequestSerializer implements ParentTreeNode {
   public static final TalkingPhotoVoicePreviewRequestSerializer INSTANCE = new TalkingPhotoVoicePreviewRequestSerializer();
   private static final TypeDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor serialDesc = descriptor;
      FieldReader reader = decoder.beginStructure(serialDesc);
      int seenMask = 0;
      boolean reading = true;
      String voiceId = null;
      String previewText = null;

      while (reading) {
         // Gives the next element index to decode; -1 marks the end of the structure.
         int index = reader.getSerializedSize(serialDesc);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            voiceId = reader.readString(serialDesc, 0);
            // voiceId sets bit 0 and previewText sets bit 1. A message with only voice_id yields a
            // seenMask of 1.
            seenMask |= 1;
            break;
         case 1:
            previewText = reader.readString(serialDesc, 1);
            seenMask |= 2;
            break;
         default:
            UnknownFieldHandler.skipUnknownField(index);
            // For any index other than 0 or 1, skipUnknownField is called and null is returned
            // instead of a request.
            return null;
         }
      }

      // Reached only after -1, so the structure is closed only on a complete read.
      reader.clear(serialDesc);
      return new TalkingPhotoVoicePreviewRequest(seenMask, voiceId, previewText);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      TalkingPhotoVoicePreviewRequest request = (TalkingPhotoVoicePreviewRequest)value;
      TypeDescriptor serialDesc = descriptor;
      StructuredEncoder output = encoder.beginStructure(serialDesc);
      output.encodeString(serialDesc, 0, request.voiceId);
      output.encodeString(serialDesc, 1, request.previewText);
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
      // The count of 2 must match the addElement calls and the indices handled above.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.TalkingPhotoCreateVoicePreviewRequest", INSTANCE, 2);
      serialDescriptor.addElement("voice_id", false);
      serialDescriptor.addElement("preview_text", false);
      descriptor = serialDescriptor;
   }
}
