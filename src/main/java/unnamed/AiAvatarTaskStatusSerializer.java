package unnamed;

/**
 * Serializer for the task status response with 11 elements. Indexes 0 to 10 must agree across the
 * descriptor, deserialize, serialize and getChildren.
 */
public final class AiAvatarTaskStatusSerializer implements ParentTreeNode {

   public static final AiAvatarTaskStatusSerializer INSTANCE = new AiAvatarTaskStatusSerializer();
   private static final TypeDescriptor descriptor;

   static {
      // The order of these elements fixes each field's index. A new field must be appended here
      // and handled at the same index in all three methods.
      GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor(
         "com.rennovel.foundation.network.response.aiavatar.AiAvatarVideoTaskStatusResponse", INSTANCE, 11
      );
      serialDescriptor.addElement("status", false);
      serialDescriptor.addElement("progress", false);
      serialDescriptor.addElement("thumbnail_url", false);
      serialDescriptor.addElement("preview_video_url", false);
      serialDescriptor.addElement("generated_video_url", false);
      serialDescriptor.addElement("can_retry", false);
      serialDescriptor.addElement("error_code", false);
      // The last four elements are marked optional. They may be missing from input and are skipped
      // on output when null, unless the encoder asks for defaults.
      serialDescriptor.addElement("estimated_queuing_time", true);
      serialDescriptor.addElement("estimated_processing_time", true);
      serialDescriptor.addElement("expiration_time", true);
      serialDescriptor.addElement("background_replacement", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = AiAvatarTaskStatusSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      BackgroundReplacementStatus backgroundReplacement = null;
      Long expirationTime = null;
      boolean reading = true;
      Long estimatedProcessingTime = null;
      // Bit i is set when element i was read. For example, status plus progress only gives 0b11 =
      // 3. The mask is passed to the response constructor as is.
      int presentMask = 0;
      String status = null;
      Integer progress = null;
      String thumbnailUrl = null;
      String previewVideoUrl = null;
      String generatedVideoUrl = null;
      Boolean canRetry = null;
      String errorCode = null;
      Long estimatedQueuingTime = null;

      while (reading) {
         // -1 ends the loop. Any index above 10 is passed to unknownIndex, and decoding returns
         // null without building a response.
         int index = reader.getSerializedSize(descriptor);
         switch (index) {
            case -1:
               reading = false;
               continue;
            case 0:
               // Only status is read as a plain string. The others go through element serializers
               // that receive the previously read value.
               status = reader.readString(descriptor, 0);
               presentMask |= 1;
               break;
            case 1:
               progress = (Integer) reader.readMessage(descriptor, 1, IntFieldSerializer.INSTANCE, progress);
               presentMask |= 2;
               break;
            case 2:
               thumbnailUrl = (String) reader.readMessage(descriptor, 2, StringFieldSerializer.INSTANCE, thumbnailUrl);
               presentMask |= 4;
               break;
            case 3:
               previewVideoUrl = (String) reader.readMessage(descriptor, 3, StringFieldSerializer.INSTANCE, previewVideoUrl);
               presentMask |= 8;
               break;
            case 4:
               generatedVideoUrl = (String) reader.readMessage(descriptor, 4, StringFieldSerializer.INSTANCE, generatedVideoUrl);
               presentMask |= 16;
               break;
            case 5:
               canRetry = (Boolean) reader.readMessage(descriptor, 5, BooleanSerializer2.INSTANCE, canRetry);
               presentMask |= 32;
               break;
            case 6:
               errorCode = (String) reader.readMessage(descriptor, 6, StringFieldSerializer.INSTANCE, errorCode);
               presentMask |= 64;
               break;
            case 7:
               estimatedQueuingTime = (Long) reader.readMessage(descriptor, 7, LongFieldSerializer.INSTANCE, estimatedQueuingTime);
               presentMask |= 128;
               break;
            case 8:
               estimatedProcessingTime = (Long) reader.readMessage(descriptor, 8, LongFieldSerializer.INSTANCE, estimatedProcessingTime);
               presentMask |= 256;
               break;
            case 9:
               expirationTime = (Long) reader.readMessage(descriptor, 9, LongFieldSerializer.INSTANCE, expirationTime);
               presentMask |= 512;
               break;
            case 10:
               backgroundReplacement = (BackgroundReplacementStatus) reader.readMessage(
                  descriptor, 10, BackgroundReplacementStatusSerializer.INSTANCE, backgroundReplacement
               );
               presentMask |= 1024;
               break;
            default:
               UnknownFieldHandler.unknownIndex(index);
               return null;
         }
      }

      // This is reached only after the end marker; an unknown index returns before it.
      reader.clear(descriptor);
      return new AiAvatarVideoTaskStatusResponse(
         presentMask, status, progress, thumbnailUrl, previewVideoUrl, generatedVideoUrl, canRetry, errorCode,
         estimatedQueuingTime, estimatedProcessingTime, expirationTime, backgroundReplacement
      );
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      AiAvatarVideoTaskStatusResponse response = (AiAvatarVideoTaskStatusResponse) value;
      TypeDescriptor descriptor = AiAvatarTaskStatusSerializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
      String status = response.status;
      BackgroundReplacementStatus backgroundReplacement = response.backgroundReplacement;
      Long expirationTime = response.expirationTime;
      Long estimatedProcessingTime = response.estimatedProcessingTime;
      Long estimatedQueuingTime = response.estimatedQueuingTime;
      // Elements 0 to 6 are always written, even when their values are null.
      output.encodeString(descriptor, 0, status);
      output.encodeNullableSerializableElement(descriptor, 1, IntFieldSerializer.INSTANCE, response.progress);
      StringFieldSerializer strings = StringFieldSerializer.INSTANCE;
      output.encodeNullableSerializableElement(descriptor, 2, strings, response.thumbnailUrl);
      output.encodeNullableSerializableElement(descriptor, 3, strings, response.previewVideoUrl);
      output.encodeNullableSerializableElement(descriptor, 4, strings, response.generatedVideoUrl);
      output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer2.INSTANCE, response.canRetry);
      output.encodeNullableSerializableElement(descriptor, 6, strings, response.errorCode);
      // An optional element is written when the encoder asks for defaults or the value is
      // non-null. A null queuing time normally leaves no entry.
      if (output.shouldEncodeElementDefault(descriptor) || estimatedQueuingTime != null) {
         output.encodeNullableSerializableElement(descriptor, 7, LongFieldSerializer.INSTANCE, estimatedQueuingTime);
      }

      if (output.shouldEncodeElementDefault(descriptor) || estimatedProcessingTime != null) {
         output.encodeNullableSerializableElement(descriptor, 8, LongFieldSerializer.INSTANCE, estimatedProcessingTime);
      }

      if (output.shouldEncodeElementDefault(descriptor) || expirationTime != null) {
         output.encodeNullableSerializableElement(descriptor, 9, LongFieldSerializer.INSTANCE, expirationTime);
      }

      if (output.shouldEncodeElementDefault(descriptor) || backgroundReplacement != null) {
         output.encodeNullableSerializableElement(descriptor, 10, BackgroundReplacementStatusSerializer.INSTANCE, backgroundReplacement);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      return GraphicsUtils.EMPTY;
   }

   @Override
   public final Serializer[] getChildren() {
      StringFieldSerializer strings = StringFieldSerializer.INSTANCE;
      // Element 0 keeps the plain string serializer and the rest use the wrapped form. This
      // matches status being the only field read as a plain string.
      Serializer progress = TypesJVM.asSharedIfNeeded(IntFieldSerializer.INSTANCE);
      Serializer thumbnailUrl = TypesJVM.asSharedIfNeeded(strings);
      Serializer previewVideoUrl = TypesJVM.asSharedIfNeeded(strings);
      Serializer generatedVideoUrl = TypesJVM.asSharedIfNeeded(strings);
      Serializer canRetry = TypesJVM.asSharedIfNeeded(BooleanSerializer2.INSTANCE);
      Serializer errorCode = TypesJVM.asSharedIfNeeded(strings);
      LongFieldSerializer longs = LongFieldSerializer.INSTANCE;
      return new Serializer[]{
         strings, progress, thumbnailUrl, previewVideoUrl, generatedVideoUrl, canRetry, errorCode,
         TypesJVM.asSharedIfNeeded(longs), TypesJVM.asSharedIfNeeded(longs), TypesJVM.asSharedIfNeeded(longs),
         TypesJVM.asSharedIfNeeded(BackgroundReplacementStatusSerializer.INSTANCE)
      };
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
