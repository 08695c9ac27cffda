/*
 * Each run calls layout.e() first, then starts an animation of layout.d toward translationY 0 for
 * kind 0, or toward minus its height for any other kind (e.g. -120 for a 120-pixel-tall view). It
 * stores the animator in layout.w, with layout.x as its listener.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarOverlayLayoutRunnable
        implements Runnable {
    // 0 slides the action bar into view, anything else slides it out
    public final byte kind;
    public final ActionBarOverlayLayout layout;

    public ActionBarOverlayLayoutRunnable(ActionBarOverlayLayout layout, byte kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.layout.e();
            this.layout.w =
                    this.layout.d.animate().translationY(0.0F).setListener(this.layout.x);
        } else {
            this.layout.e();
            this.layout.w =
                    this.layout.d.animate().translationY(-this.layout.d.getHeight()).setListener(this.layout.x);
        }
    }
}
