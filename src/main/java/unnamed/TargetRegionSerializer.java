package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for TargetRegion. It has two required elements: timestamp at index 0 and boxes at
 * index 1.
 */
public final class TargetRegionSerializer implements ParentTreeNode {
   public static final TargetRegionSerializer INSTANCE = new TargetRegionSerializer();
   private static final TypeDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.airemoval.TargetRegion", INSTANCE, 2);
      serialDescriptor.addElement("timestamp", false);
      serialDescriptor.addElement("boxes", false);
      descriptor = serialDescriptor;
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = TargetRegionSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = TargetRegion.childSerializers;
      long timestamp = 0L;
      int reading = 1;
      // Bit 0 marks that timestamp was read and bit 1 marks boxes. For example, 3 means both were
      // read. The mask goes to the TargetRegion constructor.
      int seenMask = 0;
      List boxes = null;

      while(reading != 0) {
         // Gives the next element index, or -1 when the structure has no more elements.
         int index = reader.getSerializedSize(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 goes to the unknown-index handler, and
                  // decoding returns null.
                  UnknownFieldHandler.onUnknownIndex(index);
                  return null;
               }

               // The boxes read so far are passed back in as the previous value.
               boxes = (List)reader.readGroup(descriptor, 1, (Serializer)childSerializers[1].getValue(), boxes);
               seenMask |= 2;
            } else {
               timestamp = reader.readLong(descriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      // The structure is ended before the object is built.
      reader.clear(descriptor);
      return new TargetRegion(boxes, seenMask, timestamp);
   }

   @Override
   public void serialize(SerialEncoder encoder, Object value) {
      TargetRegion region = (TargetRegion)value;
      region.getClass();
      TypeDescriptor descriptor = TargetRegionSerializer.descriptor;
      StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = TargetRegion.childSerializers;
      structuredEncoder.encodeLong(descriptor, 0, region.timestamp);
      structuredEncoder.encodeSerializableElement(descriptor, 1, (Serializer)childSerializers[1].getValue(), region.boxes);
      structuredEncoder.endStructure(descriptor);
   }

   @Override
   public Serializer[] getChildrenOrEmpty() {
      return GraphicsUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public Serializer[] getChildren() {
      Lazy[] childSerializers = TargetRegion.childSerializers;
      return new Serializer[]{LongSerializer.INSTANCE, (Serializer)childSerializers[1].getValue()};
   }
}
