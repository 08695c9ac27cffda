package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class BackgroundLayoutSerializer implements Serializer {
   public static final BackgroundLayoutSerializer INSTANCE;
   public static final Map LAYOUT_VALUES;
   public static final PrimitiveTypeDescriptor DESCRIPTOR;

   static {
      INSTANCE = new BackgroundLayoutSerializer();
      // Names map to the same integer codes that serialize writes. Output is always numeric, never
      // a name.
      Map layouts = MapsKt.mapOf(TuplesKt.to("perLine", Integer.valueOf(0)), TuplesKt.to("merged", Integer.valueOf(1)), TuplesKt.to("block", Integer.valueOf(2)), TuplesKt.to("perChar", Integer.valueOf(3)));
      LAYOUT_VALUES = layouts;
      DESCRIPTOR = SerialDescriptors.createPrimitiveDescriptor("com.rennovel.vlogger.tedit.BackgroundLayout", ValueKind.INT);
   }

   public BackgroundLayoutSerializer() {
   }

   // Accepts either a numeric value or one of the layout names.
   @Override
   public Object deserialize(Decoder decoder) {
      ResultCodec codec;
      if (decoder instanceof ResultCodec) {
         codec = (ResultCodec)decoder;
      } else {
         codec = null;
      }

      // Decoders other than ResultCodec read a plain int with no name lookup.
      if (codec == null) {
         return decoder.decodeInt();
      }

      JsonNode node = codec.getDescriptor();
      JsonValue value;
      if (node instanceof JsonValue) {
         value = (JsonValue)node;
      } else {
         value = null;
      }

      // A node that is not a JsonValue falls back to 0, the "perLine" code.
      if (value == null) {
         return 0;
      }

      Number number = JsonPrimitives.intOrNull(value);
      if (number != null) {
         return number.intValue();
      }

      Integer layout = (Integer)LAYOUT_VALUES.get(value.describe());
      // An unknown name also falls back to 0 rather than failing.
      return layout != null ? layout.intValue() : 0;
   }

   @Override
   public void serialize(SerialEncoder encoder, Object value) {
      encoder.encodeInt(((Number)value).intValue());
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return DESCRIPTOR;
   }
}
