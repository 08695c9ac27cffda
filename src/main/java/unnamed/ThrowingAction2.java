/*
 * Stateless singleton ErrorHandler2 whose write always throws, plus a class-load step that
 * registers a provider chain.
 */
package unnamed;

public final class ThrowingAction2 implements ErrorHandler2 {
    public static final ThrowingAction2 INSTANCE = new ThrowingAction2();

    static {
        Class<ProviderFactory> first = ProviderFactory.class;
        Class<ProviderFactory> second = ProviderFactory.class;
        Class<ProviderFactory> third = ProviderFactory.class;
        // Builds the chain from the inside out. IntArgFactory(1) is bound to ProviderFactory four
        // times in all, with wraps carrying 2, 3 and 4 in between, before the result is
        // registered.
        ProviderChain.register(ProviderChain.bind(ProviderFactory.class,
                ProviderChain.wrap(ProviderChain.bind(third,
                        ProviderChain.wrap(ProviderChain.bind(second,
                                ProviderChain.wrap(ProviderChain.bind(first, new IntArgFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        // The second argument is ignored; the thrown exception is whatever ErrorUtils.unexpected
        // builds from the first.
        throw ErrorUtils.unexpected(obj);
    }
}
