package unnamed;

public final class UnsupportedSerializer implements Consumer2 {
   public static final UnsupportedSerializer INSTANCE = new UnsupportedSerializer();

   static {
      Class<FieldKey> keyClass = FieldKey.class;
      Descriptors.build(Descriptors.pair(FieldKey.class, Descriptors.indexed(Descriptors.pair(keyClass, new FieldIndex(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // Every call throws the failure built from the value, so nothing is ever written.
      throw Failures.unsupportedValue(value);
   }
}
