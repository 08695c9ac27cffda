/*
 * Holds a receiver dispatcher, a delivery registry and a dispatching lambda, each set once by the
 * constructor. DEFAULT_SCRIPT fixes LogCategory.Script as a shared constant.
 */
package unnamed;

public final class FontStyleHolder {
    public static final LogCategory DEFAULT_SCRIPT = LogCategory.Script;
    public final ReceiverDispatcher dispatcher;
    public final DeliveryRegistry registry;
    public final DispatchingLambda3 updater;

    public FontStyleHolder(ReceiverDispatcher receiverDispatcher, DeliveryRegistry deliveryRegistry, DispatchingLambda3 dispatchingLambda3) {
        this.dispatcher = receiverDispatcher;
        this.registry = deliveryRegistry;
        this.updater = dispatchingLambda3;
    }
}
