/*
 * Runnable that calls execute on a stored ActionCallback4 when run. Kind 0 calls it directly, and
 * every other kind first skips a null callback.
 */
package unnamed;

public final class CallbackRunner4 implements Runnable {
    public final byte kind;
    public final ActionCallback4 callback;

    public CallbackRunner4(ActionCallback4 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ActionCallback4 callback = this.callback;
        switch (kind) {
            case 0:
                // With kind 0 a null callback throws NullPointerException here, because no null
                // check comes before the call.
                callback.execute();
                return;
            case 1:
                if (callback != null) {
                    callback.execute();
                }
                return;
            default:
                if (callback != null) {
                    callback.execute();
                }
                return;
        }
    }
}
