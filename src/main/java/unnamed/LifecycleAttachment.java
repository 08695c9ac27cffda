/*
 * Ties a saved-state provider to a lifecycle. Attach, once, registers this object as an observer
 * and registers the holder's bundle supplier under key. The ON_DESTROY event detaches it and
 * clears the flag, so a later attach can succeed.
 */
package unnamed;

public final class LifecycleAttachment implements EventObserver, AutoCloseable {
    public boolean attached;
    public final String key;
    public final OwnerHolder holder;

    public LifecycleAttachment(String str, OwnerHolder ownerHolder) {
        this.key = str;
        this.holder = ownerHolder;
    }

    public final void attach(StateRegistry stateRegistry, LifecycleHost lifecycleHost) {
        // getClass throws NullPointerException for a null registry or host before any state
        // changes.
        stateRegistry.getClass();
        lifecycleHost.getClass();
        if (this.attached) {
            Diagnostics.report("Already attached to lifecycleOwner");
        } else {
            this.attached = true;
            lifecycleHost.attachObserver(this);
            stateRegistry.registerProvider(this.key, (BundleSupplier) this.holder.store.bundleSupplier);
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onEvent(LifecycleHolder lifecycleHolder, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            lifecycleHolder.getLifecycle().detachObserver(this);
        }
    }
}
