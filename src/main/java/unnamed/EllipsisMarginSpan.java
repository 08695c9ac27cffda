/*
 * LeadingMarginSpan that reserves no margin width. While drawing, it shifts the canvas
 * horizontally, but only for the last line of the layout and only when that line is ellipsized.
 * The shift is the sum of LayoutMeasure.leadingOffset and trailingOffset for that line, and it is
 * not undone here.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        // i6 is the start offset of the line being drawn.
        int lineForOffset = layout.getLineForOffset(i6);
        if (lineForOffset == layout.getLineCount() - 1) {
            ThreadLocal threadLocal = TextLayoutHelper.threadLocal;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                float leading = LayoutMeasure.leadingOffset(layout, lineForOffset, paint);
                float offset = LayoutMeasure.trailingOffset(layout, lineForOffset, paint) + leading;
                // A total of zero skips the translate call entirely.
                if (offset == 0.0f) {
                    return;
                }
                canvas.getClass();
                canvas.translate(offset, 0.0f);
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        return 0;
    }
}
