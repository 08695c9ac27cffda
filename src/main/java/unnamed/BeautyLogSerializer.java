package unnamed;

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;

/**
 * Serializer for BeautyLog with two elements: index 0 uid (required) and index 1 log_level
 * (optional).
 */
public final class BeautyLogSerializer implements ParentTreeNode {
   public static final BeautyLogSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   static {
      BeautyLogSerializer instance = new BeautyLogSerializer();
      INSTANCE = instance;
      // The serial name and element names form the encoded format; element order fixes the indices
      // used in deserialize and serialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.filter.BeautyLog", instance, 2);
      serialDescriptor.addElement("uid", false);
      serialDescriptor.addElement("log_level", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = BeautyLogSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // seen records which elements were read: 1 for uid, 2 for log_level. It is passed to
      // BeautyLog along with the values.
      int seen = 0;
      int logLevel = 0;
      String uid = null;

      while(reading) {
         int index = reader.decodeElementIndex(descriptor);
         // -1 ends the structure. Any index other than 0 or 1 is reported, and null is returned if
         // the report returns.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  UnknownFieldHandler.reportUnknown(index);
                  return null;
               }

               logLevel = reader.decodeIntElement(descriptor, 1);
               seen |= 2;
            } else {
               uid = reader.decodeStringElement(descriptor, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      reader.endStructure(descriptor);
      return new BeautyLog(seen, logLevel, uid);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      return GraphicsUtils.EMPTY;
   }

   @Override
   public final Serializer[] getChildren() {
      // Order must match the element indices: String for uid, Int for log_level.
      return new Serializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BeautyLog beautyLog = (BeautyLog) value;
      TypeDescriptor descriptor = BeautyLogSerializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
      String uid = beautyLog.uid;
      int logLevel = beautyLog.logLevel;
      output.encodeString(descriptor, 0, uid);
      // log_level is left out when it equals the INFO level, unless the encoder asks for defaults
      // to be written.
      if (output.shouldEncodeElementDefault(descriptor) || logLevel != EffectsSDKEffectConstants.LogLevel.BEF_AI_LOG_LEVEL_INFO.getValue()) {
         output.encodeInt(1, logLevel, descriptor);
      }

      output.endStructure(descriptor);
   }
}
