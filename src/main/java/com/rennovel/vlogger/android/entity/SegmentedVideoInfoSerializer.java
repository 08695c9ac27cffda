package com.rennovel.vlogger.android.entity;

import unnamed.EmptySerializers;
import unnamed.Decoder;
import unnamed.FieldReader;
import unnamed.IntSerializer;
import unnamed.ParentTreeNode;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialEncoder;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.StructuredEncoder;
import unnamed.TypeDescriptor;
import unnamed.UnknownFieldHandler;

/**
 * Singleton serializer for RecordVideoInfo.SegmentedVideoInfo with two elements: video_path at
 * index 0 and video_pts at index 1.
 */
public final class SegmentedVideoInfoSerializer implements ParentTreeNode {
   public static final SegmentedVideoInfoSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor serialDescriptor = descriptor;
      FieldReader reader = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      // Bit i is set once element i is read. Reading both gives 3, and reading only video_path
      // gives 1. The constructor receives this mask.
      int seenMask = 0;
      int videoPts = 0;
      String videoPath = null;

      while(reading) {
         int index = reader.readElementIndex(serialDescriptor);
         switch(index) {
            // readElementIndex returns -1 when the structure has no more elements.
            case -1:
               reading = false;
               break;
            case 0:
               videoPath = reader.readString(serialDescriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               videoPts = reader.readInt(serialDescriptor, 1);
               seenMask |= 2;
               break;
            default:
               // Any other index is reported, and the method then returns null instead of an
               // object.
               UnknownFieldHandler.onUnknownField(index);
               return null;
         }
      }

      reader.clear(serialDescriptor);
      return new RecordVideoInfo.SegmentedVideoInfo(seenMask, videoPath, videoPts, null);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      RecordVideoInfo.SegmentedVideoInfo info = (RecordVideoInfo.SegmentedVideoInfo)value;
      // Throws NullPointerException on a null value before any output is begun.
      info.getClass();
      TypeDescriptor serialDescriptor = descriptor;
      StructuredEncoder output = encoder.beginStructure(serialDescriptor);
      RecordVideoInfo.SegmentedVideoInfo.write$Self$app_chinaRelease(info, output, serialDescriptor);
      output.endStructure(serialDescriptor);
   }

   @Override
   public final Serializer[] childrenOrEmpty() {
      return EmptySerializers.INSTANCE;
   }

   @Override
   public final Serializer[] children() {
      // Entries must stay in element-index order: String for 0, Int for 1.
      return new Serializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      SegmentedVideoInfoSerializer instance = new SegmentedVideoInfoSerializer();
      // INSTANCE is set before the descriptor is built, because the descriptor takes the instance
      // as its owner.
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.entity.RecordVideoInfo.SegmentedVideoInfo", (ParentTreeNode)instance, 2);
      // The order of addition fixes the indices read and written above. Both elements are added
      // with false.
      elements.addElement("video_path", false);
      elements.addElement("video_pts", false);
      descriptor = (TypeDescriptor)elements;
   }
}
