/*
 * A stateless Consumer2 that rejects every call by throwing the error that ErrorUtils.create makes
 * from the first argument. Its static block registers ProtoField bindings nested four levels deep
 * with Registry.
 */
package unnamed;

public final class ErrorThrowingConsumer6 implements Consumer2 {
    /**
     * Single shared instance. Loading the class runs the registration below once.
     */
    public static final ErrorThrowingConsumer6 instance = new ErrorThrowingConsumer6();

    static {
        // Builds and registers a nested chain of field bindings
        Class innermost = ProtoField.class;
        // second and third hold the same class as innermost. The names only mark the nesting depth
        // at which each is used.
        Class second = ProtoField.class;
        Class third = ProtoField.class;
        // Nesting runs innermost first, with TypeFactoryOne(1) wrapped at levels 2, 3 and 4.
        Registry.register(Registry.bind(ProtoField.class, Registry.wrap(Registry.bind(third, Registry.wrap(Registry.bind(second, Registry.wrap(Registry.bind(innermost, new TypeFactoryOne(1)), 2)), 3)), 4)));
    }

    @Override
    public void accept(Object obj0, Object obj1) {
        // Always throws; the second argument is not read.
        throw ErrorUtils.create(obj0);
    }
}
