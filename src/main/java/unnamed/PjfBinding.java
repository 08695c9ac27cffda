/*
 * Holds a singleton Consumer2 whose static block registers, once on class load, five nested
 * ProtoField entries around a ProtoFieldMap(1), with tags 2, 3, 4 and 5 going outward between
 * levels. accept always throws the exception built from its first argument.
 */
package unnamed;

public final class PjfBinding implements Consumer2 {
    public static final PjfBinding INSTANCE = new PjfBinding();

    static {
        Class cls = ProtoField.class;
        Registry.register(Registry.nestedEntry(ProtoField.class, Registry.tagged(Registry.nestedEntry(cls, Registry.tagged(Registry.nestedEntry(cls, Registry.tagged(Registry.nestedEntry(cls, Registry.tagged(Registry.nestedEntry(cls, new ProtoFieldMap(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.unexpected(first);
    }
}
