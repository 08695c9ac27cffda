/*
 * Receives a loaded Typeface, optionally re-weights it, and hands it to a weakly held TextView
 * while the owning FontRequest is active.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TypefaceLoadCallback extends ToolbarViewUtils {
    public final FontRequest this$0;
    public final int fontWeight;
    public final int style;
    public final WeakReference viewRef;

    public TypefaceLoadCallback(FontRequest fontRequest, int fontWeight, int style, WeakReference weakReference) {
        this.this$0 = fontRequest;
        this.fontWeight = fontWeight;
        this.style = style;
        this.viewRef = weakReference;
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        // -1 keeps the typeface as loaded; any other weight builds a new one, italic when style
        // has bit 2 set.
        int fontWeight = this.fontWeight;
        if (fontWeight != -1) {
            typeface = TypefaceUtils.createTypeface(typeface, fontWeight, (this.style & 2) != 0);
        }
        FontRequest request = this.this$0;
        // An inactive request discards the result; an active one records it even if the view is
        // gone.
        if (request.isActive) {
            request.pendingTypeface = typeface;
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                boolean attachedToWindow = textView.isAttachedToWindow();
                int textStyle = request.textStyle;
                // An attached view gets the typeface through a posted runnable; a detached view is
                // set directly with the request's textStyle.
                if (attachedToWindow) {
                    textView.post(new TypefaceApplyRunnable(textView, typeface, textStyle));
                    return;
                }
                textView.setTypeface(typeface, textStyle);
            }
        }
    }
}
