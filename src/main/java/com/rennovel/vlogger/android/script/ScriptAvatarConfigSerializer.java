package com.rennovel.vlogger.android.script;

import java.util.List;

import kotlin.Lazy;

import unnamed.Decoder;
import unnamed.EmptySerializers;
import unnamed.FieldReader;
import unnamed.ParentTreeNode;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialEncoder;
import unnamed.Serializer;
import unnamed.StructuredEncoder;
import unnamed.TypeDescriptor;
import unnamed.UnknownFieldHandler;

/**
 * Serializer for ScriptAvatarConfig: display at index 0 (a List) and display_option at index 1 (a
 * ScriptMarkFlag).
 */
public final class ScriptAvatarConfigSerializer implements ParentTreeNode {
   public static final ScriptAvatarConfigSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor serialDescriptor = descriptor;
      FieldReader reader = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = ScriptAvatarConfig.$childSerializers;
      boolean reading = true;
      // Bit 0 marks display and bit 1 marks display_option. Reading both gives 3; reading neither
      // gives 0 and leaves both fields null.
      int seenMask = 0;
      List display = null;
      ScriptAvatarConfig.ScriptMarkFlag displayOption = null;

      while(reading) {
         int index = reader.readElementIndex(serialDescriptor);
         // This is the same dispatch as a switch: -1 ends the loop, 0 and 1 are read, and anything
         // else is reported and yields null.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  UnknownFieldHandler.onUnknownField(index);
                  return null;
               } else {
                  // The earlier value is passed in, so a repeated index hands the previous result
                  // to the child serializer.
                  displayOption = (ScriptAvatarConfig.ScriptMarkFlag)reader.readGroup(serialDescriptor, 1, (Serializer)childSerializers[1].getValue(), displayOption);
                  seenMask |= 2;
               }
            } else {
               display = (List)reader.readGroup(serialDescriptor, 0, (Serializer)childSerializers[0].getValue(), display);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      reader.clear(serialDescriptor);
      return new ScriptAvatarConfig(seenMask, display, displayOption, null);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      ScriptAvatarConfig config = (ScriptAvatarConfig)value;
      // Throws NullPointerException on a null value before any output is begun.
      config.getClass();
      TypeDescriptor serialDescriptor = descriptor;
      StructuredEncoder output = encoder.beginStructure(serialDescriptor);
      ScriptAvatarConfig.write$Self$app_chinaRelease(config, output, serialDescriptor);
      output.endStructure(serialDescriptor);
   }

   @Override
   public final Serializer[] childrenOrEmpty() {
      return EmptySerializers.INSTANCE;
   }

   @Override
   public final Serializer[] children() {
      Lazy[] childSerializers = ScriptAvatarConfig.$childSerializers;
      // Both come from the Lazy array and are resolved on first getValue; their order matches
      // indices 0 and 1.
      return new Serializer[]{(Serializer)childSerializers[0].getValue(), (Serializer)childSerializers[1].getValue()};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ScriptAvatarConfigSerializer instance = new ScriptAvatarConfigSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.script.ScriptAvatarConfig", (ParentTreeNode)instance, 2);
      // Both elements are added with true, and their order fixes indices 0 and 1.
      elements.addElement("display", true);
      elements.addElement("display_option", true);
      descriptor = (TypeDescriptor)elements;
   }
}
