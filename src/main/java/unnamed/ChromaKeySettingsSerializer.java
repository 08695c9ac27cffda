/*
 * Reads and writes ChromaKeySettings with kotlinx.serialization as a structure of three optional
 * elements. Index 0 is chromaKeyColor (default GREEN), 1 is similarity (default 36), and 2 is
 * pickedChromaKeys, a nullable float array defaulting to null. deserialize records in a bitmask
 * which elements arrived and fills in the missing ones with those same defaults. The descriptor
 * built in the static block and childSerializers must both list the elements in this index order.
 */
package unnamed;

import kotlinx.serialization.internal.FloatArraySerializer;

import com.rennovel.vlogger.android.entity.ChromaKeyColor;
import com.rennovel.vlogger.android.entity.ChromaKeySettings;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.UnknownFieldException;

public final class ChromaKeySettingsSerializer implements GeneratedSerializer {
   public static final ChromaKeySettingsSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ChromaKeySettings settings = (ChromaKeySettings)value;
      SerialDescriptor descriptor = ChromaKeySettingsSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // The color serializer comes from the lazily created array on ChromaKeySettings. The same
      // slot is used for decoding and by childSerializers.
      Lazy[] childSerializers = ChromaKeySettings.childSerializers;
      // Fields holding their default values are written only when the format asks for defaults.
      if (output.shouldEncodeElementDefault(descriptor, 0) || settings.chromaKeyColor != ChromaKeyColor.GREEN) {
         output.encodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), settings.chromaKeyColor);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || settings.similarity != 36) {
         output.encodeIntElement(descriptor, 1, settings.similarity);
      }

      // Null is the default here, so a null array is left out unless defaults are encoded. In that
      // case encodeNullableSerializableElement writes the null.
      if (output.shouldEncodeElementDefault(descriptor, 2) || settings.pickedChromaKeys != null) {
         output.encodeNullableSerializableElement(descriptor, 2, FloatArraySerializer.INSTANCE, settings.pickedChromaKeys);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ChromaKeySettingsSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = ChromaKeySettings.childSerializers;
      boolean reading = true;
      // Bit 1 marks element 0, bit 2 marks element 1 and bit 4 marks element 2. The locals below
      // are used only when their bit is set.
      int mask = 0;
      int similarity = 0;
      ChromaKeyColor color = null;
      float[] pickedKeys = null;

      while (reading) {
         // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // The value decoded so far is passed as the previous value, for an element that
                  // appears more than once.
                  pickedKeys = input.decodeNullableSerializableElement(descriptor, 2, FloatArraySerializer.INSTANCE, pickedKeys);
                  mask |= 4;
               } else {
                  similarity = input.decodeIntElement(descriptor, 1);
                  mask |= 2;
               }
            } else {
               color = input.decodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), color);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(descriptor);
      // Each of the three fields is assigned explicitly below, either from the decoded value or
      // from its default.
      ChromaKeySettings settings = new ChromaKeySettings(0);
      // Example: input holding only similarity 50 gives mask 2, so the result is GREEN, 50 and a
      // null array.
      if ((mask & 1) == 0) {
         settings.chromaKeyColor = ChromaKeyColor.GREEN;
      } else {
         settings.chromaKeyColor = color;
      }

      if ((mask & 2) == 0) {
         settings.similarity = 36;
      } else {
         settings.similarity = similarity;
      }

      if ((mask & 4) == 0) {
         settings.pickedChromaKeys = null;
         return settings;
      }

      settings.pickedChromaKeys = pickedKeys;
      return settings;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches element indices 0 to 2. The float array serializer is wrapped as
      // nullable because that element may be null.
      return new KSerializer[]{(KSerializer)ChromaKeySettings.childSerializers[0].getValue(), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FloatArraySerializer.INSTANCE)};
   }

   static {
      ChromaKeySettingsSerializer serializer = new ChromaKeySettingsSerializer();
      INSTANCE = serializer;
      // The second argument makes the descriptor refer back to this serializer, and 3 is the
      // element count. Each addElement flag true marks that element optional, which lets it be
      // absent when decoding.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.entity.ChromaKeySettings", serializer, 3);
      elements.addElement("chromaKeyColor", true);
      elements.addElement("similarity", true);
      elements.addElement("pickedChromaKeys", true);
      descriptor = elements;
   }
}
