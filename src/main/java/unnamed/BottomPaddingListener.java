/*
 * Sets a view's bottom padding from the bottom window inset, zeroes the other three sides and
 * passes the insets on unchanged.
 */
package unnamed;

import android.view.View;

public final class BottomPaddingListener implements WindowInsetsListener {
    public final int minPadding;
    public final int extraPadding;

    public BottomPaddingListener(int min, int extra) {
        this.minPadding = min;
        this.extraPadding = extra;
    }

    @Override
    public final q8f onApplyWindowInsets(View v, q8f insets) {
        v.getClass();
        int bottomInset = insets.a.g(162).d;
        int min = this.minPadding;
        // With no inset the padding is just minPadding; otherwise, e.g. min 16, extra 8 and inset
        // 48 give max(16, 56) = 56.
        if (bottomInset > 0) {
            min = Math.max(min, this.extraPadding + bottomInset);
        }
        v.setPadding(0, 0, 0, min);
        return insets;
    }
}
