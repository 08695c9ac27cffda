/*
 * Measures the pixel bounds of a range of text, taking span-changed font metrics into account, and
 * builds a ScopedViewModelHolder from a converter and a function.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.functions.Function1;

public abstract class TextLayoutUtils {
    public static final ExpectedLiteral NO_OWNER_TOKEN = new ExpectedLiteral("NO_OWNER", (byte) 9);

    public static final Rect measureText(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting one before start lets a span boundary at start itself count; if the first
            // transition is end, no metric-affecting span changes inside the range and one plain
            // measurement suffices.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                // Measure each run separately with its metric-affecting spans applied
                Rect bounds = new Rect();
                Rect runBounds = new Rect();
                TextPaint runPaint = new TextPaint();
                int next;
                for (; start < end; start = next) {
                    next = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, next, MetricAffectingSpan.class);
                    runPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        // Zero-length spans are skipped so they do not change the run's paint.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(runPaint);
                        }
                    }

                    // From API 29 getTextBounds accepts a CharSequence directly; earlier levels
                    // need a String copy.
                    if (Build.VERSION.SDK_INT >= 29) {
                        runPaint.getTextBounds(text, start, next, runBounds);
                    } else {
                        runPaint.getTextBounds(text.toString(), start, next, runBounds);
                    }

                    int right = bounds.right;
                    // Runs are laid side by side: right grows by each run's width while left stays
                    // 0, so runs 30 and 20 wide give right 50; since bounds starts at all zeros,
                    // top ends at most 0 and bottom at least 0.
                    bounds.right = runBounds.width() + right;
                    bounds.top = Math.min(bounds.top, runBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
                }
                return bounds;
            }
        }

        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            paint.getTextBounds(text, start, end, bounds);
            return bounds;
        }
        paint.getTextBounds(text.toString(), start, end, bounds);
        return bounds;
    }

    public static ScopedViewModelHolder createTextLayout(BodyConverter converter, Function1 function) {
        BaseDefaults defaults = converter.getTarget().getDefaults();
        converter.getClass();
        defaults.getClass();
        // The holder is given the converter's owner, and both parts hold a reference back to it;
        // the secondary part also receives the target, function and defaults.
        ScopedViewModelHolder holder = new ScopedViewModelHolder(converter.owner);
        holder.primaryPart = new HolderPrimaryPart(holder, converter.getSource());
        holder.secondaryPart = new HolderSecondaryPart(holder, converter.getTarget(), function, defaults);
        return holder;
    }
}
