/*
 * A write handler that never completes normally: write throws an error built from message and
 * ignores newValue. Loading the class registers a three-level chain of links on ChainedMessage
 * with indices 1, 2 and 3.
 */
package unnamed;

public final class ThrowingSetter2 implements ErrorHandler2 {
    public static final ThrowingSetter2 INSTANCE;

    static {
        ThrowingSetter2 throwingSetter = new ThrowingSetter2();
        INSTANCE = throwingSetter;
        Class<ChainedMessage> clazz = ChainedMessage.class;
        ReflectionUtils.register(ReflectionUtils.attach(clazz, ChainLinks.withIndex(
                ReflectionUtils.attach(clazz, ChainLinks.withIndex(
                        ReflectionUtils.attach(clazz, new NodeChainLink(1)), 2)), 3)));
    }

    @Override
    public final void write(Object message, Object newValue) {
        throw ErrorUtils.create(message);
    }
}
