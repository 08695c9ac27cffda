package unnamed;

/**
 * Stateless singleton. write never returns normally: it throws an error built from message and
 * ignores cause.
 */
public final class ThrowingHandler13 implements ErrorHandler2 {
    public static final ThrowingHandler13 INSTANCE;

    static {
        ThrowingHandler13 throwingHandler13 = new ThrowingHandler13();
        INSTANCE = throwingHandler13;
        Class<MessageType> messageClass = MessageType.class;
        ReflectionUtils.register(ReflectionUtils.bind(MessageType.class, LayoutUtils5.withDepth(ReflectionUtils.bind(messageClass, new NodeChainLink(1)), 2)));
    }

    @Override
    public final void write(Object message, Object cause) {
        throw ErrorUtils.createError(message);
    }
}
