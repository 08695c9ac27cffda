/*
 * Singleton Consumer2 that never writes to its encoder. Its static block runs Registry.build over
 * a ProtoField map tagged 2 when the class loads.
 */
package unnamed;

/**
 * Serializer whose accept() always throws through ErrorUtils.unexpectedValue for any value.
 */
public final class UnsupportedWriteSerializer implements Consumer2 {
    public static final UnsupportedWriteSerializer INSTANCE = new UnsupportedWriteSerializer();

    static {
        Registry.build(Registry.mapOf(ProtoField.class, Registry.withTag(Registry.mapOf(ProtoField.class, new ProtoFieldMap(1)), 2)));
    }

    @Override
    public void accept(Object value, Object encoder) {
        throw ErrorUtils.unexpectedValue(value);
    }
}
