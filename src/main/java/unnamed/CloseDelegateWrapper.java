package unnamed;

// Closing this wrapper closes the second source instead of the wrapped one.
public final class CloseDelegateWrapper extends zva {
    public final csb closeTarget;

    public CloseDelegateWrapper(csb delegate, csb closeTarget) {

        super(delegate);
        this.closeTarget = closeTarget;
    }

    @Override
    public final void close() {

        // The wrapped delegate is not closed here; closeTarget owns the close.
        this.closeTarget.close();
    }
}
