/*
 * A singleton EntryEncoder whose class initialization builds and seals a Registry configuration
 * for EncodedRecord. encode accepts no value and throws whatever ExceptionFactory.unexpected
 * returns.
 */
package unnamed;

public final class RecordRegistrar implements EntryEncoder {
   public static final RecordRegistrar INSTANCE = new RecordRegistrar();

   static {
      Class<EncodedRecord> type = EncodedRecord.class;
      Class<EncodedRecord> type1 = EncodedRecord.class;
      Class<EncodedRecord> type2 = EncodedRecord.class;
      Class<EncodedRecord> type3 = EncodedRecord.class;
      Class<EncodedRecord> type4 = EncodedRecord.class;
      Class<EncodedRecord> type5 = EncodedRecord.class;
      // Registers the record's fields with tags 1 to 7.
      Registry.seal(Registry.register(EncodedRecord.class,
            FieldTags.tag(Registry.register(type5,
            FieldTags.tag(Registry.register(type4,
            FieldTags.tag(Registry.register(type3, FieldTags.tag(Registry.register(type2, FieldTags.tag(Registry.register(type1, FieldTags.tag(Registry.register(type, new ConfigBuilder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw ExceptionFactory.unexpected(value);
   }
}
