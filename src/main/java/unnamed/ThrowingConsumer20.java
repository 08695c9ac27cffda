/*
 * An ErrorHandler2 whose write ignores its second argument and always throws the exception that
 * ErrorUtils.toException builds from the first. The static block runs a chain of ReflectionUtils
 * link and complete calls once, when the class loads.
 */
package unnamed;

public final class ThrowingConsumer20 implements ErrorHandler2 {
    public static final ThrowingConsumer20 INSTANCE = new ThrowingConsumer20();

    static {
        ReflectionUtils.complete(ReflectionUtils.link(ChainedMessage.class,
                NodeChain.indexed(ReflectionUtils.link(ChainedMessage.class,
                        NodeChain.indexed(ReflectionUtils.link(ChainedMessage.class, new NodeChainLink(1)), 2)), 3)));
    }

    @Override
    public void write(Object o, Object o1) {
        throw ErrorUtils.toException(o);
    }
}
