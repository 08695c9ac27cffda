/*
 * Base class for drawing a painter source with an optional outline and tint. draw resolves an
 * outline path or a uniform corner radius from the source's type and picks or caches a color
 * filter. It calls onSizeChanged only when size, layout direction or density differ from the last
 * call, then calls drawContent. Subclasses implement both abstract steps and receive the values
 * that draw has just resolved.
 */
package unnamed;

import kotlin.ULong;

public abstract class PainterModifier {
    public PathDrawable outlinePath;
    /**
     * Tint filter that is reused across draws while the requested color stays equal to cachedKey.
     */
    public ColorFilter2 cachedPath;
    public final PainterSource mLoadSource;
    public long cachedKey;
    public long cornerRadius;
    public long lastSize;
    public LayoutDirection lastLayoutDirection;
    public float lastDensity;

    public PainterModifier(PainterSource painterSource) {
        this.mLoadSource = painterSource;
        int unspecifiedInt = ColorValue.UNSPECIFIED_INT;
        this.cachedKey = ColorValue.UNSPECIFIED_COLOR;
        this.cornerRadius = 0L;
        // 9205357640488583168L marks a size that has not been measured yet.
        this.lastSize = 9205357640488583168L;
        this.lastLayoutDirection = LayoutDirection.Ltr;
        this.lastDensity = 1.0f;
    }

    public abstract void onSizeChanged(DrawScope drawScope, long size, long cornerRadius, PathDrawable resource);

    public final void draw(DrawScope drawScope, ColorFilter2 colorFilter, long size, long color, float alpha, int blendMode) {
        PainterSource pricingTierType = this.mLoadSource;
        ColorFilter2 colorFilter2 = null;
        if (pricingTierType instanceof WrappedSource) {
            // Path sources draw through outlinePath with no corner radius.
            this.outlinePath = ((WrappedSource) pricingTierType).source;
            this.cornerRadius = 0L;
        } else if (pricingTierType instanceof ConfigCacheEntry) {
            ConfigCacheEntry entry = (ConfigCacheEntry) pricingTierType;
            CornerRadii cornerRadii = entry.config;
            // Uniform radii use only the radius and drop the path; non-uniform radii use the
            // entry's path instead.
            if (UserCenterComposables.isUniform(cornerRadii)) {
                this.outlinePath = null;
                this.cornerRadius = cornerRadii.uniformRadius;
            } else {
                this.outlinePath = entry.subscription;
                this.cornerRadius = 0L;
            }
        } else {
            if (!(pricingTierType instanceof WrappedSource2)) {
                Logger3.logUnsupported();
                // Unknown source types are logged and nothing is drawn, and the size and filter
                // caches keep their previous values.
                return;
            }
            this.outlinePath = null;
            this.cornerRadius = 0L;
        }
        // An explicit filter takes precedence; otherwise color 16L means no filter, and any other
        // color reuses or replaces the cached filter.
        if (colorFilter != null) {
            colorFilter2 = colorFilter;
        } else if (color != 16L) {
            ColorFilter2 cachedPath = this.cachedPath;
            // A new ColorFilter2 is built only for the first tint or when the color changes, so
            // drawing twice with the same color allocates once.
            if (cachedPath == null || !ULong.equals_impl0(this.cachedKey, color)) {
                colorFilter2 = new ColorFilter2(color, 5);
                this.cachedKey = color;
                this.cachedPath = colorFilter2;
            } else {
                colorFilter2 = cachedPath;
            }
        }
        long lastSize = this.lastSize;
        // A change in outline or radius alone does not trigger onSizeChanged; only these four
        // conditions do.
        if (lastSize == 9205357640488583168L || !PackedSize.areEqual(lastSize, size) || this.lastLayoutDirection != drawScope.getLayoutDirection() || this.lastDensity != drawScope.getDensity()) {
            onSizeChanged(drawScope, size, this.cornerRadius, this.outlinePath);
            this.lastSize = size;
            this.lastLayoutDirection = drawScope.getLayoutDirection();
            this.lastDensity = drawScope.getDensity();
        }
        drawContent(drawScope, this.cornerRadius, this.outlinePath, alpha, colorFilter2, blendMode);
    }

    public abstract void drawContent(DrawScope drawScope, long cornerRadius, PathDrawable resource, float alpha, ColorFilter2 colorFilter, int blendMode);
}
