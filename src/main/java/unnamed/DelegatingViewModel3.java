/*
 * A view model that owns a delegate created in its constructor and forwards destruction to it,
 * both on an explicit destroy and when the view model is cleared.
 */
package unnamed;

public final class DelegatingViewModel3 extends CloseableViewModel implements Destroyable {
    public final Destroyable delegate;

    public DelegatingViewModel3() {
        Destroyable destroyable = new DefaultDestroyable((byte) 12);
        this.delegate = destroyable;
    }

    @Override
    public final void destroy() {
        this.delegate.destroy();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.delegate.destroy();
    }
}
