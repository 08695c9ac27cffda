/*
 * A stateless shared Consumer2 whose accept always throws the error that ErrorFactory.unexpected
 * builds from the first argument. Class loading also performs a nested ProtoField registration.
 */
package unnamed;

public final class UnsupportedCallback implements Consumer2 {
    public static final UnsupportedCallback a = new UnsupportedCallback();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.unexpected(obj);
    }

    static {
        Class<ProtoField> cls = ProtoField.class;
        Registry.install(Registry.register(cls, Registry.wrap(Registry.register(cls, Registry.wrap(Registry.register(cls, new ProtoFieldMap(1)), 2)), 3)));
    }
}
