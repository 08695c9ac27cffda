/*
 * Connects a TextView to an emoji helper built from it. It reads the emojiCompatEnabled style
 * attribute, and it forwards enable state and input filters to the helper's emojiHelper. That
 * emojiHelper must be a ProjectVideoItemContent, or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R$styleable;

public final class EmojiTextViewHelper {
    public final MediaInfo3 helper;
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new MediaInfo3(textView);
    }

    public final InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
        return ((ProjectVideoItemContent) this.helper.emojiHelper).applyInputFilters(inputFilterArr);
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        TextView textView = this.textView;
        Context context = textView.getContext();
        int[] iArr = R$styleable.AppCompatTextView;
        // The caller's default style attribute is used, with no default style resource.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, i, 0);
        boolean z;
        try {
            int i2 = R$styleable.AppCompatTextView_emojiCompatEnabled;
            // An unset attribute counts as enabled, so emoji support is on by default.
            z = obtainStyledAttributes.hasValue(i2) ? obtainStyledAttributes.getBoolean(i2, true) : true;
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading throws; the state
            // is applied only after that.
            obtainStyledAttributes.recycle();
        }
        updateEmojiState(z);
    }

    public final void setEmojiEnabled(boolean z) {
        ((ProjectVideoItemContent) this.helper.emojiHelper).setExpanded(z);
    }

    public final void updateEmojiState(boolean z) {
        ((ProjectVideoItemContent) this.helper.emojiHelper).setHighlighted(z);
    }
}
