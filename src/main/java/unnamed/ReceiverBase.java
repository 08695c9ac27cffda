package unnamed;

public abstract class ReceiverBase {
    /**
     * Each subclass decides what dispatching the given model does.
     */
    public abstract void dispatch(CloseableViewModel model);
}
