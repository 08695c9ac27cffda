/*
 * Shared Consumer2 singleton whose accept never returns normally: it throws what
 * ExceptionFactory.create builds from the first argument and ignores the cause, while class
 * loading also builds a ProtoField registry.
 */
package unnamed;

public final class UnsupportedInvoker implements Consumer2 {
    public static final UnsupportedInvoker instance;

    static {
        UnsupportedInvoker unsupportedInvoker = new UnsupportedInvoker();
        instance = unsupportedInvoker;
        Registry.build(Registry.wrap(ProtoField.class, Registry.withTag(Registry.wrap(ProtoField.class, Registry.withTag(Registry.wrap(ProtoField.class, new ProtoFieldMap(1)), 2)), 3)));
    }

    @Override // unnamed.Consumer2
    public final void accept(Object object, Object cause) {
        throw ExceptionFactory.create(object);
    }
}
