/*
 * Click handler applied to a View: it runs the supplied onClick action, then dismisses the
 * MinimizedTeleprompterController it holds, and returns Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAfterClickAction implements Function1 {
    public final byte variant;
    public final Function0 onClick;
    public final MinimizedTeleprompterController dialog;

    public DismissAfterClickAction(Function0 onClick, MinimizedTeleprompterController dialog, byte variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        MinimizedTeleprompterController dialog = this.dialog;
        Function0 onClick = this.onClick;
        View view = (View) obj;
        switch (variant) {
            case 0:
                // Dereferencing the view makes a null argument throw NullPointerException before
                // onClick runs. onClick is always invoked before dismiss().
                view.getClass();
                onClick.invoke();
                dialog.dismiss();
                break;
            // Any other variant value takes exactly the same steps as variant 0.
            default:
                view.getClass();
                onClick.invoke();
                dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
