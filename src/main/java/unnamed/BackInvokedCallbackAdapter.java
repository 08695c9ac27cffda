/*
 * Adapts a Kotlin Function0 to Android's OnBackInvokedCallback, and on each back event kind
 * decides how a missing callback is handled.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Function0 callback;
    public final byte kind;

    public BackInvokedCallbackAdapter(Function0 onBackInvoked, byte kind) {
        this.kind = kind;
        this.callback = onBackInvoked;
    }


    public void onBackInvoked() {
        final byte kind = this.kind;
        Function0 callBack = callback;
        // Kind 0 tolerates a null callback and does nothing. Any other kind calls getClass first,
        // so a null callback throws NullPointerException instead of being skipped.
        switch (kind) {
            case 0:
                if (callBack != null) {

                    callBack.invoke();
                }
                break;

            default:
                callBack.getClass();

                callBack.invoke();

                break;
        }
    }
}
