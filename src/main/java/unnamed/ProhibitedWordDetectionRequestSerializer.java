package unnamed;

/**
 * Element indices 0, 1 and 2 stand for script_oss_bucket, script_oss_path and industry. Reading
 * and writing must keep this order.
 */
public final class ProhibitedWordDetectionRequestSerializer implements ParentTreeNode {
   public static final ProhibitedWordDetectionRequestSerializer INSTANCE = new ProhibitedWordDetectionRequestSerializer();
   private static final TypeDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = ProhibitedWordDetectionRequestSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seenFields = 0;
      String scriptOssBucket = null;
      String scriptOssPath = null;
      String industry = null;

      while (reading) {
         // Fields may arrive in any order. An index of -1 marks the end of the structure and stops
         // the loop.
         int index = reader.getSerializedSize(descriptor);
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // Any index outside 0..2 goes to the handler, and the result is null rather than
                  // a partial request.
                  UnknownFieldHandler.onUnknownIndex(index);
                  return null;
               }

               industry = reader.readString(descriptor, 2);
               // Each field sets its own bit: 1 for the bucket, 2 for the path, 4 for industry.
               // The constructor receives this mask.
               seenFields |= 4;
            } else {
               scriptOssPath = reader.readString(descriptor, 1);
               seenFields |= 2;
            }
         } else {
            scriptOssBucket = reader.readString(descriptor, 0);
            seenFields |= 1;
         }
      }

      reader.clear(descriptor);
      return new ProhibitedWordDetectionRequest(seenFields, scriptOssBucket, scriptOssPath, industry);
   }

   @Override
   public void serialize(SerialEncoder encoder, Object value) {
      ProhibitedWordDetectionRequest instance = (ProhibitedWordDetectionRequest)value;
      TypeDescriptor descriptor = ProhibitedWordDetectionRequestSerializer.descriptor;
      StructureEncoder structure = encoder.beginStructure(descriptor);
      // All three strings are written every time, because each element is registered as not
      // optional.
      structure.encodeString(descriptor, 0, instance.scriptOssBucket);
      structure.encodeString(descriptor, 1, instance.scriptOssPath);
      structure.encodeString(descriptor, 2, instance.industry);
      structure.endStructure(descriptor);
   }

   @Override
   public Serializer[] getChildrenOrEmpty() {
      return GraphicsUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public Serializer[] getChildren() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new Serializer[]{stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The order of addElement calls fixes the indices that deserialize and serialize use.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.prohibitedword.ProhibitedWordDetectionRequest", INSTANCE, 3);
      serialDescriptor.addElement("script_oss_bucket", false);
      serialDescriptor.addElement("script_oss_path", false);
      serialDescriptor.addElement("industry", false);
      descriptor = serialDescriptor;
   }
}
