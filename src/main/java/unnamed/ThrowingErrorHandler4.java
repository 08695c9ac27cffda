/*
 * Singleton ErrorHandler2 whose write always throws the error built by ErrorUtils.unexpected from
 * its first argument. The static block registers a three-link RegisteredMessage chain with
 * ReflectionUtils when the class loads.
 */
package unnamed;

public final class ThrowingErrorHandler4 implements ErrorHandler2 {
    public static final ThrowingErrorHandler4 INSTANCE = new ThrowingErrorHandler4();

    static {
        ReflectionUtils.register(ReflectionUtils.link(RegisteredMessage.class, NodeChain.append(ReflectionUtils.link(RegisteredMessage.class, NodeChain.append(ReflectionUtils.link(RegisteredMessage.class, new NodeChainLink(1)), 2)), 3)));
    }

    @Override
    public final void write(Object user, Object data) {
        throw ErrorUtils.unexpected(user);
    }
}
