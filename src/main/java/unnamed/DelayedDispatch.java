/*
 * Runnable that, when run, delivers the stored opcode and payload to the target Holder's handler,
 * cast to EventCallback.
 */
package unnamed;

public final class DelayedDispatch implements Runnable {
    public final Holder target;
    public final byte opcode;
    public final Object payload;
    public DelayedDispatch(Holder target, int opcode, Object payload) {
        this.target = target;
        // The opcode is narrowed to a byte, so values outside -128..127 wrap around.
        this.opcode = (byte) opcode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((EventCallback) target.handler).onEvent(opcode, payload);
    }
}
