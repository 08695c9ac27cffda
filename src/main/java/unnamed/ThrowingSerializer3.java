/*
 * Shared Consumer2 that refuses every value by throwing Failures.unsupportedValue. Loading the
 * class first builds a descriptor for FieldKey.
 */
package unnamed;

public final class ThrowingSerializer3 implements Consumer2 {
   public static final ThrowingSerializer3 INSTANCE = new ThrowingSerializer3();

   static {
      Class<FieldKey> keyClass = FieldKey.class;
      // Evaluated from the inside out: the inner pair with FieldIndex(1), then indexed with 2,
      // then the outer pair, then build.
      Descriptors.build(Descriptors.pair(FieldKey.class, Descriptors.indexed(Descriptors.pair(keyClass, new FieldIndex(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // Every call throws the failure built from the value, so nothing is ever written.
      throw Failures.unsupportedValue(value);
   }
}
