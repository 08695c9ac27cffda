/*
 * Writes a Uuid as its string form and reads it back with Uuid.parse, declared as a primitive
 * string kind named kotlin.uuid.Uuid.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UuidSerializer implements Serializer {
   public static final UuidSerializer INSTANCE = new UuidSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.uuid.Uuid", VariantType.STRING);

   @Override
   public Object deserialize(Decoder decoder) {
      // parse throws on text that is not in a Uuid format.
      return Uuid.Companion.parse(decoder.decodeString());
   }

   @Override
   public void serialize(SerialEncoder encoder, Object value) {
      Uuid uuid = (Uuid)value;
      encoder.encodeString(uuid.toString());
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
