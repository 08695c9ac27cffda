/*
 * Wraps a TransferCallback as a no-argument Kotlin function. Mode 0 calls onPause and any other
 * mode calls onCancel, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner3 implements Function0 {
    public final byte mode;
    public final TransferCallback callback;

    public CallbackRunner3(TransferCallback transferCallback, byte b) {
        this.mode = b;
        this.callback = transferCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects pause; every other byte value, including 1, falls through to cancel.
        switch (this.mode) {
            case 0:
                this.callback.onPause();
                return Unit.INSTANCE;
            default:
                this.callback.onCancel();
                return Unit.INSTANCE;
        }
    }
}
