package unnamed;

/**
 * A stateless handler: write always throws the exception built from value, and context is never
 * used.
 */
public final class ThrowingHandler17 implements ErrorHandler2 {
    public static final ThrowingHandler17 INSTANCE = new ThrowingHandler17();

    // Builds a four-level nested chain of the same type.
    static {
        TypeChain.seal(TypeChain.wrap(ChainedType.class, TypeChain.atDepth(TypeChain.wrap(ChainedType.class, TypeChain.atDepth(TypeChain.wrap(ChainedType.class, TypeChain.atDepth(TypeChain.wrap(ChainedType.class, new ChainSeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object value, Object context) {
        throw ExceptionFactory.createException(value);
    }
}
