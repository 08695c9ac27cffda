/*
 * Disposes by clearing the owner dispatcher and then invalidating its target. Both branches of the
 * kind switch do the same steps in the same order, so the kind byte does not change behaviour.
 */
package unnamed;

public final class ByteTaskRunnable implements Disposable {
    public final byte kind;
    public final ActionDispatcher3 owner;

    public ByteTaskRunnable(ActionDispatcher3 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        ActionDispatcher3 owner = this.owner;
        switch (kind) {
            case 0:
                owner.clear();
                owner.target.invalidate();
                return;
            default:
                owner.clear();
                owner.target.invalidate();
                return;
        }
    }
}
