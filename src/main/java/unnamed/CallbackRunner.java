/*
 * Node that hands its callback a scope wrapping itself when attached and null when detached, so
 * the scope is offered only while attached.
 */
package unnamed;

public final class CallbackRunner extends ModifierNode {
    public ViewHolderCallback2 callback;
    public final DispatchLambda12 scope;

    public CallbackRunner(ViewHolderCallback2 callback) {
        this.callback = callback;
        this.scope = new DispatchLambda12((byte) 6, this);
    }

    @Override
    public final void onAttach() {
        this.callback.invoke(this.scope);
    }

    @Override
    public final void onDetach() {
        this.callback.invoke(null);
    }
}
