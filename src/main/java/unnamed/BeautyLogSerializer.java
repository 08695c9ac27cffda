/*
 * Converts BeautyLog values to and from kotlinx.serialization formats using a two-element
 * descriptor: a required string "uid" at index 0 and an optional int "log_level" at index 1.
 * Decoding collects the fields in any order together with a presence mask and passes both to the
 * BeautyLog constructor. Encoding always writes uid but leaves out log_level when it equals the
 * INFO level value and the format does not ask for defaults. childSerializers lists the element
 * serializers in index order.
 */
package unnamed;

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BeautyLogSerializer implements GeneratedSerializer {
   public static final BeautyLogSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      BeautyLogSerializer instance = new BeautyLogSerializer();
      INSTANCE = instance;
      // The second argument to addElement marks an element as optional, so only log_level may be
      // absent from the input.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.filter.BeautyLog", instance, 2);
      serialDescriptor.addElement("uid", false);
      serialDescriptor.addElement("log_level", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BeautyLogSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seen = 0;
      int logLevel = 0;
      String uid = null;

      // decodeElementIndex returns -1 once the structure has no more elements, which ends the
      // loop; any index other than 0 or 1 raises UnknownFieldException.
      while(reading) {
         int index = reader.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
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
      // When log_level was absent, logLevel stays 0 and seen has only bit 1 set.
      return new BeautyLog(seen, logLevel, uid);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BeautyLog beautyLog = (BeautyLog) value;
      SerialDescriptor descriptor = BeautyLogSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      String uid = beautyLog.uid;
      int logLevel = beautyLog.logLevel;
      output.encodeStringElement(descriptor, 0, uid);
      // Example: when logLevel equals the value of BEF_AI_LOG_LEVEL_INFO and
      // shouldEncodeElementDefault is false, nothing is written for index 1, and reading the
      // result back takes the absent-field path above.
      if (output.shouldEncodeElementDefault(descriptor, 1) || logLevel != EffectsSDKEffectConstants.LogLevel.BEF_AI_LOG_LEVEL_INFO.getValue()) {
         output.encodeIntElement(descriptor, 1, logLevel);
      }

      output.endStructure(descriptor);
   }
}
