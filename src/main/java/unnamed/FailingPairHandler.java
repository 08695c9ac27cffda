/*
 * A singleton two-argument handler whose a() never returns normally: it builds an exception from
 * the first argument and throws it, ignoring the second. At class load it registers a nested
 * LwfMessage binding with ReflectionUtils.
 */
package unnamed;

public final class FailingPairHandler implements ErrorHandler2 {
    public static final FailingPairHandler INSTANCE = new FailingPairHandler();

    @Override // unnamed.ErrorHandler2
    public final void a(Object obj, Object obj2) {
        throw ErrorUtils.create(obj);
    }

    static {
        Class cls = LwfMessage.class;
        ReflectionUtils.register(ReflectionUtils.bind(LwfMessage.class, NodeChain.createSnapshot(ReflectionUtils.bind(cls, NodeChain.createSnapshot(ReflectionUtils.bind(cls, new NodeChainLink(1)), 2)), 3)));
    }
}
