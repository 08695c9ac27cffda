/*
 * Converts RecordVideoInfo.SegmentedVideoInfo values to and from kotlinx.serialization formats as
 * a two-element structure: a video_path string at index 0 and a video_pts int at index 1. Decoding
 * reads elements in whatever order the decoder reports, records each one in a bit mask and passes
 * the mask and both values to the constructor. Encoding hands the element writes to a static
 * method on the info class, between beginStructure and endStructure. Both elements are registered
 * as required.
 */
package com.rennovel.vlogger.android.entity;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class SegmentedVideoInfoSerializer implements GeneratedSerializer {
   public static final SegmentedVideoInfoSerializer INSTANCE;
   /**
    * Two elements: index 0 is the path string, index 1 the int.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      // Bit 0 marks video_path and bit 1 marks video_pts; a full read gives 3, and input holding
      // only the path gives 1.
      int seenMask = 0;
      int videoPts = 0;
      String videoPath = null;

      while(reading) {
         int index = reader.decodeElementIndex(serialDescriptor);
         switch(index) {
            // -1 means the decoder has no more elements.
            case -1:
               reading = false;
               break;
            case 0:
               videoPath = reader.decodeStringElement(serialDescriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               videoPts = reader.decodeIntElement(serialDescriptor, 1);
               seenMask |= 2;
               break;
            default:
               // An index outside the descriptor throws UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(serialDescriptor);
      // Unread elements keep null and 0; the mask passed first records which ones were actually
      // read, and a trailing null fills the last parameter.
      return new RecordVideoInfo.SegmentedVideoInfo(seenMask, videoPath, videoPts, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RecordVideoInfo.SegmentedVideoInfo info = (RecordVideoInfo.SegmentedVideoInfo)value;
      // Dereferencing the value makes a null argument fail with NullPointerException before output
      // starts.
      info.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // The info class writes its own elements into the open structure with the same descriptor.
      RecordVideoInfo.SegmentedVideoInfo.write$Self$app_chinaRelease(info, output, serialDescriptor);
      output.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order matches element indices: string for video_path, int for video_pts.
      return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      SegmentedVideoInfoSerializer instance = new SegmentedVideoInfoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.entity.RecordVideoInfo.SegmentedVideoInfo", (GeneratedSerializer)instance, 2);
      // false registers the element as required, unlike the all-optional elements of
      // FontSettingsSerializer.
      elements.addElement("video_path", false);
      elements.addElement("video_pts", false);
      descriptor = (SerialDescriptor)elements;
   }
}
