/*
 * Controls the system bars of one window through both its WindowInsetsController and the decor
 * view's systemUiVisibility flags. setEnabled and setVisible switch light navigation bars (flag
 * 16) and light status bars (flag 8192) in both places. setSelection hides insets types, and reset
 * applies immersive-sticky behaviour.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerImpl extends ToggleStateBase {
    public final DelegatingAdapter callback;
    public final WindowInsetsController insetsController;
    public final Window window;

    public InsetsControllerImpl(Window window, DelegatingAdapter delegatingAdapter) {
        super();
        this.insetsController = window.getInsetsController();
        this.callback = delegatingAdapter;
        this.window = window;
    }

    /**
     * ORs the given flags into the decor view's current systemUiVisibility; the window must be
     * non-null.
     */
    public final void addSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
    }

    @Override
    public final void setSelection(int i) {
        // Bit 8 is the IME type. The keyboard is hidden through the callback's delegate, and ~8
        // (-9) strips that bit before the remaining types are hidden on the controller.
        if ((i & 8) != 0) {
            ((ActionAdapter) this.callback.delegate).hideKeyboard();
        }
        this.insetsController.hide(i & (-9));
    }

    @Override
    public boolean isActive() {
        // The helper runs on the controller first; the result then reports whether appearance bit
        // 8, light status bars, is set.
        SystemBarsControllerHelper.clearSystemBarsAppearance(this.insetsController);
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void setEnabled(boolean z) {
        Window window = this.window;
        if (z) {
            if (window != null) {
                addSystemUiFlags(16);
            }
            WindowInsetsHelper3.setLightNavigationBars(this.insetsController);
            return;
        }
        if (window != null) {
            removeSystemUiFlags(16);
        }
        WindowInsetsHelper3.clearLightNavigationBars(this.insetsController);
    }

    @Override
    public final void setVisible(boolean z) {
        Window window = this.window;
        if (z) {
            if (window != null) {
                addSystemUiFlags(8192);
            }
            WindowInsetsHelper3.setLightStatusBars(this.insetsController);
            return;
        }
        if (window != null) {
            removeSystemUiFlags(8192);
        }
        WindowInsetsHelper3.clearLightStatusBars(this.insetsController);
    }

    @Override
    public void reset() {
        Window window = this.window;
        if (window != null) {
            // With a window, the decor view is tagged with 2, SYSTEM_UI_FLAG_IMMERSIVE (2048) is
            // cleared and SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096) is set. The controller helper is
            // used only when window is null.
            window.getDecorView().setTag(356039078, Integer.valueOf(2));
            removeSystemUiFlags(2048);
            addSystemUiFlags(4096);
            return;
        }
        SystemBarsControllerHelper.setTransientBarsBehavior(this.insetsController);
    }

    /**
     * Clears the given flags by ANDing with their complement and leaves the other bits; for
     * example, clearing 2048 from 6144 leaves 4096.
     */
    public final void removeSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
    }
}
