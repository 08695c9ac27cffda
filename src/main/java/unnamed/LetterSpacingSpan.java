/*
 * Applies a fixed letter spacing by converting it into the em-based value TextPaint expects, for
 * both drawing and measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Dividing by text size times horizontal scale turns the amount into ems: for example, 4
        // over size 20 at scale 1 gives 0.2.
        float dp = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero divisor leaves the paint unchanged rather than producing an infinite or NaN
        // spacing.
        if (dp == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / dp);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float dp = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (dp == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / dp);
    }
}
