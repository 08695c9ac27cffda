/*
 * Paints a shadow layer for a shape, with the kind byte choosing between two drawing paths that
 * share one AlignerHolder cache. On each draw, the shape factory, size, layout direction, density
 * and shadow style are written into one reusable ShadowKey kept in the cache's tertiary slot. That
 * key looks up a drawer in a map, and the shape layer is created only on a miss. Kind 0 keeps
 * ShadowDrawModifier drawers in the primary map and shifts the canvas by the shadow offset. Other
 * kinds keep CachedPainterModifier drawers in the secondary map without shifting. Alpha and color
 * filter set through the Painter callbacks are stored and applied at draw time.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class CachingPainter extends Painter {
    /**
     * Null until applyColorFilter is called, and passed as is to the drawer on every draw.
     */
    public ComposeTransform colorFilter2;
    public final byte kind;
    public final TextStyleHolder drawFactory;
    public final ShadowStyle paintSize;
    /**
     * May be shared by several painters, which is why all key and map access in drawContent runs
     * while holding its lock.
     */
    public final AlignerHolder cache;
    /**
     * Starts at 1, so drawing is opaque until applyAlpha changes it; at draw time it is multiplied
     * by the shadow alpha and clamped to 0..1, so 0.5 × 0.8 gives 0.4 and 2.0 × 0.8 gives 1.0.
     */
    public float alpha2;

    public CachingPainter(CornerSize drawFactory, ShadowStyle paintSize, AlignerHolder cache, byte kind) {
        this.kind = kind;
        if (kind == 1) {
            this.drawFactory = drawFactory;
            this.paintSize = paintSize;
            this.cache = cache;
            this.alpha2 = 1.0f;
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
        } else {
            this.drawFactory = drawFactory;
            this.paintSize = paintSize;
            this.cache = cache;
            this.alpha2 = 1.0f;
            LayoutDirection layoutDirection = LayoutDirection.Ltr;
        }
    }

    private final void updateLayoutDirection(LayoutDirection layoutDirection) {}

    @Override
    public final boolean applyAlpha(float alpha) {
        // Stores the value and returns true for both kinds, reporting that this painter applies
        // the alpha itself when drawing.
        switch (kind) {
            case 0 -> {
                this.alpha2 = alpha;
                return true;
            }
            default -> {
                this.alpha2 = alpha;
                return true;
            }
        }
    }

    @Override
    public final boolean applyColorFilter(ComposeTransform colorFilter) {
        // Returns true after storing the filter, so the caller leaves color filtering to this
        // painter.
        switch (kind) {
            case 0 -> {
                this.colorFilter2 = colorFilter;
                return true;
            }
            default -> {
                this.colorFilter2 = colorFilter;
                return true;
            }
        }
    }

    @Override
    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
        byte kind = this.kind;
    }

    @Override
    public final long getIntrinsicSize() {
        switch (kind) {
            case 0 -> {
                return 9205357640488583168L;
            }
            default -> {
                return 9205357640488583168L;
            }
        }
    }

    @Override
    public final void drawContent(DrawScope drawScope) {
        switch (kind) {
            case 0 -> {
                AlignerHolder cache = this.cache;
                TextStyleHolder factory = this.drawFactory;
                long size = drawScope.getSize();
                LayoutDirection layoutDirection = drawScope.getLayoutDirection();
                ShadowStyle shadow = this.paintSize;
                ShadowDrawModifier drawer;
                // The key is one mutable object reused across draws, so writing its fields and
                // looking it up must happen under the same lock; otherwise another painter sharing
                // the cache could overwrite it in between.
                synchronized (cache) {
                    ShadowKey key = (ShadowKey) cache.tertiary;
                    // The key is created on the first draw only; later draws overwrite its fields
                    // instead of allocating.
                    if (key == null) {
                        key = new ShadowKey(ColorPalette.defaultShape, 0L, LayoutDirection.Ltr, 1.0f, null);
                        cache.tertiary = key;
                    }
                    key.shape = factory;
                    key.size = size;
                    key.layoutDirection = layoutDirection;
                    key.density = drawScope.getDensity();
                    // The key's shadow copy has its offset zeroed, so shadows that differ only in
                    // offset share one cached drawer; the offset is applied below as a canvas
                    // shift instead.
                    key.shadow = new ShadowStyle(shadow.radius, shadow.spread, 0L, shadow.color, shadow.alpha, shadow.blendMode);
                    PackedData map = (ColorMap) cache.primary;
                    if (map == null) {
                        map = new ColorMap();
                        cache.primary = map;
                    }
                    drawer = (ShadowDrawModifier) map.get(key);
                    if (drawer == null) {
                        // The shape layer is built only on a cache miss, so repeated draws with an
                        // equal key reuse the earlier layer.
                        ShadowLayer layer = factory.create(size, layoutDirection, drawScope);
                        drawer = new ShadowDrawModifier(shadow, layer);
                        ColorMap packedData = (ColorMap) cache.primary;
                        if (packedData == null) {
                            packedData = new ColorMap();
                            cache.primary = packedData;
                        }
                        // A copy is stored because the live key is rewritten on the next draw and
                        // would otherwise change an entry's key after insertion.
                        packedData.put(ShadowKey.copy(key), drawer);
                    }
                }
                // The offset is converted from dp to pixels with the current density before it is
                // applied to the draw context transform.
                float offsetX = drawScope.toPx(DpOffset.getX(this.paintSize.offset));
                float offsetY = drawScope.toPx(DpOffset.getY(this.paintSize.offset));
                ((CoverApi) drawScope.getDrawContext().transform).scaleBy(offsetX, offsetY);
                try {
                    ComposeTransform colorFilter = this.colorFilter2;
                    long drawSize = drawScope.getSize();
                    ShadowStyle style = drawer.offset;
                    // Color, alpha and blend mode come from the style held by the cached drawer,
                    // and its alpha is combined with alpha2.
                    drawer.draw(drawScope, colorFilter, drawSize, style.color, RangesKt.coerceIn(this.alpha2 * style.alpha, 0.0f, 1.0f), drawer.offset.blendMode);
                } finally {
                    ((CoverApi) drawScope.getDrawContext().transform).scaleBy(-offsetX, -offsetY);
                }
            }
            default -> {
                AlignerHolder cache = this.cache;
                TextStyleHolder factory = this.drawFactory;
                long size = drawScope.getSize();
                LayoutDirection layoutDirection = drawScope.getLayoutDirection();
                ShadowStyle shadow = this.paintSize;
                ShadowDrawer painterModifier;
                synchronized (cache) {
                    ShadowKey key = (ShadowKey) cache.tertiary;
                    if (key == null) {
                        key = new ShadowKey(ColorPalette.defaultShape, 0L, LayoutDirection.Ltr, 1.0f, null);
                        cache.tertiary = key;
                    }
                    key.shape = factory;
                    key.size = size;
                    key.layoutDirection = layoutDirection;
                    key.density = drawScope.getDensity();
                    // In this path the key keeps the full shadow including its offset, so each
                    // distinct offset gets its own cached entry and no canvas shift is applied.
                    key.shadow = shadow;
                    PackedData map = (ColorMap) cache.secondary;
                    if (map == null) {
                        map = new ColorMap();
                        cache.secondary = map;
                    }
                    painterModifier = (CachedPainterModifier) map.get(key);
                    if (painterModifier == null) {
                        ShadowLayer layer = factory.create(size, layoutDirection, drawScope);
                        painterModifier = new CachedPainterModifier(shadow, layer);
                        ColorMap packedData = (ColorMap) cache.secondary;
                        if (packedData == null) {
                            packedData = new ColorMap();
                            cache.secondary = packedData;
                        }
                        packedData.put(ShadowKey.copy(key), painterModifier);
                    }
                }
                ComposeTransform colorFilter = this.colorFilter2;
                long drawSize = drawScope.getSize();
                ShadowStyle style = this.paintSize;
                // Takes color and blend mode from this painter's own style rather than from the
                // cached drawer.
                painterModifier.draw(drawScope, colorFilter, drawSize, style.color, RangesKt.coerceIn(this.alpha2 * style.alpha, 0.0f, 1.0f), this.paintSize.blendMode);
            }
        }
    }
}
