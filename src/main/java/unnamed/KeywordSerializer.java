/*
 * Converts Keyword objects to and from kotlinx.serialization formats through a 14-element
 * descriptor built once in the static block. deserialize takes elements in whatever order the
 * decoder reports them and sets one bit per seen index in a mask, which is passed to the Keyword
 * constructor. serialize always writes the four required elements. Each optional element is
 * written only when it differs from its default or the encoder asks for defaults. childSerializers
 * lists the element serializers in descriptor index order.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class KeywordSerializer implements GeneratedSerializer {
   /**
    * The shared instance, created in the static block before the descriptor that refers to it.
    */
   public static final KeywordSerializer INSTANCE;
   /**
    * Holds element names and optional flags for indices 0 to 13. The indices used in deserialize,
    * serialize and childSerializers must match this order.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Nullable wrappers are built for the six optional string elements, at indices 5 to 9 and
      // 13.
      KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer nullableString1 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer nullableString2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer nullableString3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer nullableString4 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer nullableString5 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      // Entries follow descriptor order: id, text, pts, duration, always_display, five nullable
      // strings, created_at_ms, two booleans, then packaging_template_slot.
      return new KSerializer[]{
         StringSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         LongSerializer.INSTANCE,
         LongSerializer.INSTANCE,
         BooleanSerializer.INSTANCE,
         nullableString,
         nullableString1,
         nullableString2,
         nullableString3,
         nullableString4,
         LongSerializer.INSTANCE,
         BooleanSerializer.INSTANCE,
         BooleanSerializer.INSTANCE,
         nullableString5
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = KeywordSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // Each local starts at the value used when its element never appears. The mask tells Keyword
      // which elements actually arrived.
      String styleId = null;
      String transformId = null;
      String advancedStyleId = null;
      String advancedStyleTemplateId = null;
      String advancedStyleRequiredVipType = null;
      String packagingTemplateSlot = null;
      boolean packagingTemplateBound = false;
      boolean packagingTemplateTextModified = false;
      // Bit i is set when element i is decoded. For example, input with only id, text, pts and
      // duration gives 1|2|4|8 = 15.
      int setField = 0;
      String keywordId = null;
      String keywordText = null;
      long pts = 0L;
      long duration = 0L;
      boolean alwaysDisplay = false;
      long createdAtMs = 0L;
      boolean running = true;
      while (running) {
         // -1 marks the end of the structure. An index with no matching case throws
         // UnknownFieldException.
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               running = false;
               break;
            case 0:
               keywordId = compositeDecoder.decodeStringElement(descriptor, 0);
               setField |= 1;
               break;
            case 1:
               keywordText = compositeDecoder.decodeStringElement(descriptor, 1);
               setField |= 2;
               break;
            case 2:
               pts = compositeDecoder.decodeLongElement(descriptor, 2);
               setField |= 4;
               break;
            case 3:
               duration = compositeDecoder.decodeLongElement(descriptor, 3);
               setField |= 8;
               break;
            case 4:
               alwaysDisplay = compositeDecoder.decodeBooleanElement(descriptor, 4);
               setField |= 16;
               break;
            case 5:
               // The current local is passed as the previous value for this nullable string
               // element. The same pattern applies to indices 6 to 9 and 13.
               styleId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, styleId);
               setField |= 32;
               break;
            case 6:
               transformId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, transformId);
               setField |= 64;
               break;
            case 7:
               advancedStyleId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, advancedStyleId);
               setField |= 128;
               break;
            case 8:
               advancedStyleTemplateId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, advancedStyleTemplateId);
               setField |= 256;
               break;
            case 9:
               advancedStyleRequiredVipType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, advancedStyleRequiredVipType);
               setField |= 512;
               break;
            case 10:
               createdAtMs = compositeDecoder.decodeLongElement(descriptor, 10);
               setField |= 1024;
               break;
            case 11:
               packagingTemplateBound = compositeDecoder.decodeBooleanElement(descriptor, 11);
               setField |= 2048;
               break;
            case 12:
               packagingTemplateTextModified = compositeDecoder.decodeBooleanElement(descriptor, 12);
               setField |= 4096;
               break;
            case 13:
               packagingTemplateSlot = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, packagingTemplateSlot);
               setField |= 8192;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }
      compositeDecoder.endStructure(descriptor);
      // Constructor arguments differ from descriptor order: the mask comes first, then the three
      // longs, then the eight strings, then the three booleans.
      return new Keyword(
            setField,
            pts,
            duration,
            createdAtMs,
            keywordId,
            keywordText,
            styleId,
            transformId,
            advancedStyleId,
            advancedStyleTemplateId,
            advancedStyleRequiredVipType,
            packagingTemplateSlot,
            alwaysDisplay,
            packagingTemplateBound,
            packagingTemplateTextModified
         );
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      Keyword keyword = (Keyword)value;
      SerialDescriptor descriptor = KeywordSerializer.descriptor;
      CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
      // Indices 0 to 3 are declared non-optional, so they are always written.
      structuredEncoder.encodeStringElement(descriptor, 0, keyword.id);
      structuredEncoder.encodeStringElement(descriptor, 1, keyword.text);
      structuredEncoder.encodeLongElement(descriptor, 2, keyword.pts);
      structuredEncoder.encodeLongElement(descriptor, 3, keyword.duration);
      // An optional element is written when the format asks for defaults or its value differs from
      // the default, which is false here. So with a format that omits defaults, alwaysDisplay
      // false is left out.
      if (structuredEncoder.shouldEncodeElementDefault(descriptor, 4) || keyword.alwaysDisplay) {
         structuredEncoder.encodeBooleanElement(descriptor, 4, keyword.alwaysDisplay);
      }

      if (structuredEncoder.shouldEncodeElementDefault(descriptor, 5) || keyword.styleId != null) {
         structuredEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, keyword.styleId);
      }

      if (structuredEncoder.shouldEncodeElementDefault(descriptor, 6) || keyword.transformId != null) {
         structuredEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, keyword.transformId);
      }

      if (structuredEncoder.shouldEncodeElementDefault(descriptor, 7) || keyword.advancedStyleId != null) {
         structuredEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, keyword.advancedStyleId);
      }

      if (structuredEncoder.shouldEncodeElementDefault(descriptor, 8) || keyword.advancedStyleTemplateId != null) {
         structuredEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, keyword.advancedStyleTemplateId);
      }

      if (structuredEncoder.shouldEncodeElementDefault(descriptor, 9) || keyword.advancedStyleRequiredVipType != null) {
         structuredEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, keyword.advancedStyleRequiredVipType);
      }

      // For createdAtMs the default compared against is 0.
      if (structuredEncoder.shouldEncodeElementDefault(descriptor, 10) || keyword.createdAtMs != 0L) {
         structuredEncoder.encodeLongElement(descriptor, 10, keyword.createdAtMs);
      }

      if (structuredEncoder.shouldEncodeElementDefault(descriptor, 11) || keyword.packagingTemplateBound) {
         structuredEncoder.encodeBooleanElement(descriptor, 11, keyword.packagingTemplateBound);
      }

      if (structuredEncoder.shouldEncodeElementDefault(descriptor, 12) || keyword.packagingTemplateTextModified) {
         structuredEncoder.encodeBooleanElement(descriptor, 12, keyword.packagingTemplateTextModified);
      }

      if (structuredEncoder.shouldEncodeElementDefault(descriptor, 13) || keyword.packagingTemplateSlot != null) {
         structuredEncoder.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, keyword.packagingTemplateSlot);
      }

      structuredEncoder.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      KeywordSerializer serializer = new KeywordSerializer();
      INSTANCE = serializer;
      // The element count 14 must equal the number of addElement calls below. The second argument
      // of each call marks that element optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Keyword", serializer, 14);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("text", false);
      serialDescriptor.addElement("pts", false);
      serialDescriptor.addElement("duration", false);
      // From always_display on, every element is optional, matching the shouldEncodeElementDefault
      // checks in serialize.
      serialDescriptor.addElement("always_display", true);
      serialDescriptor.addElement("style_id", true);
      serialDescriptor.addElement("transform_id", true);
      serialDescriptor.addElement("advanced_style_id", true);
      serialDescriptor.addElement("advanced_style_template_id", true);
      serialDescriptor.addElement("advanced_style_required_vip_type", true);
      serialDescriptor.addElement("created_at_ms", true);
      serialDescriptor.addElement("packaging_template_bound", true);
      serialDescriptor.addElement("packaging_template_text_modified", true);
      serialDescriptor.addElement("packaging_template_slot", true);
      descriptor = serialDescriptor;
   }
}
