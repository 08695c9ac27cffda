/*
 * Two-argument consumer whose accept always throws the exception that ErrorFactory.unexpected
 * builds from its first argument.
 */
package unnamed;

public final class ThrowingConsumer8 implements Consumer2 {
    public static final ThrowingConsumer8 INSTANCE = new ThrowingConsumer8();

    static {
        // Binds RegisteredType three times, applying index 2 and then index 3 between the
        // bindings, and then installs the result.
        Class objectClass = RegisteredType.class;
        TypeBuilder b = Registry.bind(
                (Class) objectClass, new ConfigBuilder3(1));
        objectClass = RegisteredType.class;
        b = LayoutUtils5.withIndex(b, 2);
        b = Registry.bind((Class<?>) objectClass, b);
        b = LayoutUtils5.withIndex(b, 3);
        b = Registry.bind(RegisteredType.class, b);
        Registry.install(b);
    }

    @Override
    public final void accept(Object p1, Object p2) {
        throw ErrorFactory.unexpected(p1);
    }
}
