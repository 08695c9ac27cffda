/*
 * Holds a default record policy built once at class load, and a helper that adds a factory node to
 * a context element only when a handler is given.
 */
package unnamed;

public abstract class FlowUtils {
    public static final StateRecordFactory defaultPolicy;

    public static final ContextElement attachIfPresent(
            ContextElement context,
            EventEmitter flow,
            HandlerFactory flowHandler
    ) {
        // A null handler returns the same context object unchanged, so callers can pass the
        // handler through without checking it.
        return flowHandler == null
                ? context
                : context.plus(new FactoryNodeElement(flow, flowHandler));
    }

    static {
        ServiceFactory2 serviceFactory = new ServiceFactory2((byte) 10);
        StateRecordFactory policy = new StateRecordFactory(serviceFactory, (byte) 0);
        defaultPolicy = policy;
    }
}
