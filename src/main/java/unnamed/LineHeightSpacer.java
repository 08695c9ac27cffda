/*
 * Forces a fixed line height on the lines of a text span. Before layout, chooseHeight rewrites
 * each line's ascent and descent. The metrics are computed once, from the first call's font
 * metrics, and cached in the fixed and fallback fields. The first and last lines can keep the
 * font's own top or bottom edge through alignTop and alignBottom, while inner lines use the evenly
 * adjusted fallback values.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightSpacer implements LineHeightSpan {

    /** 行高 */
    public final float lineHeight;

    /**
     * Text offset where the span ends. A line whose end equals it is treated as the last line.
     */
    public final int spanEnd;

    public final boolean alignTop;

    public final boolean alignBottom;

    /**
     * Share of the extra or missing space that goes above the text. -1 derives it from the font's
     * ascent share.
     */
    public final float topRatio;

    /**
     * One of TOP, CENTER or ALIGNED, which select how a shrunk line is clamped.
     */
    public final int verticalAlign;

    /**
     * Ascent and descent applied to the first and last lines. Integer.MIN_VALUE means not yet
     * computed.
     */
    public int fixedAscent;
    public int fixedDescent;

    /**
     * Adjusted ascent and descent applied to lines that are neither first nor last.
     */
    public int fallbackAscent;
    public int fallbackDescent;

    /**
     * How far the fixed ascent moved above the font ascent and the fixed descent moved below the
     * font descent. For example, ascent -20 fixed at -28 gives 8.
     */
    public int ascentDelta;
    public int descentDelta;

    public LineHeightSpacer(
            float lineHeight,
            int spanEnd,
            boolean alignTop,
            boolean alignBottom,
            float topRatio,
            int verticalAlign
    ) {
        this.lineHeight = lineHeight;
        this.spanEnd = spanEnd;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.verticalAlign = verticalAlign;

        // MIN_VALUE acts as the "not computed" flag checked in chooseHeight, so the first call
        // fills the cache.
        this.fixedAscent = Integer.MIN_VALUE;
        this.fallbackAscent = Integer.MIN_VALUE;
        this.fallbackDescent = Integer.MIN_VALUE;
        this.fixedDescent = Integer.MIN_VALUE;

        // Rejects ratios outside [0, 1] other than -1. For example, 1.5 and -0.5 fail.
        if (!(0 <= topRatio && topRatio <= 1 || topRatio == -1)) {
            Preconditions.fail("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt originFm) {
        int size = originFm.descent - originFm.ascent;
        // Empty metrics are left alone. This also avoids dividing by zero when topRatio is -1.
        if (size <= 0) {
            return;
        }

        boolean firstLine = start == 0;
        boolean lastLine = end == spanEnd;
        int vAlign = this.verticalAlign;

        boolean both = firstLine && lastLine && this.alignTop && this.alignBottom;
        boolean aligned = vAlign == ALIGNED;
        // A single-line span that keeps both font edges keeps the original metrics unless the mode
        // is ALIGNED.
        if (both && !aligned) {
            // ignore measure change
            return;
        }

        // Computed once per span object. Later lines reuse these values even if their metrics
        // differ.
        if (this.fixedAscent == Integer.MIN_VALUE) {
            // 原始行间距
            int defaultHeight = originFm.descent - originFm.ascent;

            // 设置多少行距就是多少，没那么复杂
            int lineHeight = (int) (float) Math.ceil(this.lineHeight);

            // 修改后行距与原始行间距之差
            int extraSpace = lineHeight - defaultHeight;

            // Centered text whose target height does not exceed the font height keeps the full
            // font metrics on every line.
            if ((vAlign == CENTER && extraSpace <= 0)) {
                // align center, contains origin height,
                // layout full ascent and descent.
                fallbackAscent = originFm.ascent;
                fallbackDescent = originFm.descent;

                fixedAscent = fallbackAscent;
                fixedDescent = fallbackDescent;

                // no delta
                ascentDelta = 0;
                descentDelta = 0;
            } else {
                // 多出或缺少的空间按ratio分到上下两侧，topRatio为-1时按当前文字ascent所占比例分配
                float ratio = topRatio == -1 ? Math.abs((float) originFm.ascent) / (originFm.descent - originFm.ascent) : topRatio;

                // 调整后的descent
                int descent = (int) (float) (
                        // 撑开上下的间距，间距增大使用ratio决定顶部位置，间距缩小使用ratio决定底部位置
                        extraSpace <= 0
                                ? Math.ceil(ratio * extraSpace)
                                : Math.ceil((1 - ratio) * extraSpace)
                ) + originFm.descent;

                // Growing case: with ascent -20, descent 5, line height 35 and ratio 0.8,
                // extraSpace is 10 and descent becomes ceil(0.2*10)+5 = 7, so ascent is 7-35 =
                // -28. Shrinking case: with line height 20, extraSpace is -5 and descent becomes
                // ceil(0.8*-5)+5 = 1, so ascent is -19.
                int ascent = descent - lineHeight;
                fallbackAscent = ascent;
                fallbackDescent = descent;

                // Growing lines, or any line in TOP mode, swap in the original edge only on the
                // sides marked alignTop or alignBottom.
                if (vAlign == TOP || extraSpace >= 0) {
                    fixedAscent = alignTop ? originFm.ascent : ascent;
                    fixedDescent = alignBottom ? originFm.descent : descent;

                    ascentDelta = originFm.ascent - fixedAscent;
                    descentDelta = fixedDescent - originFm.descent;
                } else if (aligned) {
                    fixedAscent = alignTop
                            ? Math.max(originFm.ascent, ascent)
                            : Math.min(originFm.ascent, ascent);
                    fixedDescent = alignBottom
                            ? Math.min(originFm.descent, fallbackDescent)
                            : Math.max(originFm.descent, fallbackDescent);

                    // no delta.
                    ascentDelta = 0;
                    descentDelta = 0;
                }
            }
        }

        // Only the first line gets the fixed top and only the last line gets the fixed bottom. A
        // one-line span gets both.
        originFm.ascent = firstLine ? fixedAscent : fallbackAscent;
        originFm.descent = lastLine ? fixedDescent : fallbackDescent;
    }

    /**
     * Codes compared against verticalAlign.
     */
    private static final int TOP = 0;
    private static final int CENTER = 1;
    private static final int ALIGNED = 2;
}
