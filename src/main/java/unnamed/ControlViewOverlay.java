/*
 * Puts a first-use guide on top of an activity's window. The guide is an FTEControlView with an
 * arrow image placed over the target's bounds and the description text beside it. The view is
 * added full-size to the window's decor view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rennovel.vlogger.android.util.Constant$Key;
import com.rennovel.vlogger.android.view.control.FTEControlView;

public abstract class ControlViewOverlay {
    /**
     * -1 is MATCH_PARENT for both width and height, so the overlay covers the whole decor view.
     */
    public static final ViewGroup.LayoutParams MATCH_PARENT_PARAMS = new ViewGroup.LayoutParams(-1, -1);

    // Shows the guide overlay only once per key and marks the key as shown.
    public static void showOverlay(Activity activity, Constant$Key mmkvKey, GuideTarget guideTarget, GuideDescription guideDescription) {
        TypeProviderFactory callback = new TypeProviderFactory((byte) 9);
        // A key that was never written reads as false, so the first call shows the overlay.
        boolean bl = (Boolean) MmkvPrefs.getMmkvValue(mmkvKey, Boolean.FALSE);
        if (bl) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // The cast requires the decor view to be a FrameLayout; any other type throws
        // ClassCastException.
        ViewGroup viewGroup = (FrameLayout) decorView;
        FTEControlView controlView = new FTEControlView(activity);
        int n = guideTarget.backgroundRes;
        Rect rect = guideTarget.bound;
        controlView.setArrowImage(n, rect.left, rect.top, rect.width(), rect.height());
        // A true direction is passed as 1 and a false one as 0.
        controlView.showText(new SpannableString(guideDescription.text), guideDescription.direction ? 1 : 0, false);
        ((TextView) controlView.binding.text).post(new ControlViewPostTask(controlView, (byte) 0));
        // The listener gets the parent view group so the overlay can be removed from it later.
        controlView.setListener(new OverlayListener(viewGroup, controlView, callback));
        viewGroup.addView(controlView, MATCH_PARENT_PARAMS);
        // The flag is written as soon as the view is added. The guide therefore counts as shown
        // even if it is never dismissed.
        MmkvPrefs.putMmkvValue(mmkvKey, Boolean.TRUE);
    }
}
