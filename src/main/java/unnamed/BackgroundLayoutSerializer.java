/*
 * Converts a background layout value between JSON and an int. serialize always writes the int.
 * deserialize accepts a JSON number directly, maps a string name through LAYOUT_VALUES, and falls
 * back to 0 for anything else. Decoders that are not JSON decoders read a plain int. The shared
 * INSTANCE and a primitive INT descriptor are built once in the static block.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class BackgroundLayoutSerializer implements KSerializer {
   public static final BackgroundLayoutSerializer INSTANCE;
   public static final Map LAYOUT_VALUES;
   public static final SerialDescriptor DESCRIPTOR;

   static {
      INSTANCE = new BackgroundLayoutSerializer();
      // Names map to 0 through 3 in this order. The lookup uses the raw string content, so it is
      // case-sensitive.
      Map layouts = MapsKt.mapOf(TuplesKt.to("perLine", Integer.valueOf(0)), TuplesKt.to("merged", Integer.valueOf(1)), TuplesKt.to("block", Integer.valueOf(2)), TuplesKt.to("perChar", Integer.valueOf(3)));
      LAYOUT_VALUES = layouts;
      DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.rennovel.vlogger.tedit.BackgroundLayout", PrimitiveKind.INT.INSTANCE);
   }

   public BackgroundLayoutSerializer() {
   }

   // Accepts either a numeric value or one of the layout names.
   @Override
   public Object deserialize(Decoder decoder) {
      JsonDecoder codec;
      if (decoder instanceof JsonDecoder) {
         codec = (JsonDecoder)decoder;
      } else {
         codec = null;
      }

      if (codec == null) {
         // Formats other than JSON carry only the int form, so layout names are not accepted
         // there.
         return decoder.decodeInt();
      }

      JsonElement node = codec.decodeJsonElement();
      JsonPrimitive value;
      if (node instanceof JsonPrimitive) {
         value = (JsonPrimitive)node;
      } else {
         value = null;
      }

      // Arrays and objects decode to 0 rather than failing.
      if (value == null) {
         return 0;
      }

      // getIntOrNull parses the content as an int, so both 2 and the quoted string "2" give 2. A
      // value such as 2.5, or one outside int range, gives null and moves on to the name lookup.
      Number number = JsonElementKt.getIntOrNull(value);
      if (number != null) {
         return number.intValue();
      }

      // For example, "block" gives 2. An unknown name, or a JSON null, gives 0, the same value as
      // perLine.
      Integer layout = (Integer)LAYOUT_VALUES.get(value.getContent());
      return layout != null ? layout.intValue() : 0;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      encoder.encodeInt(((Number)value).intValue());
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }
}
