/*
 * A ClickableSpan that forwards taps to a View.OnClickListener and draws its text in a fixed
 * color.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final int linkColor;
    public final View.OnClickListener clickListener;

    public ClickableLinkSpan(int color, View.OnClickListener listener) {
        this.linkColor = color;
        this.clickListener = listener;
    }

    @Override
    public final void onClick(View v) {
        clickListener.onClick(v);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // super is not called, so the link color and underline that ClickableSpan would apply are
        // not set; only this color is.
        paint.setColor(linkColor);
    }
}
