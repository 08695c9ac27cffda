/*
 * Kotlin serializer for Double, described by a primitive descriptor named "kotlin.Double".
 * serialize unboxes any Number through doubleValue, so a value that is not a Number throws
 * ClassCastException. deserialize returns the decoder's double, boxed.
 */
package unnamed;

public final class DoubleSerializer implements Serializer {
   public static final DoubleSerializer INSTANCE = new DoubleSerializer();
   public static final PrimitiveDescriptor DOUBLE_DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", VariantType.VARIANT_4);

   @Override
   public final TypeDescriptor getDescriptor() {
      return DOUBLE_DESCRIPTOR;
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      encoder.encodeDouble(((Number)value).doubleValue());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeDouble();
   }
}
