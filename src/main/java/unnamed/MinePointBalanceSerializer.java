package unnamed;

/**
 * Serializer for MinePointBalance with a single int element, available_point, at index 0.
 */
public final class MinePointBalanceSerializer implements ParentTreeNode {
   public static final MinePointBalanceSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   @Override
   public final Object deserialize(mf4 decoder) {
      TypeDescriptor typeDescriptor = descriptor;
      FieldReader reader = decoder.c(typeDescriptor);
      boolean reading = true;
      int seenFields = 0;
      // A missing available_point stays 0, and bit 0 of seenFields stays clear.
      int availablePoint = 0;

      while (reading) {
         int index = reader.getSerializedSize(typeDescriptor);
         if (index != -1) {
            if (index != 0) {
               UnknownFieldHandler.onUnknownIndex(index);
               // Any index other than 0 is reported and null is returned, and clear() is skipped
               // on that path.
               return null;
            }

            availablePoint = reader.readInt(typeDescriptor, 0);
            seenFields = 1;
         } else {
            reading = false;
         }
      }

      reader.clear(typeDescriptor);
      return new MinePointBalance(seenFields, availablePoint);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      MinePointBalance balance = (MinePointBalance)value;
      balance.getClass();
      int availablePoint = balance.availablePoint;
      TypeDescriptor typeDescriptor = descriptor;
      StructuredEncoder structure = encoder.beginStructure(typeDescriptor);
      // The default 0 is left out unless the encoder asks for defaults. For example, a balance of
      // 0 yields an empty structure, while 5 is written.
      if (structure.shouldEncodeElementDefault(typeDescriptor) || availablePoint != 0) {
         structure.encodeInt(0, availablePoint, typeDescriptor);
      }

      structure.endStructure(typeDescriptor);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      return EmptySerializers.EMPTY;
   }

   @Override
   public final Serializer[] getChildren() {
      return new Serializer[]{fa7.a};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      MinePointBalanceSerializer instance = new MinePointBalanceSerializer();
      INSTANCE = instance;
      a8a generatedDescriptor = new a8a("com.rennovel.vlogger.mine.data.MinePointBalance", instance, 1);
      generatedDescriptor.j("available_point", true);
      descriptor = generatedDescriptor;
   }
}
