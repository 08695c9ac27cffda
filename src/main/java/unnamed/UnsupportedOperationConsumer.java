/*
 * Singleton two-argument consumer; loading the class first installs, through Bindings.install, a
 * binding for BoundType built from BindingFactory(1) and Bindings.withIndex with 2.
 */
package unnamed;

public final class UnsupportedOperationConsumer implements Consumer2 {
    public static final UnsupportedOperationConsumer INSTANCE = new UnsupportedOperationConsumer();

    static {
        Class<BoundType> type = BoundType.class;
        Bindings.install(Bindings.of(BoundType.class, Bindings.withIndex(Bindings.of(type, new BindingFactory(1)), 2)));
    }

    // Always fails with the exception built for the given value
    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.createException(obj);
    }
}
