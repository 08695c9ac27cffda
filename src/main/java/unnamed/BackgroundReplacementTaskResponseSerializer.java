/*
 * Converts a background-replacement task response to and from its eleven serialized elements. The
 * static descriptor fixes the element names and their index order, and deserialize, serialize and
 * childSerializers all follow those indices. deserialize accepts elements in whatever order the
 * decoder yields them. It records each index it reads as one bit in a mask and passes that mask to
 * the response constructor. serialize always writes the first four elements. It writes each later
 * element only when its value is non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BackgroundReplacementTaskResponseSerializer implements GeneratedSerializer {
   /**
    * Shared instance. It is passed into the descriptor, so the descriptor refers back to this
    * serializer.
    */
   public static final BackgroundReplacementTaskResponseSerializer INSTANCE = new BackgroundReplacementTaskResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Indices follow the addElement order, so task_id is 0 and expiration_time is 10. The second
      // argument marks elements 4 to 10 as optional, meaning they may be absent from input.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
            "com.rennovel.foundation.network.response.bgreplace.BackgroundReplacementTaskResponse", INSTANCE, 11);
      generated.addElement("task_id", false);
      generated.addElement("project_id", false);
      generated.addElement("status", false);
      generated.addElement("progress", false);
      generated.addElement("estimated_queue_time", true);
      generated.addElement("video_url", true);
      generated.addElement("preview_url", true);
      generated.addElement("thumbnail_url", true);
      generated.addElement("can_retry", true);
      generated.addElement("error_code", true);
      generated.addElement("expiration_time", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BackgroundReplacementTaskResponseSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      // Every field starts as null, or 0 for progress. A missing element keeps that starting
      // value, and only its clear mask bit shows it was never read.
      Long expirationTime = null;
      String errorCode = null;
      boolean reading = true;
      Boolean canRetry = null;
      // bit n is set once element n has been read
      int mask = 0;
      String taskId = null;
      String projectId = null;
      String status = null;
      int progress = 0;
      Integer estimatedQueueTime = null;
      String videoUrl = null;
      String previewUrl = null;
      String thumbnailUrl = null;
      while (reading) {
         // Returns the next element's index in input order, or -1 when the structure has no more
         // elements, which ends the loop.
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               taskId = reader.decodeStringElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               projectId = reader.decodeStringElement(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               status = reader.decodeStringElement(descriptor, 2);
               mask |= 4;
               break;
            case 3:
               progress = reader.decodeIntElement(descriptor, 3);
               mask |= 8;
               break;
            case 4:
               // A repeated key is decoded again and its later value replaces the field.
               estimatedQueueTime = (Integer) reader.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, estimatedQueueTime);
               // 0x10 is bit 4. For example, if only task_id, project_id, status, progress and
               // video_url arrive, the mask ends as 0xF | 0x20 = 0x2F.
               mask |= 0x10;
               break;
            case 5:
               videoUrl = (String) reader.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, videoUrl);
               mask |= 0x20;
               break;
            case 6:
               previewUrl = (String) reader.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, previewUrl);
               mask |= 0x40;
               break;
            case 7:
               thumbnailUrl = (String) reader.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, thumbnailUrl);
               mask |= 0x80;
               break;
            case 8:
               canRetry = (Boolean) reader.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, canRetry);
               mask |= 0x100;
               break;
            case 9:
               errorCode = (String) reader.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, errorCode);
               mask |= 0x200;
               break;
            case 10:
               expirationTime = (Long) reader.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, expirationTime);
               mask |= 0x400;
               break;
            default:
               // An index outside the descriptor throws UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }
      // endStructure runs after the loop so the decoder finishes the object before the constructor
      // is called.
      reader.endStructure(descriptor);
      // The mask comes first, then the values in descriptor order.
      return new BackgroundReplacementTaskResponse(mask, taskId, projectId, status, progress, estimatedQueueTime,
            videoUrl, previewUrl, thumbnailUrl, canRetry, errorCode, expirationTime);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any other type throws ClassCastException here.
      BackgroundReplacementTaskResponse response = (BackgroundReplacementTaskResponse) value;
      SerialDescriptor descriptor = BackgroundReplacementTaskResponseSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      String taskId = response.taskId;
      Long expirationTime = response.expirationTime;
      String errorCode = response.errorCode;
      Boolean canRetry = response.canRetry;
      String thumbnailUrl = response.thumbnailUrl;
      String previewUrl = response.previewUrl;
      String videoUrl = response.videoUrl;
      Integer estimatedQueueTime = response.estimatedQueueTime;
      // Elements 0 to 3 are written unconditionally, in index order.
      output.encodeStringElement(descriptor, 0, taskId);
      output.encodeStringElement(descriptor, 1, response.projectId);
      output.encodeStringElement(descriptor, 2, response.status);
      output.encodeIntElement(descriptor, 3, response.progress);
      // A null optional element is skipped unless the encoder is configured to encode defaults.
      // For example, a null video_url is left out of the output by default. Decoding that output
      // gives null again, with bit 0x20 clear.
      if (output.shouldEncodeElementDefault(descriptor, 4) || estimatedQueueTime != null) {
         output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, estimatedQueueTime);
      }
      if (output.shouldEncodeElementDefault(descriptor, 5) || videoUrl != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, videoUrl);
      }
      if (output.shouldEncodeElementDefault(descriptor, 6) || previewUrl != null) {
         output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, previewUrl);
      }
      if (output.shouldEncodeElementDefault(descriptor, 7) || thumbnailUrl != null) {
         output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, thumbnailUrl);
      }
      if (output.shouldEncodeElementDefault(descriptor, 8) || canRetry != null) {
         output.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, canRetry);
      }
      if (output.shouldEncodeElementDefault(descriptor, 9) || errorCode != null) {
         output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, errorCode);
      }
      if (output.shouldEncodeElementDefault(descriptor, 10) || expirationTime != null) {
         output.encodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, expirationTime);
      }
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The type has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot i must hold the serializer for element i. The optional elements use nullable wrappers
      // because their fields can hold null, while progress is a plain int.
      StringSerializer string = StringSerializer.INSTANCE;
      IntSerializer integer = IntSerializer.INSTANCE;
      return new KSerializer[]{string, string, string, integer,
            BuiltinSerializersKt.getNullable(integer),
            BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // This is the descriptor built once in the static initializer.
      return descriptor;
   }
}
