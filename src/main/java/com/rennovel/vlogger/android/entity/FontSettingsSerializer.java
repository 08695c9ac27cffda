/*
 * Converts ScriptPromptSettings.FontSettings values to and from any kotlinx.serialization format
 * as a structure of eight optional elements, whose snake_case keys are registered in the static
 * block. Decoding asks the decoder for element indices in whatever order the input gives them,
 * fills one local per element and sets one bit per element seen, then builds the object from the
 * bit mask and the locals. Encoding hands the element writes to a static method on the settings
 * class, between beginStructure and endStructure. The mode and model elements use serializers held
 * in the settings class's lazy array, which deserialize and childSerializers both read.
 */
package com.rennovel.vlogger.android.entity;

import kotlin.Lazy;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class FontSettingsSerializer implements GeneratedSerializer {
   /**
    * Single shared instance, created in the static block before the descriptor so the descriptor
    * can take it as its owner.
    */
   public static final FontSettingsSerializer INSTANCE;
   /**
    * Describes elements 0 to 7 in index order; the indices in deserialize and the array order in
    * childSerializers must match it.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
      // Serializers the settings class resolves on first use; only slots 4 (mode) and 5 (model)
      // are read here, because the int elements use decodeIntElement directly.
      Lazy[] childSerializers = ScriptPromptSettings.FontSettings.$childSerializers;
      boolean reading = true;
      // Bit i is set when element i is decoded; reading only font_size (0) and speed (3) gives 1 |
      // 8 = 9. The mask goes to the constructor with the locals because an unread local (0 or
      // null) looks the same as a decoded 0 or null.
      int seenMask = 0;
      int fontSize = 0;
      int backgroundAlpha = 0;
      int textColor = 0;
      int speed = 0;
      int horizontalPadding = 0;
      int lineSpace = 0;
      TeleprompterMode mode = null;
      AITeleprompterModel model = null;

      while(reading) {
         // -1 is CompositeDecoder.DECODE_DONE and ends the loop; elements may arrive in any order
         // or be skipped.
         int index = reader.decodeElementIndex(serialDescriptor);
         switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               fontSize = reader.decodeIntElement(serialDescriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               backgroundAlpha = reader.decodeIntElement(serialDescriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               textColor = reader.decodeIntElement(serialDescriptor, 2);
               seenMask |= 4;
               break;
            case 3:
               speed = reader.decodeIntElement(serialDescriptor, 3);
               seenMask |= 8;
               break;
            case 4:
               // The current value is passed as the previous value, so an element that repeats in
               // the input is decoded with the earlier result at hand.
               mode = reader.decodeSerializableElement(serialDescriptor, 4, (KSerializer)childSerializers[4].getValue(), mode);
               seenMask |= 0x10;
               break;
            case 5:
               // The model element may be null, so it uses the nullable decode, matching the
               // getNullable wrapper in childSerializers.
               model = reader.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer)childSerializers[5].getValue(), model);
               seenMask |= 0x20;
               break;
            case 6:
               horizontalPadding = reader.decodeIntElement(serialDescriptor, 6);
               seenMask |= 0x40;
               break;
            case 7:
               lineSpace = reader.decodeIntElement(serialDescriptor, 7);
               seenMask |= 0x80;
               break;
            default:
               // An index outside the descriptor throws UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      // The decoder is told the structure is finished before the object is built, on the same
      // descriptor used to begin it.
      reader.endStructure(serialDescriptor);
      // Arguments after the mask follow element order 0 to 7, not the order the locals were
      // declared; a trailing null fills the last parameter.
      return new ScriptPromptSettings.FontSettings(seenMask, fontSize, backgroundAlpha, textColor, speed, mode, model, horizontalPadding, lineSpace, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ScriptPromptSettings.FontSettings settings = (ScriptPromptSettings.FontSettings)value;
      // Dereferencing the value makes a null argument fail with NullPointerException before any
      // output is started.
      settings.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Writing the elements is left to a static method on the settings class, called with the
      // same output and descriptor inside the open structure.
      ScriptPromptSettings.FontSettings.write$Self$app_chinaRelease(settings, output, serialDescriptor);
      output.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Returns the shared empty array, as the encode and decode paths here use no type-parameter
      // serializers.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = ScriptPromptSettings.FontSettings.$childSerializers;
      // Element 5 may be null, so its serializer is wrapped with getNullable.
      KSerializer modelSerializer = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[5].getValue());
      // Position must equal element index: int serializers at 0 to 3, 6 and 7, mode at 4 and the
      // nullable model at 5.
      return new KSerializer[]{
         IntSerializer.INSTANCE,
         IntSerializer.INSTANCE,
         IntSerializer.INSTANCE,
         IntSerializer.INSTANCE,
         (KSerializer)childSerializers[4].getValue(),
         modelSerializer,
         IntSerializer.INSTANCE,
         IntSerializer.INSTANCE
      };
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      FontSettingsSerializer instance = new FontSettingsSerializer();
      INSTANCE = instance;
      // The count 8 must equal the number of addElement calls below, which are added in index
      // order.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.entity.ScriptPromptSettings.FontSettings", (GeneratedSerializer)instance, 8);
      // true marks each element optional, so input lacking any of them still decodes with that bit
      // left clear.
      elements.addElement("font_size", true);
      elements.addElement("background_alpha", true);
      elements.addElement("text_color", true);
      elements.addElement("speed", true);
      elements.addElement("mode", true);
      elements.addElement("ai_teleprompter_model", true);
      elements.addElement("horizontal_padding", true);
      elements.addElement("line_space", true);
      descriptor = (SerialDescriptor)elements;
   }
}
