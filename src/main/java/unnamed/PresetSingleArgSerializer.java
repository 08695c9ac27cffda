/*
 * Serializes a preset-single argument as a structure of three strings (anchorId, remoteUrl and
 * anchorName) and converts to and from StringTriple. The static initializer builds the singleton
 * and its descriptor once. deserialize and serialize both address elements by the indices that
 * descriptor assigns.
 */
package unnamed;

public final class PresetSingleArgSerializer implements ParentTreeNode {
   public static final PresetSingleArgSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   static {
      PresetSingleArgSerializer serializer = new PresetSingleArgSerializer();
      INSTANCE = serializer;
      String serialName = "com.rennovel.vlogger.android.shoppinghost.video.editor.SaleAnchorVideoArg.PresetSingle";
      // Elements are added in order, so anchorId is index 0, remoteUrl 1 and anchorName 2; the 3
      // is the declared element count.
      GeneratedDescriptor generated = new GeneratedDescriptor(serialName, serializer, 3);
      generated.addElement("anchorId", false);
      generated.addElement("remoteUrl", false);
      generated.addElement("anchorName", false);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = getDescriptor();
      FieldReader reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Each field read sets one bit: index 0 sets 1, index 1 sets 2 and index 2 sets 4. Reading
      // all three gives 7, reading only remoteUrl gives 2, and StringTriple receives the mask with
      // any unread fields left null.
      int mask = 0;
      String first = null;
      String second = null;
      String third = null;

      while (reading) {
         // Yields the index of the next element present, or -1 when none remain; the loop accepts
         // elements in any order and tolerates missing ones.
         int index = reader.getSerializedSize(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               first = reader.readString(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               second = reader.readString(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               third = reader.readString(descriptor, 2);
               mask |= 4;
               break;
            default:
               // An index outside 0 to 2 is passed to UnknownFieldHandler, and null is returned if
               // that call comes back.
               UnknownFieldHandler.handleUnknown(index);
               return null;
         }
      }

      // The structure is closed only after the loop has seen -1.
      reader.clear(descriptor);
      return new StringTriple(mask, first, second, third);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      StringTriple triple = (StringTriple)value;
      triple.getClass();
      TypeDescriptor descriptor = getDescriptor();
      StructuredEncoder structure = encoder.beginStructure(descriptor);
      structure.encodeString(descriptor, 0, triple.first);
      structure.encodeString(descriptor, 1, triple.second);
      structure.encodeString(descriptor, 2, triple.third);
      structure.endStructure(descriptor);
   }

   @Override
   public final ValueSerializer[] getChildren() {
      // One string serializer per element, in descriptor index order.
      ValueSerializer[] children = new ValueSerializer[3];
      StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
      children[0] = stringSerializer;
      children[1] = stringSerializer;
      children[2] = stringSerializer;
      return children;
   }

   @Override
   public final ValueSerializer[] getChildrenOrEmpty() {
      ValueSerializer[] empty = EmptySerializers.EMPTY;
      return empty;
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
