package unnamed;

import android.view.WindowManager;

public final class CutoutModeApplier {
    public static final CutoutModeApplier INSTANCE = new CutoutModeApplier();

    /**
     * Changes the given params in place; it takes effect only once they are applied to a window.
     */
    public final void allowCutoutLayout(WindowManager.LayoutParams lp) {
        // 3: always lay out into the display cutout area
        lp.layoutInDisplayCutoutMode = 3;
    }
}
