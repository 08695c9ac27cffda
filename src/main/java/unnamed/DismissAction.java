/*
 * This Function0 runs the stored callback and then calls f(false, false) on the stored dialog.
 * Both switch branches do exactly the same thing, so kind does not change the behaviour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final ActionDialog dialog;
    public final Function0 onCameraRotate;
    public final byte kind;

    public DismissAction(Function0 onCameraRotate, ActionDialog dialog, byte kind) {
        this.kind = kind;
        this.onCameraRotate = onCameraRotate;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        androidx.fragment.app.g dialog = this.dialog;
        Function0 action = this.onCameraRotate;
        // The callback always runs before the dialog call, whichever branch is taken.
        switch (kind) {
            case 0: {
                action.invoke();
                dialog.f(false, false);
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                dialog.f(false, false);
                return Unit.INSTANCE;
            }
        }
    }
}
