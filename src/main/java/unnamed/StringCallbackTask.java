/*
 * Both branches call target.onOaidComplete with the stored message, so the type byte does not
 * change what run() does.
 */
package unnamed;

// A Runnable that invokes an OaidFetcher callback with a string
public final class StringCallbackTask implements Runnable {
    public final byte type;
    public final OaidFetcher target;
    public final String message;

    /**
     * The parameters come in the order target, message, type, while the fields are assigned type
     * first.
     */
    public StringCallbackTask(OaidFetcher callbackTarget, String message, byte type) {
        this.type = type;
        this.target = callbackTarget;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                target.onOaidComplete(message);
                break;
            }
            default: {
                target.onOaidComplete(message);
                break;
            }
        }
    }
}
