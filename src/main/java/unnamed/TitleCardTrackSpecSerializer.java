package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for TitleCardTrackSpec, which has two list elements: variants at index 0 and anchors
 * at index 1.
 */
public final class TitleCardTrackSpecSerializer implements ParentTreeNode {
   public static final TitleCardTrackSpecSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   public TitleCardTrackSpecSerializer() {
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Serializer[] getChildren() {
      Lazy[] serializers = TitleCardTrackSpec.childSerializers;
      Serializer[] children = new Serializer[]{(Serializer) serializers[0].getValue(), (Serializer) serializers[1].getValue()};
      return children;
   }

   @Override
   public final Object deserialize(Decoder reader) {
      // Reads elements until index -1. seen records which ones arrived (bit 1 variants, bit 2
      // anchors) and is passed to the constructor. An unknown index throws.
      int flag = 1;
      int seen = 0;
      List v1 = null;
      List v2 = null;
      FieldReader r = reader.beginStructure(descriptor);
      Lazy[] serializers = TitleCardTrackSpec.childSerializers;
      while (flag != 0) {
         int index = r.getSerializedSize(descriptor);
         switch (index) {
         case -1:
            flag = 0;
            break;
         case 0:
            v1 = (List) r.readGroup(descriptor, 0, (Serializer) serializers[0].getValue(), v1);
            seen |= 1;
            break;
         case 1:
            v2 = (List) r.readGroup(descriptor, 1, (Serializer) serializers[1].getValue(), v2);
            seen |= 2;
            break;
         default:
            UnknownFieldHandler.throwUnknownIndex(index);
            return null;
         }
      }
      r.clear(descriptor);
      return new TitleCardTrackSpec(v1, seen, v2);
   }

   @Override
   public final void serialize(SerialEncoder writer, Object val) {
      TitleCardTrackSpec obj = (TitleCardTrackSpec) val;
      TypeDescriptor desc = descriptor;
      StructuredEncoder w = writer.beginStructure(desc);
      Lazy[] serializers = TitleCardTrackSpec.childSerializers;
      // Both elements are always written, in descriptor index order.
      w.encodeElement(desc, 0, (Serializer) serializers[0].getValue(), obj.variants);
      w.encodeElement(desc, 1, (Serializer) serializers[1].getValue(), obj.anchors);
      w.endStructure(desc);
   }

   @Override
   public final Serializer[] childSerializers() {
      return SerializersForwarder.HashBasedBlacklist;
   }

   static {
      INSTANCE = new TitleCardTrackSpecSerializer();
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.packaging.TitleCardTrackSpec", INSTANCE, 2);
      // The names and their order must match the indices used above. Both are declared
      // non-optional.
      desc.addElement("variants", false);
      desc.addElement("anchors", false);
      descriptor = desc;
   }
}
