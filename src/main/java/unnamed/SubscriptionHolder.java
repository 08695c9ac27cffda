/*
 * Holds a subscription's data, enabled flag and result state, plus one callback bound to this
 * holder.
 */
package unnamed;

public class SubscriptionHolder {

    public byte[] data;

    public boolean enabled = false;

    public ResultState state = new UnknownErrorException();

    /**
     * The same callback instance is the one unregister matches and removes.
     */
    public final HolderCallback callback = new HolderCallback((byte) 2, this);

    public final OwnerHandle owner;

    public SubscriptionHolder(TaskOwner taskOwner) {
        this.owner = taskOwner;
    }

    /**
     * Removes every registry callback that the predicate matches against this holder's callback,
     * while holding this object's lock.
     */
    public synchronized void unregister() {
        ListenerRegistry listenerRegistry = Registries.listeners;
        HolderCallback holderCallback = this.callback;
        listenerRegistry.callbacks.removeIf(new MatchPredicate((byte) 0, holderCallback));
    }
}
