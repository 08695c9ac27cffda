/*
 * Disposable that ties an observer to a lifecycle owner and, on release, calls c on the owner's
 * current lifecycle with that observer.
 */
package unnamed;

public final class LifecycleObserverAdapter implements Disposable {
    public final byte kind;
    public final EventObserver observer;
    public final LifecycleOwner owner;

    public LifecycleObserverAdapter(LifecycleOwner lifecycleOwner, EventObserver eventObserver, byte b) {
        this.kind = b;
        this.owner = lifecycleOwner;
        this.observer = eventObserver;
    }

    @Override
    public final void release() {
        // Both kinds make the same call, so the kind byte does not change what release does.
        switch (this.kind) {
            case 0:
                this.owner.getLifecycle().c(this.observer);
                break;
            default:
                this.owner.getLifecycle().c(this.observer);
                break;
        }
    }
}
