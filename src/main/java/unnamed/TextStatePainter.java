/*
 * Measures and styles a TextPaint for a host that exposes drawable state. applyStyle pushes a new
 * FontStyler's settings into the paint, copies the host's state into it and marks the metrics
 * stale; getTextWidth then measures once and caches width and ascent until the next style change.
 * The host is held weakly and is notified after each style change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextStatePainter {
    public float textAscent;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final TypefaceCallbackHandler paintState = new TypefaceCallbackHandler((byte) 1, this);
    /**
     * Starts true so the first getTextWidth call measures.
     */
    public boolean metricsDirty = true;
    public float textWidth;
    public FontStyler style;
    public WeakReference hostRef = new WeakReference(null);

    public TextStatePainter(StatefulTarget statefulTarget) {
        this.hostRef = new WeakReference(statefulTarget);
    }

    /**
     * The cache is not keyed by text: after one measurement, a different string returns the
     * earlier width until applyStyle sets metricsDirty again.
     */
    public final float getTextWidth(String str) {
        if (!this.metricsDirty) {
            return this.textWidth;
        }
        measureText(str);
        return this.textWidth;
    }

    public final void measureText(String str) {
        Paint paint = this.paint;
        // Null text gives width 0 and ascent 0; ascent is stored as a positive value because font
        // metrics report it as negative.
        this.textWidth = str == null ? 0.0f : paint.measureText(str, 0, str.length());
        this.textAscent = str != null ? Math.abs(paint.getFontMetrics().ascent) : 0.0f;
        this.metricsDirty = false;
    }

    public final void applyStyle(FontStyler fontStyler, Context context) {
        // Compared by reference; passing the same instance again, including null twice, does
        // nothing.
        if (this.style != fontStyler) {
            this.style = fontStyler;
            WeakReference weakReference = this.hostRef;
            if (fontStyler != null) {
                TextPaint paint = this.paint;
                TypefaceCallbackHandler paintState = this.paintState;
                fontStyler.applyMeasureState(context, paint, paintState);
                StatefulTarget statefulTarget2 = (StatefulTarget) weakReference.get();
                if (statefulTarget2 != null) {
                    // Host state is copied between the two styler calls, so the draw step works
                    // with the host's current drawable state.
                    paint.drawableState = statefulTarget2.getState();
                }
                fontStyler.applyDrawState(context, paint, paintState);
                this.metricsDirty = true;
            }
            // The host is notified even when the new style is null, in which case the paint keeps
            // its previous settings.
            StatefulTarget statefulTarget = (StatefulTarget) weakReference.get();
            if (statefulTarget != null) {
                statefulTarget.onTextStyleChanged();
                statefulTarget.onStateChange(statefulTarget.getState());
            }
        }
    }
}
