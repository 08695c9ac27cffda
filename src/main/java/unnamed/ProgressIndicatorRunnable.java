/*
 * Shows or hides a CircularProgressIndicator, and the byte mode picks which. Mode 0 stores
 * SystemClock.uptimeMillis() in field f when e is positive, then makes the view VISIBLE. Any other
 * mode asks the current drawable to hide, makes the view INVISIBLE only when neither the progress
 * nor the indeterminate drawable still reports visible, and sets f to -1.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressIndicatorRunnable implements Runnable {
    public final CircularProgressIndicator indicator;
    public final byte mode;

    public ProgressIndicatorRunnable(CircularProgressIndicator progressIndicator, byte b) {
        this.mode = b;
        this.indicator = progressIndicator;
    }

    @Override
    public final void run() {
        CircularProgressIndicator progressIndicator = this.indicator;
        switch (this.mode) {
            case 0:
                int i = BaseProgressIndicator.n;
                if (progressIndicator.e > 0) {
                    progressIndicator.f = SystemClock.uptimeMillis();
                }
                // 0 is View.VISIBLE.
                progressIndicator.setVisibility(0);
                break;
            default: {
                int i1 = BaseProgressIndicator.n;
                ((CircularProgressIndicatorDrawable) progressIndicator.getCurrentDrawable()).hide(false, false, true);
                if ((progressIndicator.getProgressDrawable() == null || !progressIndicator.getProgressDrawable().isVisible()) && (progressIndicator.getIndeterminateDrawable() == null || !progressIndicator.getIndeterminateDrawable().isVisible())) {
                    // 4 is View.INVISIBLE, which keeps the view's layout space. Either drawable
                    // reporting visible, including a null-safe check on each, leaves the view
                    // shown.
                    progressIndicator.setVisibility(4);
                }
                progressIndicator.f = -1L;
                break;
            }
        }
    }
}
