package unnamed;

public final class BlurRemovalAllowancesSerializer implements ParentTreeNode {
   public static final BlurRemovalAllowancesSerializer INSTANCE = new BlurRemovalAllowancesSerializer();
   private static final TypeDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = BlurRemovalAllowancesSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seenFields = 0;
      Integer blurRemovalAllowance = null;
      Integer maxBlurRemovalAllowance = null;

      while (reading) {
         int index = reader.getSerializedSize(descriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            // The value read so far is passed back in. A field that is absent stays null and its
            // bit stays clear.
            blurRemovalAllowance = (Integer)reader.readMessage(descriptor, 0, IntSerializer.INSTANCE, blurRemovalAllowance);
            seenFields |= 1;
         } else {
            if (index != 1) {
               // An index other than 0 or 1 goes to the handler, and the result is null.
               UnknownFieldHandler.onUnknownIndex(index);
               return null;
            }

            maxBlurRemovalAllowance = (Integer)reader.readMessage(descriptor, 1, IntSerializer.INSTANCE, maxBlurRemovalAllowance);
            // Bit 1 marks blur_removal_allowance and bit 2 marks max_blur_removal_allowance. The
            // constructor receives this mask.
            seenFields |= 2;
         }
      }

      reader.clear(descriptor);
      return new BlurRemovalAllowances(seenFields, blurRemovalAllowance, maxBlurRemovalAllowance);
   }

   @Override
   public void serialize(SerialEncoder encoder, Object value) {
      BlurRemovalAllowances allowances = (BlurRemovalAllowances)value;
      Integer maxBlurRemovalAllowance = allowances.maxBlurRemovalAllowance;
      Integer blurRemovalAllowance = allowances.blurRemovalAllowance;
      TypeDescriptor descriptor = BlurRemovalAllowancesSerializer.descriptor;
      StructureEncoder structure = encoder.beginStructure(descriptor);
      // A null allowance is left out unless the encoder asks for defaults to be written. The
      // element is optional, so reading still works without it.
      if (structure.shouldEncodeElementDefault(descriptor) || blurRemovalAllowance != null) {
         structure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, blurRemovalAllowance);
      }

      if (structure.shouldEncodeElementDefault(descriptor) || maxBlurRemovalAllowance != null) {
         structure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, maxBlurRemovalAllowance);
      }

      structure.endStructure(descriptor);
   }

   @Override
   public Serializer[] getChildrenOrEmpty() {
      return GraphicsUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public Serializer[] getChildren() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // One serializer per element, in descriptor order.
      return new Serializer[]{CoroutineUtils.asSharedIfNeeded(intSerializer), CoroutineUtils.asSharedIfNeeded(intSerializer)};
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.BlurRemovalAllowances", INSTANCE, 2);
      // true marks both elements as optional, so either may be missing from the input.
      serialDescriptor.addElement("blur_removal_allowance", true);
      serialDescriptor.addElement("max_blur_removal_allowance", true);
      descriptor = serialDescriptor;
   }
}
