/*
 * Filters an incoming key code down to a fixed set and hands it, together with the stored view, to
 * a ViewCompat2 helper. The same thirteen codes pass in both branches. Kind only decides whether
 * applyCode gets the plain View or applyComposeCode gets it cast to an AndroidComposeView.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AndroidKeyCodeListener implements IndexListener {
    // 0 passes a plain View, anything else an AndroidComposeView
    public final byte kind;
    public final View view;

    /**
     * Any nonzero kind requires view to be an AndroidComposeView, but this is checked only when
     * onIndex runs.
     */
    public AndroidKeyCodeListener(View view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onIndex(int keyCode) {
        if (this.kind == 0) {
            // supported codes pass through unchanged, anything else becomes -1
            int code = -1;
            // For example, 13 stays 13, while 2, 28 or any negative code falls to the default of
            // -1, so the helper sees only a listed code or -1.
            switch(keyCode) {
                case 0:
                    code = 0;
                    break;
                case 1:
                    code = 1;
                    break;
                case 3:
                    code = 3;
                    break;
                case 6:
                    code = 6;
                    break;
                case 9:
                    code = 9;
                    break;
                case 13:
                    code = 13;
                    break;
                case 16:
                    code = 16;
                    break;
                case 17:
                    code = 17;
                    break;
                case 21:
                    code = 21;
                    break;
                case 22:
                    code = 22;
                    break;
                case 23:
                    code = 23;
                    break;
                case 26:
                    code = 26;
                    break;
                case 27:
                    code = 27;
                    break;
            }

            // The filtered code, -1 included, is always passed on; no branch skips the call.
            ViewCompat2.applyCode(code, this.view);
        } else {
            // Same filter as the kind 0 branch, so any change to the accepted codes must be made
            // in both switches.
            int code = -1;
            switch(keyCode) {
                case 0:
                    code = 0;
                    break;
                case 1:
                    code = 1;
                    break;
                case 3:
                    code = 3;
                    break;
                case 6:
                    code = 6;
                    break;
                case 9:
                    code = 9;
                    break;
                case 13:
                    code = 13;
                    break;
                case 16:
                    code = 16;
                    break;
                case 17:
                    code = 17;
                    break;
                case 21:
                    code = 21;
                    break;
                case 22:
                    code = 22;
                    break;
                case 23:
                    code = 23;
                    break;
                case 26:
                    code = 26;
                    break;
                case 27:
                    code = 27;
                    break;
            }

            // The cast throws ClassCastException when a nonzero kind was built with a view that is
            // not an AndroidComposeView.
            ViewCompat2.applyComposeCode(code, (AndroidComposeView) this.view);
        }
    }
}
