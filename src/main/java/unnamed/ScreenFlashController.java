/*
 * Clears a ScreenFlashView. It cancels and drops any running animator, sets the view's alpha to 0,
 * and passes 0 to ScreenFlashView.a.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.camera.view.ScreenFlashView;

public final class ScreenFlashController implements Clearable2 {

    public ValueAnimator mAnimator;
    public final ScreenFlashView mScreenFlashView;

    public ScreenFlashController(ScreenFlashView view) {
        mScreenFlashView = view;
    }

    @Override
    public final void clear() {
        ResourceHelper.logDebug("ScreenFlashView", "ScreenFlash#clear");
        if (this.mAnimator != null) {
            this.mAnimator.cancel();
            // Setting the field to null lets a later clear skip the cancel step.
            this.mAnimator = null;
        }
        this.mScreenFlashView.setAlpha(0f);
        ScreenFlashView.a(this.mScreenFlashView, 0f);
    }
}
