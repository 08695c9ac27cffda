/*
 * Converts VideoBackgroundReplacementTaskCreateRequest to and from kotlinx.serialization formats
 * through a fixed 13-element descriptor whose element names are the wire keys. deserialize reads
 * elements in whatever order the decoder reports them, records the indices it sees in a bit mask
 * and passes the values and the mask to the request constructor. serialize writes the required
 * elements unconditionally and the nullable optional ones only when non-null or when the format
 * asks for defaults. Element indices, childSerializers positions and the request's lazy serializer
 * array must stay aligned.
 */
package unnamed;

import com.rennovel.foundation.network.request.bgreplace.BackgroundMediaType;
import com.rennovel.foundation.network.request.bgreplace.BackgroundType;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class VideoBackgroundReplacementTaskCreateRequestSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared before the static block, so it is already set when the descriptor is
    * built with it.
    */
   public static final VideoBackgroundReplacementTaskCreateRequestSerializer INSTANCE = new VideoBackgroundReplacementTaskCreateRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.bgreplace.VideoBackgroundReplacementTaskCreateRequest", INSTANCE, 13);
      // The boolean marks an element optional. Indices 0, 4 and 9 to 12 are not optional; the
      // other seven are.
      serialDescriptor.addElement("source_task_id", false);
      serialDescriptor.addElement("source_video_bucket", true);
      serialDescriptor.addElement("source_video_path", true);
      serialDescriptor.addElement("aspect_ratio", true);
      serialDescriptor.addElement("background_type", false);
      serialDescriptor.addElement("background_asset_id", true);
      serialDescriptor.addElement("background_bucket", true);
      serialDescriptor.addElement("background_path", true);
      serialDescriptor.addElement("background_media_type", true);
      serialDescriptor.addElement("portrait_scale", false);
      serialDescriptor.addElement("portrait_offset_x", false);
      serialDescriptor.addElement("bg_crop_offset_x", false);
      serialDescriptor.addElement("bg_crop_offset_y", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      // beginStructure must come before any element read and is balanced by endStructure after the
      // loop.
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // Only indices 4 and 8 take their serializer from this lazy array. The string elements use
      // StringSerializer directly.
      Lazy[] childSerializers = VideoBackgroundReplacementTaskCreateRequest.childSerializers;
      // These are the values for elements that never appear: 0.0 for the doubles and null for the
      // rest. Only the mask records which elements were actually read.
      double portraitScale = 0.0;
      double portraitOffsetX = 0.0;
      double bgCropOffsetX = 0.0;
      double bgCropOffsetY = 0.0;
      BackgroundMediaType backgroundMediaType = null;
      boolean readMore = true;
      String backgroundBucket = null;
      String backgroundPath = null;
      // Bit i is set when element i was read. For example, reading only elements 0 and 4 gives 1 |
      // 16 = 17. The mask is passed to the VideoBackgroundReplacementTaskCreateRequest constructor with the values.
      int seenFields = 0;
      String sourceTaskId = null;
      String sourceVideoBucket = null;
      String sourceVideoPath = null;
      String aspectRatio = null;
      BackgroundType backgroundType = null;
      String backgroundAssetId = null;

      while (readMore) {
         // Each pass asks the decoder for the next element index. -1 marks the end of the
         // structure and stops the loop.
         int index = input.decodeElementIndex(serialDescriptor);
         switch (index) {
            case -1:
               readMore = false;
               continue;
            case 0:
               // The task id is read as a non-nullable string.
               sourceTaskId = input.decodeStringElement(serialDescriptor, 0);
               seenFields |= 1;
               continue;
            case 1:
               // Nullable elements pass the value held so far as the previous value, and whatever
               // the call returns replaces it.
               sourceVideoBucket = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sourceVideoBucket);
               seenFields |= 2;
               continue;
            case 2:
               sourceVideoPath = (String)input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sourceVideoPath);
               seenFields |= 4;
               continue;
            case 3:
               aspectRatio = (String)input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, aspectRatio);
               seenFields |= 8;
               continue;
            case 4:
               // backgroundType is non-optional and decoded non-nullably with the serializer at
               // childSerializers[4].
               backgroundType = (BackgroundType)input.decodeSerializableElement(serialDescriptor, 4, (KSerializer)childSerializers[4].getValue(), backgroundType);
               seenFields |= 16;
               continue;
            case 5:
               backgroundAssetId = (String)input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, backgroundAssetId);
               seenFields |= 32;
               continue;
            case 6:
               backgroundBucket = (String)input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, backgroundBucket);
               seenFields |= 64;
               continue;
            case 7:
               backgroundPath = (String)input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, backgroundPath);
               seenFields |= 128;
               continue;
            case 8:
               // Unlike index 4, the media type goes through the nullable decode with the
               // serializer at index 8.
               backgroundMediaType = (BackgroundMediaType)input.decodeNullableSerializableElement(serialDescriptor, 8, (KSerializer)childSerializers[8].getValue(), backgroundMediaType);
               seenFields |= 256;
               continue;
            case 9:
               // The four doubles are primitive reads. An absent one stays 0.0 with its bit (512,
               // 1024, 2048 or 4096) clear.
               portraitScale = input.decodeDoubleElement(serialDescriptor, 9);
               seenFields |= 512;
               continue;
            case 10:
               portraitOffsetX = input.decodeDoubleElement(serialDescriptor, 10);
               seenFields |= 1024;
               continue;
            case 11:
               bgCropOffsetX = input.decodeDoubleElement(serialDescriptor, 11);
               seenFields |= 2048;
               continue;
            case 12:
               bgCropOffsetY = input.decodeDoubleElement(serialDescriptor, 12);
               seenFields |= 4096;
               continue;
            // An index outside the descriptor throws UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDescriptor);
      // After the mask, the arguments follow element indices 0 to 12 in order.
      return new VideoBackgroundReplacementTaskCreateRequest(seenFields, sourceTaskId, sourceVideoBucket, sourceVideoPath, aspectRatio, backgroundType, backgroundAssetId, backgroundBucket, backgroundPath, backgroundMediaType, portraitScale, portraitOffsetX, bgCropOffsetX, bgCropOffsetY);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      VideoBackgroundReplacementTaskCreateRequest params = (VideoBackgroundReplacementTaskCreateRequest)value;
      // getClass() on a null value throws NullPointerException, so a null request fails before
      // anything is written.
      params.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = VideoBackgroundReplacementTaskCreateRequest.childSerializers;
      String sourceTaskId = params.sourceTaskId;
      BackgroundMediaType backgroundMediaType = params.backgroundMediaType;
      String backgroundPath = params.backgroundPath;
      String backgroundBucket = params.backgroundBucket;
      String backgroundAssetId = params.backgroundAssetId;
      String aspectRatio = params.aspectRatio;
      String sourceVideoPath = params.sourceVideoPath;
      String sourceVideoBucket = params.sourceVideoBucket;
      // Elements 0 and 4 are always written, in line with their non-optional descriptor entries.
      output.encodeStringElement(serialDescriptor, 0, sourceTaskId);
      // An optional element is skipped when null unless the encoder asks for defaults. For
      // example, a null sourceVideoBucket with defaults off produces no source_video_bucket key,
      // while a non-null one is always written.
      if (output.shouldEncodeElementDefault(serialDescriptor, 1) || sourceVideoBucket != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sourceVideoBucket);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 2) || sourceVideoPath != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sourceVideoPath);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 3) || aspectRatio != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, aspectRatio);
      }

      output.encodeSerializableElement(serialDescriptor, 4, (KSerializer)childSerializers[4].getValue(), params.backgroundType);
      if (output.shouldEncodeElementDefault(serialDescriptor, 5) || backgroundAssetId != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, backgroundAssetId);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 6) || backgroundBucket != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, backgroundBucket);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 7) || backgroundPath != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, backgroundPath);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 8) || backgroundMediaType != null) {
         // Index 8 goes through the nullable encode with the lazy serializer, mirroring the decode
         // side.
         output.encodeNullableSerializableElement(serialDescriptor, 8, (KSerializer)childSerializers[8].getValue(), backgroundMediaType);
      }

      // The four doubles are written every time, including 0.0.
      output.encodeDoubleElement(serialDescriptor, 9, params.portraitScale);
      output.encodeDoubleElement(serialDescriptor, 10, params.portraitOffsetX);
      output.encodeDoubleElement(serialDescriptor, 11, params.bgCropOffsetX);
      output.encodeDoubleElement(serialDescriptor, 12, params.bgCropOffsetY);
      output.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The request type has no type parameters, so the array is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = VideoBackgroundReplacementTaskCreateRequest.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      // Positions must match the descriptor indices: 0 is a plain string, 1 to 3 and 5 to 7 are
      // nullable strings, 4 is the background type, 8 is the nullable media type and 9 to 12 are
      // doubles.
      KSerializer[] serializers = new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer)childSerializers[4].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[8].getValue()), doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the single descriptor built in the static block, used by both directions.
      return descriptor;
   }
}
