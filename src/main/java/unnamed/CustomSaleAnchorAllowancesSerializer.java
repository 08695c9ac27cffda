package unnamed;

/**
 * Serializer for two optional integer counts: index 0 is the maximum and index 1 is the used
 * count.
 */
public final class CustomSaleAnchorAllowancesSerializer implements ParentTreeNode {
   public static final CustomSaleAnchorAllowancesSerializer INSTANCE = new CustomSaleAnchorAllowancesSerializer();
   private static final TypeDescriptor descriptor;

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      return GraphicsUtils.EMPTY;
   }

   @Override
   public final Serializer[] getChildren() {
      fa7 intSerializer = fa7.a;
      return new Serializer[]{CoroutineUtils.asSharedIfNeeded(intSerializer), CoroutineUtils.asSharedIfNeeded(intSerializer)};
   }

   @Override
   public final Object deserialize(mf4 decoder) {
      TypeDescriptor descriptor = CustomSaleAnchorAllowancesSerializer.descriptor;
      FieldReader reader = decoder.c(descriptor);
      boolean reading = true;
      Integer maxCount = null;
      Integer usedCount = null;
      int mask = 0;

      // Reads until the reader returns -1. Index 0 sets mask bit 1 and index 1 sets bit 2, so
      // reading only the used count gives mask 2.
      while (reading) {
         int index = reader.getSerializedSize(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any other index goes to the unknown-field handler, and nothing is returned.
                  UnknownFieldHandler.handleUnknownField(index);
                  return null;
               }

               usedCount = (Integer)reader.readMessage(descriptor, 1, fa7.a, usedCount);
               mask |= 2;
            } else {
               maxCount = (Integer)reader.readMessage(descriptor, 0, fa7.a, maxCount);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      reader.clear(descriptor);
      return new CustomSaleAnchorAllowances(mask, maxCount, usedCount);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object obj) {
      CustomSaleAnchorAllowances allowances = (CustomSaleAnchorAllowances)obj;
      TypeDescriptor descriptor = CustomSaleAnchorAllowancesSerializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
       // A null count is written only when shouldEncodeElementDefault is true.
       if (output.shouldEncodeElementDefault(descriptor) || allowances.maxCustomSaleAnchorCount != null) {
           output.encodeNullableSerializableElement(descriptor, 0, fa7.a, allowances.maxCustomSaleAnchorCount);
       }
       if (output.shouldEncodeElementDefault(descriptor) || allowances.usedCustomSaleAnchorCount != null) {
           output.encodeNullableSerializableElement(descriptor, 1, fa7.a, allowances.usedCustomSaleAnchorCount);
       }
      output.endStructure(descriptor);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // These names are the keys on the wire. Their registration order fixes indices 0 and 1.
      a8a serialDescriptor = new a8a("com.rennovel.foundation.network.response.CustomSaleAnchorAllowances", INSTANCE, 2);
      serialDescriptor.j("max_custom_sale_anchor_allowance", true);
      serialDescriptor.j("used_custom_sale_anchor_allowance", true);
      descriptor = serialDescriptor;
   }
}
