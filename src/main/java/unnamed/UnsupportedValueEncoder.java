package unnamed;

/**
 * An encoder that accepts no value: accept always throws the exception built by unsupportedValue.
 */
public final class UnsupportedValueEncoder implements Consumer2 {
   public static final UnsupportedValueEncoder INSTANCE = new UnsupportedValueEncoder();

   static {
      // Chains field tags 1 to 6 onto the marker type.
      Class<FieldMarker> first = FieldMarker.class;
      Class<FieldMarker> second = FieldMarker.class;
      Class<FieldMarker> third = FieldMarker.class;
      Class<FieldMarker> fourth = FieldMarker.class;
      Class<FieldMarker> fifth = FieldMarker.class;
      // The innermost bind gets tag 1, and each next() raises the tag for the next outer bind, up
      // to 6.
      EncoderSetup.finish(EncoderSetup.bind(FieldMarker.class,
            FieldTags.next(EncoderSetup.bind(fifth,
            FieldTags.next(EncoderSetup.bind(fourth, FieldTags.next(EncoderSetup.bind(third, FieldTags.next(EncoderSetup.bind(second, FieldTags.next(EncoderSetup.bind(first, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
   }

   @Override
   public final void accept(Object value, Object context) {
      throw ExceptionFactory.unsupportedValue(value);
   }
}
