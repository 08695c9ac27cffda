package unnamed;

public final class SessionHolder2 extends ReleasableState {
    public Callback3 session;

    /**
     * Drops the session reference, and calling again leaves it null.
     */
    @Override
    public final void release() {
        this.session = null;
    }
}
