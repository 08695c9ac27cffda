/*
 * Uses kotlinx.serialization to read and write SubtitleStyleBundle values with a nine-element
 * descriptor built once in the static block. deserialize loops over the element indices the
 * decoder reports, keeping each value and setting a presence bit for each index, then passes the
 * mask and the values to the constructor. serialize always writes pagAssetHash. It writes each of
 * the eight nullable JSON or string elements only when the value is non-null or the format asks
 * for defaults. childSerializers lists one serializer per index in the same order.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;

public final class SubtitleStyleBundleSerializer implements GeneratedSerializer {
   /**
    * Single shared instance, also passed to the descriptor as its owning serializer.
    */
   public static final SubtitleStyleBundleSerializer INSTANCE = new SubtitleStyleBundleSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Indices follow insertion order. Index 0 is pagAssetHash, the only element registered as
      // required, and 1 to 8 are optional. Renaming or reordering here changes the serialized
      // names and every index used below.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.packaging.SubtitleStyleBundle", INSTANCE, 9);
      generated.addElement("pagAssetHash", false);
      generated.addElement("states", true);
      generated.addElement("style", true);
      generated.addElement("keywords", true);
      generated.addElement("layout", true);
      generated.addElement("artText", true);
      generated.addElement("textTemplate", true);
      generated.addElement("mode", true);
      generated.addElement("templateKey", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SubtitleStyleBundleSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int more = 1;
      String templateKey = null;
      String pagAssetHash = null;
      JsonObject states = null;
      JsonObject style = null;
      JsonArray keywords = null;
      JsonObject layout = null;
      JsonObject artText = null;
      JsonObject textTemplate = null;
      String mode = null;
      // Bit i marks element i as read. For example, input holding only pagAssetHash and mode gives
      // 1 | 0x80 = 0x81, and every other field stays null.
      int mask = 0;
      while (more != 0) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns once no elements
            // remain.
            case -1:
               more = 0;
               continue;
            case 0:
               // The only element read without a nullable serializer, which matches its non-null
               // String local.
               pagAssetHash = input.decodeStringElement(descriptor, 0);
               mask |= 1;
               continue;
            case 1:
               // JSON elements arrive as untyped JsonObject or JsonArray values, so their inner
               // structure is not checked here.
               states = input.decodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, states);
               mask |= 2;
               continue;
            case 2:
               style = input.decodeNullableSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, style);
               mask |= 4;
               continue;
            case 3:
               keywords = input.decodeNullableSerializableElement(descriptor, 3, JsonArraySerializer.INSTANCE, keywords);
               mask |= 8;
               continue;
            case 4:
               layout = input.decodeNullableSerializableElement(descriptor, 4, JsonObjectSerializer.INSTANCE, layout);
               mask |= 0x10;
               continue;
            case 5:
               artText = input.decodeNullableSerializableElement(descriptor, 5, JsonObjectSerializer.INSTANCE, artText);
               mask |= 0x20;
               continue;
            case 6:
               textTemplate = input.decodeNullableSerializableElement(descriptor, 6, JsonObjectSerializer.INSTANCE, textTemplate);
               mask |= 0x40;
               continue;
            case 7:
               mode = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, mode);
               mask |= 0x80;
               continue;
            case 8:
               templateKey = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, templateKey);
               mask |= 0x100;
               continue;
            default:
               // Thrown for any index outside 0 to 8, so one unexpected index aborts decoding of
               // the whole value.
               throw new UnknownFieldException(index);
         }
      }
      // Must come after the loop, because it closes the structure that beginStructure opened.
      input.endStructure(descriptor);
      // mask is the first argument so the constructor can tell absent elements from elements that
      // were present as null.
      return new SubtitleStyleBundle(mask, pagAssetHash, states, style, keywords, layout, artText, textTemplate, mode, templateKey);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SubtitleStyleBundle bundle = (SubtitleStyleBundle) value;
      bundle.getClass();
      SerialDescriptor descriptor = SubtitleStyleBundleSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      String pagAssetHash = bundle.pagAssetHash;
      String templateKey = bundle.templateKey;
      String mode = bundle.mode;
      JsonObject textTemplate = bundle.textTemplate;
      JsonObject artText = bundle.artText;
      JsonObject layout = bundle.layout;
      JsonArray keywords = bundle.keywords;
      JsonObject style = bundle.style;
      JsonObject states = bundle.states;
      // Written on every call, matching its required status in the descriptor.
      output.encodeStringElement(descriptor, 0, pagAssetHash);
      // shouldEncodeElementDefault returns true when the format is set to encode defaults.
      // Otherwise a null element is left out, and decoding the result leaves its mask bit clear.
      // The same rule applies to elements 2 to 8.
      if (output.shouldEncodeElementDefault(descriptor, 1) || states != null) {
         output.encodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer.INSTANCE, states);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || style != null) {
         output.encodeNullableSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, style);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || keywords != null) {
         output.encodeNullableSerializableElement(descriptor, 3, JsonArraySerializer.INSTANCE, keywords);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || layout != null) {
         output.encodeNullableSerializableElement(descriptor, 4, JsonObjectSerializer.INSTANCE, layout);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || artText != null) {
         output.encodeNullableSerializableElement(descriptor, 5, JsonObjectSerializer.INSTANCE, artText);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || textTemplate != null) {
         output.encodeNullableSerializableElement(descriptor, 6, JsonObjectSerializer.INSTANCE, textTemplate);
      }

      if (output.shouldEncodeElementDefault(descriptor, 7) || mode != null) {
         output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, mode);
      }

      if (output.shouldEncodeElementDefault(descriptor, 8) || templateKey != null) {
         output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, templateKey);
      }

      // Closes the structure, so every element write must come before it.
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The class has no type parameters, so no serializers for type arguments are needed.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Position i serves element i. Every element except pagAssetHash is wrapped with
      // getNullable, matching the nullable reads and writes above.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      JsonObjectSerializer objectSerializer = JsonObjectSerializer.INSTANCE;
      return new KSerializer[]{
         stringSerializer,
         BuiltinSerializersKt.getNullable(objectSerializer),
         BuiltinSerializersKt.getNullable(objectSerializer),
         BuiltinSerializersKt.getNullable(JsonArraySerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(objectSerializer),
         BuiltinSerializersKt.getNullable(objectSerializer),
         BuiltinSerializersKt.getNullable(objectSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(stringSerializer)
      };
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Every caller gets the same static descriptor.
      return descriptor;
   }
}
