/*
 * Converts ScriptAvatarConfig values to and from kotlinx.serialization formats as two optional
 * elements: a display list at index 0 and display_option at index 1. Decoding uses nested if tests
 * rather than a switch but takes the same path as a switch would: read an index, decode that
 * element with the matching serializer from the config class's lazy array, set its bit, and stop
 * at -1. Encoding hands the element writes to a static method on the config class, between
 * beginStructure and endStructure.
 */
package com.rennovel.vlogger.android.script;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class ScriptAvatarConfigSerializer implements GeneratedSerializer {
   public static final ScriptAvatarConfigSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
      // Slot 0 serializes the display list and slot 1 the display option; both are resolved by the
      // config class on first use.
      Lazy[] childSerializers = ScriptAvatarConfig.$childSerializers;
      boolean reading = true;
      // Bit 1 marks display and bit 2 marks display_option; input with only display_option yields
      // 2, and input with both yields 3.
      int seenMask = 0;
      List display = null;
      ScriptAvatarConfig.ScriptMarkFlag displayOption = null;

      while(reading) {
         int index = reader.decodeElementIndex(serialDescriptor);
         // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               } else {
                  // The current option is passed as the previous value, so a repeated element is
                  // decoded with the earlier result available.
                  displayOption = reader.decodeSerializableElement(serialDescriptor, 1, (KSerializer)childSerializers[1].getValue(), displayOption);
                  seenMask |= 2;
               }
            } else {
               display = reader.decodeSerializableElement(serialDescriptor, 0, (KSerializer)childSerializers[0].getValue(), display);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      reader.endStructure(serialDescriptor);
      // Elements not read stay null; the mask passed first says which were decoded, and a trailing
      // null fills the last parameter.
      return new ScriptAvatarConfig(seenMask, display, displayOption, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ScriptAvatarConfig config = (ScriptAvatarConfig)value;
      // Dereferencing the value makes a null argument fail with NullPointerException before output
      // starts.
      config.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      ScriptAvatarConfig.write$Self$app_chinaRelease(config, output, serialDescriptor);
      output.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = ScriptAvatarConfig.$childSerializers;
      // Order must match descriptor indices 0 and 1, and the same lazy slots are used by
      // deserialize.
      return new KSerializer[]{(KSerializer)childSerializers[0].getValue(), (KSerializer)childSerializers[1].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ScriptAvatarConfigSerializer instance = new ScriptAvatarConfigSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.script.ScriptAvatarConfig", (GeneratedSerializer)instance, 2);
      // Both elements are optional, so empty input decodes to a mask of 0 with both fields null.
      elements.addElement("display", true);
      elements.addElement("display_option", true);
      descriptor = (SerialDescriptor)elements;
   }
}
