/*
 * An InputFilter that routes text entered into a TextView through TraceHolder, depending on its
 * mode. In edit mode, and in every mode except 1, the source passes through unchanged. Modes 0 and
 * 3 also register a TextFilterReapplier, which is created once and reused. Mode 1 returns the text
 * produced by TraceHolder's applyFilter.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextInputFilter implements InputFilter {

    public TextFilterReapplier lastFilter;
    public final TextView textView;

    public TextInputFilter(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
        if (this.textView.isInEditMode()) {
            return source;
        }
        switch (TraceHolder.getInstance().getMode()) {
            case 0:
            case 3: {
                final TraceHolder instance = TraceHolder.getInstance();
                TextFilterReapplier lastFilter;
                if ((lastFilter = this.lastFilter) == null) {
                    lastFilter = new TextFilterReapplier(this.textView, this);
                    this.lastFilter = lastFilter;
                }
                // There is no break here: after registering, control falls into default and
                // returns source unchanged.
                instance.register(lastFilter);
            }
            default: {
                return source;
            }
            case 1: {
                // Returns source as is when the view's own text object is being inserted into an
                // empty field.
                if (dend == 0 && dstart == 0 && dest.length() == 0 && source == this.textView.getText()) {
                    return source;
                }
                if (source == null) {
                    return source;
                }
                // Only the slice from start to end is processed; the whole sequence is used when
                // it already spans exactly that slice.
                final CharSequence text = (start != 0 || end != source.length()) ? source.subSequence(start, end) : source;
                return TraceHolder.getInstance().applyFilter(0, text.length(), 0, text);
            }
        }
    }
}
