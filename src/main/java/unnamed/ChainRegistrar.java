/*
 * Registers a five-level chain for RegisteredType once, when the class initializes, and rejects
 * every accept call by throwing.
 */
package unnamed;

public final class ChainRegistrar implements Consumer2 {
    public static final ChainRegistrar instance = new ChainRegistrar();

    static {
        Class<RegisteredType> first = RegisteredType.class;
        Class<RegisteredType> second = RegisteredType.class;
        Class<RegisteredType> third = RegisteredType.class;
        Class<RegisteredType> fourth = RegisteredType.class;
        // Built from the inside out: the root is linked and stepped with 2, then each outer link
        // adds steps 3, 4 and 5, and the outermost link wraps all of them.
        TypeChains.register(TypeChains.link(RegisteredType.class,
                ChainSteps.step(TypeChains.link(fourth, ChainSteps.step(TypeChains.link(third, ChainSteps.step(
                        TypeChains.link(second, ChainSteps.step(TypeChains.link(first, new ChainRoot(1)), 2)), 3)), 4)),
                        5)));
    }

    @Override
    public final void accept(Object value, Object other) {
        // Always throws the exception built from value, so this consumer never completes normally.
        throw ExceptionFactory.forValue(value);
    }
}
