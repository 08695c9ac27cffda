/*
 * Reads and writes a glow style as a four-element structure with kotlinx.serialization. is_enabled
 * and color are required; alpha and softness_scale are optional. deserialize loops over the
 * element indices the decoder reports, stores each value and sets bit i of a mask for element i,
 * then hands the mask and the values to the Glow constructor. serialize always writes the required
 * elements and writes the optional ones under the default rule. Both directions share the
 * descriptor built at class load, and childSerializers lists one serializer per element in the
 * same index order.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class GlowStyleSerializer implements GeneratedSerializer {
   public static final GlowStyleSerializer INSTANCE = new GlowStyleSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Element names and their order fix the encoded keys and the indices used below; the boolean
      // marks an element as optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Style.Glow", INSTANCE, 4);
      generated.addElement("is_enabled", false);
      generated.addElement("color", false);
      generated.addElement("alpha", true);
      generated.addElement("softness_scale", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = GlowStyleSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      int seenMask = 0;
      boolean isEnabled = false;
      // These zeros are only placeholders for missing elements. seenMask tells the constructor
      // which elements were actually read, so input holding only is_enabled and color yields mask
      // 3.
      int alpha = 0;
      String color = null;
      float softnessScale = 0.0F;
      boolean decoding = true;

      while (decoding) {
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
         // -1 is the decoder's end-of-structure signal.
         case -1:
            decoding = false;
            break;
         case 0:
            isEnabled = reader.decodeBooleanElement(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            color = reader.decodeStringElement(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            alpha = reader.decodeIntElement(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            softnessScale = reader.decodeFloatElement(descriptor, 3);
            seenMask |= 8;
            break;
         default:
            // Any index above 3 is rejected instead of skipped.
            throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(descriptor);
      return new Glow(seenMask, isEnabled, color, alpha, softnessScale);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Glow glow = (Glow) value;
      // getClass throws NullPointerException on a null value before the structure is started.
      glow.getClass();
      SerialDescriptor descriptor = GlowStyleSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      boolean isEnabled = glow.isEnabled;
      float softnessScale = glow.softnessScale;
      int alpha = glow.alpha;
      output.encodeBooleanElement(descriptor, 0, isEnabled);
      output.encodeStringElement(descriptor, 1, glow.color);
      // Optional fields are written only when they differ from their defaults
      if (output.shouldEncodeElementDefault(descriptor, 2) || alpha != 255) {
         output.encodeIntElement(descriptor, 2, alpha);
      }

      // Float.compare treats -0.0 as different from 0.0, and NaN as different too, so both are
      // still written.
      if (output.shouldEncodeElementDefault(descriptor, 3) || Float.compare(softnessScale, 0.0F) != 0) {
         output.encodeFloatElement(descriptor, 3, softnessScale);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, FloatSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
