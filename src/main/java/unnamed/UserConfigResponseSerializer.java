/*
 * Serializer for UserConfigResponse with three elements: an optional experimental_features plus
 * required diagnostics and adjustable_functions. Each element has its own serializer. deserialize
 * reads elements by the index the reader reports and builds a presence mask. serialize leaves out
 * a null experimental_features unless the encoder wants defaults.
 */
package unnamed;

public final class UserConfigResponseSerializer implements ParentTreeNode {
   public static final UserConfigResponseSerializer INSTANCE = new UserConfigResponseSerializer();
   private static final TypeDescriptor descriptor;

   static {
      // The true flag makes experimental_features optional. The other two elements are marked
      // required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.UserConfigResponse", INSTANCE, 3);
      serialDescriptor.addElement("experimental_features", true);
      serialDescriptor.addElement("diagnostics", false);
      serialDescriptor.addElement("adjustable_functions", false);
      descriptor = serialDescriptor;
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = UserConfigResponseSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      int reading = 1;
      int seenMask = 0;
      ExperimentalFeatures features = null;
      Diagnostics diagnostics = null;
      AdjustableFunctions adjustableFunctions = null;

      while(reading != 0) {
         // The value returned by getSerializedSize serves as the next element index. -1 ends the
         // loop.
         int index = reader.getSerializedSize(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     adjustableFunctions = (AdjustableFunctions)reader.readMessage(descriptor, 2, AdjustableFunctionsSerializer.INSTANCE, adjustableFunctions);
                     // Bit 2 marks adjustable_functions. The continue returns straight to reading
                     // the next index.
                     seenMask |= 4;
                     continue;
                  }

                  // Any index other than 0, 1 or 2 is handed to onUnknownIndex, and the method
                  // returns null.
                  UnknownFieldHandler.onUnknownIndex(index);
                  return null;
               }

               diagnostics = (Diagnostics)reader.readMessage(descriptor, 1, DiagnosticsSerializer.INSTANCE, diagnostics);
               seenMask |= 2;
            } else {
               features = (ExperimentalFeatures)reader.readMessage(descriptor, 0, ExperimentalFeaturesSerializer.INSTANCE, features);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      reader.clear(descriptor);
      // The mask has bit 0 for features, bit 1 for diagnostics and bit 2 for adjustable functions.
      // For example, the last two present gives 6.
      return new UserConfigResponse(seenMask, features, diagnostics, adjustableFunctions);
   }

   @Override
   public void serialize(SerialEncoder encoder, Object value) {
      UserConfigResponse response = (UserConfigResponse)value;
      response.getClass();
      ExperimentalFeatures features = response.features;
      TypeDescriptor descriptor = UserConfigResponseSerializer.descriptor;
      StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
      boolean encodeDefaults = structuredEncoder.shouldEncodeElementDefault(descriptor);
      // For example, a null features with an encoder that does not encode defaults leaves element
      // 0 out of the output entirely.
      if (encodeDefaults || features != null) {
         structuredEncoder.encodeNullableSerializableElement(descriptor, 0, ExperimentalFeaturesSerializer.INSTANCE, features);
      }

      // diagnostics and adjustable_functions are written every time, as nullable elements, even
      // when null.
      structuredEncoder.encodeNullableSerializableElement(descriptor, 1, DiagnosticsSerializer.INSTANCE, response.diagnostics);
      structuredEncoder.encodeNullableSerializableElement(descriptor, 2, AdjustableFunctionsSerializer.INSTANCE, response.adjustableFunctions);
      structuredEncoder.endStructure(descriptor);
   }

   @Override
   public Serializer[] getChildrenOrEmpty() {
      return GraphicsUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public Serializer[] getChildren() {
      // The order matches the descriptor indices 0, 1 and 2.
      return new Serializer[]{BuiltinSerializers.asSharedIfNeeded(ExperimentalFeaturesSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(DiagnosticsSerializer.INSTANCE), BuiltinSerializers.asSharedIfNeeded(AdjustableFunctionsSerializer.INSTANCE)};
   }
}
