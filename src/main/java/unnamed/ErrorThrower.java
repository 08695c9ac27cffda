/*
 * Consumer whose accept always throws the exception built by Failures.unexpected from its first
 * argument. Loading the class seals a three-level TypeChain over ChainTarget.
 */
package unnamed;

public final class ErrorThrower implements Consumer2 {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        Class<ChainTarget> targetClass = ChainTarget.class;
        Class<ChainTarget> targetClass2 = ChainTarget.class;
        TypeChain.seal(TypeChain.wrap(ChainTarget.class, TypeChain.at(TypeChain.wrap(targetClass2, TypeChain.at(TypeChain.wrap(targetClass, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Failures.unexpected(obj);
    }
}
