/*
 * No-argument callback that removes a window's dim by setting its dim amount to 0. Every dispatch
 * id, 0 or any other, takes that same action and returns Unit.INSTANCE.
 */
package unnamed;

import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowDimResetAction implements Function0 {
    public final byte $dispatchId;
    public final Window $window;

    public WindowDimResetAction(Window window, byte dispatchId) {
        this.$dispatchId = dispatchId;
        this.$window = window;
    }

    @Override
    public final Object invoke() {
        Window window;
        switch ($dispatchId) {
            case 0:
                window = this.$window;
                // A null window turns the call into a no-op that still returns Unit.
                if (window != null) {
                    window.setDimAmount(0.0f);
                }
                return Unit.INSTANCE;
            default:
                window = this.$window;
                if (window != null) {
                    window.setDimAmount(0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}
