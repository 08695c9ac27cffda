/*
 * Shows a view binding's root as a floating overlay added directly through WindowManager. attached
 * records whether the view has been added to the window manager, and shown records whether it
 * should be visible. show adds the view on first use, dismiss removes it, and subclasses hook
 * onShown and onDismissed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

public abstract class FloatingDialog implements DialogInterface {
    public final WindowManager windowManager;
    public final ViewBinding contentHolder;
    public final WindowManager.LayoutParams layoutParams;
    public boolean attached;
    public boolean shown;

    public FloatingDialog(Context context, ViewBinding contentHolder) {
        context.getClass();
        this.contentHolder = contentHolder;
        Object service = context.getSystemService("window");
        service.getClass();
        this.windowManager = (WindowManager) service;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Sizes are WRAP_CONTENT in both directions. Type 2038 is TYPE_APPLICATION_OVERLAY, flags
        // 40 combine FLAG_NOT_FOCUSABLE (8) and FLAG_NOT_TOUCH_MODAL (32), and format -3 is
        // PixelFormat.TRANSLUCENT.
        params.width = -2;
        params.height = -2;
        params.type = 2038;
        params.flags = 40;
        params.format = -3;
        this.layoutParams = params;
    }

    @Override
    public final void cancel() {
        // cancel does nothing unless the view is currently attached.
        if (this.attached) {
            dismiss();
        }
    }

    @Override
    public final void dismiss() {
        if (this.attached) {
            this.windowManager.removeViewImmediate(this.contentHolder.getRoot());
            this.attached = false;
        }

        // The root is reset to VISIBLE and onDismissed runs even when nothing was attached.
        View root = this.contentHolder.getRoot();
        root.getClass();
        root.setVisibility(View.VISIBLE);
        this.shown = false;
        this.onDismissed();
    }

    public final void show() {
        if (this.attached) {
            if (!this.shown) {
                View root = this.contentHolder.getRoot();
                root.getClass();
                root.setVisibility(View.VISIBLE);
            }
        } else {
            View view = this.contentHolder.getRoot();
            WindowManager.LayoutParams params = this.layoutParams;
            this.windowManager.addView(view, params);
            this.attached = true;
        }

        this.shown = true;
        this.onShown();
    }

    public void onShown() {
    }

    public void onDismissed() {
    }
}
