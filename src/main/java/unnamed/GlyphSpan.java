/*
 * Draws one glyph from a shared char array in place of the spanned text, sized from metadata read
 * out of a buffer table. getSize must run before draw: it derives a scale from the paint's font
 * height and stores the scaled width in mWidth, which draw uses for the background rectangle. draw
 * reuses one working TextPaint to apply span styling, and swaps the metadata's typeface in only
 * around its drawText call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

public final class GlyphSpan extends ReplacementSpan {
    public TextPaint mWorkingTextPaint;
    public final Paint.FontMetricsInt mFontMetrics = new Paint.FontMetricsInt();
    /**
     * Stays -1 until getSize stores the scaled width; draw adds it to x to find the background's
     * right edge.
     */
    public short mWidth = -1;
    public float mWorkingTextSize = 1.0f;
    public final Metadata mData;

    public GlyphSpan(Metadata metadata) {
        CaptionComposables.checkNotNull(metadata, "rasterizer cannot be null");
        Metadata metadata2 = metadata;
        this.mData = metadata2;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint = null;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] characterStyleArr = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
            // A separate paint is built only when there are styles other than this span alone. A
            // text whose only style is this span draws with the incoming paint, if that paint is a
            // TextPaint.
            if (characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
                TextPaint textPaint2 = this.mWorkingTextPaint;
                if (textPaint2 == null) {
                    textPaint2 = new TextPaint();
                    this.mWorkingTextPaint = textPaint2;
                }
                // Recopied from the incoming paint on every draw, so styles from an earlier call
                // don't carry into this one.
                textPaint2.set(paint);
                for (CharacterStyle characterStyle : characterStyleArr) {
                    // Only draw-state styles are applied here; MetricAffectingSpan instances are
                    // left out.
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint2);
                    }
                }
                textPaint = textPaint2;
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        // A bgColor of 0 means no background. Otherwise colour and style are switched to fill the
        // rect from x to x + mWidth between top and bottom, then restored so the glyph keeps its
        // own colour.
        if (textPaint != null && textPaint.bgColor != 0) {
            float f2 = f + this.mWidth;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, (float) i3, f2, (float) i5, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        TraceHolder.current().getClass();
        float f3 = (float) i4;
        Paint paint2 = textPaint != null ? textPaint : paint;
        Metadata metadata = this.mData;
        MetadataList metadataList = metadata.mMetadataRepo;
        Typeface typeface = (Typeface) metadataList.mTypeface;
        // The previous typeface is put back after drawText because paint2 may be the caller's own
        // paint.
        Typeface previousTypeface = paint2.getTypeface();
        paint2.setTypeface(typeface);
        // each glyph takes two chars in the shared char array
        int start = metadata.mCodepointsOffset * 2;
        canvas.drawText((char[]) metadataList.mEmojiCharArray, start, 2, f, f3, paint2);
        paint2.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.mFontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        float abs = ((float) Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent)) * 1.0f;
        Metadata metadata = this.mData;
        ByteBufferTable root = metadata.getRoot();
        int __offset = root.__offset(14);
        short s = 0;
        // Example: ascent -20 and descent 5 give a height of 25; if slot 14 holds 50, the scale is
        // 0.5.
        this.mWorkingTextSize = abs / ((float) (__offset != 0 ? root.buffer.getShort(__offset + root.position) : (short) 0));
        ByteBufferTable root2 = metadata.getRoot();
        int __offset2 = root2.__offset(14);
        if (__offset2 != 0) {
            root2.buffer.getShort(__offset2 + root2.position);
        }
        ByteBufferTable root3 = metadata.getRoot();
        int __offset3 = root3.__offset(12);
        // Continuing the example, a slot 12 value of 60 gives mWidth 30, which is also the
        // returned size.
        short s2 = this.mWidth = (short) (int) ((__offset3 != 0 ? root3.buffer.getShort(__offset3 + root3.position) : s) * this.mWorkingTextSize);
        // A caller that passes metrics gets the paint's own values back, so this span leaves the
        // line height unchanged.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return s2;
    }
}
