/*
 * Caches text layout for one set of text parameters. obtainParagraph builds or reuses a paragraph,
 * layoutParagraph lays it out under constraints, and buildLayoutResult wraps the layout with its
 * inputs and a packed size. layoutWithConstraints reuses the previous result when nothing relevant
 * changed, and maxIntrinsicWidth memoizes its answer for the last width. updateDensity must supply
 * a density before any layout, because the layout paths call requireNonNull on it.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class MultiParagraphLayoutCache {
    public AnnotatedString text;
    public TextStyle style;
    public FontFamilyResolver fontFamilyResolver;
    public int maxLines;
    public boolean softWrap;
    public int overflow;
    public int minLines;
    public List placeholders;
    public DensityScale density;
    public SharedComponentHub paragraph;
    public MinLinesConstrainer intrinsics;
    public LayoutDirection layoutDirection;
    /**
     * Packed form of the current density, compared in updateDensity to detect a real change.
     */
    public long lastDensity;
    /**
     * Shifted left two bits per event: each layoutWithConstraints call appends 3 and each density
     * change appends 1, so only the last 32 events remain.
     */
    public long history;
    public BackgroundEntry textLayoutResult;
    /**
     * This field and lastComputedWidth memoize maxIntrinsicWidth; -1 means nothing is cached.
     */
    public int lastInputWidth;
    public int lastComputedWidth;

    public MultiParagraphLayoutCache(final AnnotatedString text, final TextStyle style, final FontFamilyResolver fontFamilyResolver, final int maxLines, final boolean softWrap, final int overflow, final int minLines, final List placeholders) {
        super();
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = PackedDensity.UNSPECIFIED;
        this.lastInputWidth = -1;
        this.lastComputedWidth = -1;
    }

    /**
     * Lays the text out from constraints built on n and returns the ceiled height, raised to at
     * least the constraints' minimum height, then stores it under n. A repeat call with the same n
     * skips layout until updateDensity clears the memo.
     */
    public final int maxIntrinsicWidth(final int n, final LayoutDirection layoutDirection) {
        final int lastInputWidth = this.lastInputWidth;
        final int lastComputedWidth = this.lastComputedWidth;
        if (n == lastInputWidth && lastInputWidth != -1) {
            return lastComputedWidth;
        }
        long a = ConstraintsFactory.create(0, n, 0, Integer.MAX_VALUE);
        // With more than one minimum line, the constrainer is refreshed for the current direction,
        // style and density, and then it adjusts the constraints for minLines.
        if (this.minLines > 1) {
            final MinLinesConstrainer intrinsics = this.intrinsics;
            final TextStyle style = this.style;
            final DensityScale density = Objects.requireNonNull(this.density);
            this.intrinsics = FrameDrawer.obtain(intrinsics, layoutDirection, style, density, this.fontFamilyResolver);
            a = this.intrinsics.coerceMinLines(this.minLines, a);
        }
        final int coerceAtLeast = RangesKt.coerceAtLeast(ImageComposables.ceilToInt(this.layoutParagraph(a, layoutDirection).height), Constraints.minHeight(a));
        this.lastInputWidth = n;
        this.lastComputedWidth = coerceAtLeast;
        return coerceAtLeast;
    }

    public final ParagraphLayout layoutParagraph(final long n, final LayoutDirection layoutDirection) {
        final SharedComponentHub e = this.obtainParagraph(layoutDirection);
        final long finalConstraints = TextConstraints.finalConstraints(n, this.softWrap, this.maxLines, e.maxWidth());
        int coerceAtLeast;
        // Example: softWrap false with maxLines 4 passes 1. Otherwise overflow is passed but never
        // below 1, so overflow 0 gives 1 and overflow 3 gives 3.
        if (!this.softWrap && (this.maxLines == 2 || this.maxLines == 4 || this.maxLines == 5)) {
            coerceAtLeast = 1;
        }
        else {
            coerceAtLeast = RangesKt.coerceAtLeast(this.overflow, 1);
        }
        return new ParagraphLayout(e, finalConstraints, coerceAtLeast, this.maxLines);
    }

    /**
     * Returns false only when the new constraints equal the stored result's; otherwise it replaces
     * the result and returns true. History gains 3 on every call, even when nothing is laid out
     * again.
     */
    public final boolean layoutWithConstraints(long n, final LayoutDirection layoutDirection) {
        this.history = (this.history << 2 | 0x3L);
        if (this.minLines > 1) {
            final MinLinesConstrainer intrinsics = this.intrinsics;
            final TextStyle style = this.style;
            final DensityScale density = Objects.requireNonNull(this.density);
            this.intrinsics = FrameDrawer.obtain(intrinsics, layoutDirection, style, density, this.fontFamilyResolver);
            n = this.intrinsics.coerceMinLines(this.minLines, n);
        }
        final BackgroundEntry textLayoutResult = this.textLayoutResult;
        if (textLayoutResult != null) {
            final ParagraphLayout layout = textLayoutResult.layout;
            final BackgroundStyle input = textLayoutResult.input;
            // A stale paragraph always leads to a fresh layout below.
            if (!layout.paragraph.isStale()) {
                final LayoutDirection lastDirection = input.layoutDirection;
                final long j = input.constraints;
                // The previous result is reused when the new constraints cannot change it
                if (layoutDirection == lastDirection && (Constraints.isEqual(n, j) || Constraints.maxWidth(n) == Constraints.maxWidth(j) && Constraints.minWidth(n) == Constraints.minWidth(j) && !(Constraints.maxHeight(n) < layout.height) && !layout.didOverflow)) {
                    // If the constraints differ only in ways the existing layout tolerates, the
                    // old ParagraphLayout is kept and only the recorded constraints and size are
                    // rebuilt.
                    final BackgroundEntry textLayoutResult2 = this.textLayoutResult;
                    if (Constraints.isEqual(n, textLayoutResult2.input.constraints)) {
                        return false;
                    }
                    final BackgroundEntry textLayoutResult3 = this.textLayoutResult;
                    this.textLayoutResult = this.buildLayoutResult(layoutDirection, n, textLayoutResult3.layout);
                    return true;
                }
            }
        }
        this.textLayoutResult = this.buildLayoutResult(layoutDirection, n, this.layoutParagraph(n, layoutDirection));
        return true;
    }

    /**
     * If no density was stored yet, the new one is saved without clearing anything. Later, a null
     * density or a different packed value clears the paragraph, the layout result and the width
     * memo. An equal packed value changes nothing, not even the stored instance.
     */
    public final void updateDensity(final DensityScale density) {
        final DensityScale previous = this.density;
        long lastDensity;
        if (density != null) {
            final int packed = PackedDensity.UNSPECIFIED_BITS;
            lastDensity = PackedDensity.pack(density.getDensity(), density.getFontScale());
        }
        else {
            lastDensity = PackedDensity.UNSPECIFIED;
        }
        if (previous == null) {
            this.density = density;
            this.lastDensity = lastDensity;
        }
        else if (density == null || this.lastDensity != lastDensity) {
            this.density = density;
            this.lastDensity = lastDensity;
            this.history = (this.history << 2 | 0x1L);
            this.paragraph = null;
            this.textLayoutResult = null;
            this.lastComputedWidth = -1;
            this.lastInputWidth = -1;
        }
    }

    public final SharedComponentHub obtainParagraph(final LayoutDirection layoutDirection) {
        SharedComponentHub a = this.paragraph;
        // Rebuilds when no paragraph exists, the direction changed or the cached paragraph is
        // stale. The style is resolved for the direction, and null placeholders become an empty
        // list.
        if (a == null || layoutDirection != this.layoutDirection || a.isStale()) {
            this.layoutDirection = layoutDirection;
            final AnnotatedString text = this.text;
            final TextStyle b = RemovalTypeMapper.resolveDefaults(this.style, layoutDirection);
            final DensityScale density = Objects.requireNonNull(this.density);
            final FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
            final List placeholders = this.placeholders;
            a = new SharedComponentHub(text, b, placeholders == null ? CollectionsKt.emptyList() : placeholders, density, fontFamilyResolver);
        }
        return this.paragraph = a;
    }

    public final BackgroundEntry buildLayoutResult(final LayoutDirection layoutDirection, final long n, final ParagraphLayout paragraphLayout) {
        // The reported width is the smaller of the paragraph's max width and the layout width.
        // Example: width 120.3 and height 40.2 ceil to 121 and 41, are packed as (121<<32)|41, and
        // are then constrained to n.
        final float min = Math.min(paragraphLayout.paragraph.maxWidth(), paragraphLayout.width);
        final List placeholders = this.placeholders;
        // Width goes into the high 32 bits, height into the low 32 bits
        return new BackgroundEntry(new BackgroundStyle(this.text, this.style, placeholders == null ? CollectionsKt.emptyList() : placeholders, this.overflow, this.softWrap, this.maxLines, Objects.requireNonNull(this.density), layoutDirection, this.fontFamilyResolver, n), paragraphLayout, ConstraintsFactory.constrain(n, (long)ImageComposables.ceilToInt(min) << 32 | ((long)ImageComposables.ceilToInt(paragraphLayout.height) & 0xFFFFFFFFL)));
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MultiParagraphLayoutCache(");
        sb.append("textLayoutResult=");
        final BackgroundEntry textLayoutResult = this.textLayoutResult;
        String text;
        if (textLayoutResult != null) {
            text = "<TextLayoutResult>";
        }
        else {
            text = "null";
        }
        sb.append(text);
        sb.append(", lastDensity=");
        sb.append((Object)PackedDensity.toDisplayString(this.lastDensity));
        sb.append(", ");
        sb.append("history=");
        sb.append(this.history);
        sb.append(", ");
        sb.append("constraints=");
        Object value = "null";
        final BackgroundEntry textLayoutResult2 = this.textLayoutResult;
        if (textLayoutResult2 != null) {
            final BackgroundStyle input = textLayoutResult2.input;
            if (input != null) {
                value = new Constraints(input.constraints);
            }
        }
        sb.append(value);
        sb.append(')');
        return sb.toString();
    }
}
