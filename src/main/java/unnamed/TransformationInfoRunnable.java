/*
 * Runnable that delivers a captured TransformationInfo to its owner's accept when run. A value
 * captured earlier therefore reaches the owner on whatever thread or executor runs this object.
 */
package unnamed;

// Action Runnable wrapper that forwards a captured callback argument to an enclosing owner.
public final class TransformationInfoRunnable implements Runnable {
    public final byte mode;
    public final ResultCallback2 owner;
    public final TransformationInfo argument;

    /**
     * The constructor takes owner, argument, mode, which is not the order the fields are declared
     * in. Each value is stored as given.
     */
    public TransformationInfoRunnable(ResultCallback2 owner, TransformationInfo argument, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte callbackIndex = this.mode;
        TransformationInfo value = this.argument;
        ResultCallback2 target = this.owner;
        // Both branches pass the same captured argument to owner.accept, so mode does not change
        // what runs.
        switch (callbackIndex) {
            case 0:
                target.accept(value);
                return;
            default:
                target.accept(value);
                return;
        }
    }
}
