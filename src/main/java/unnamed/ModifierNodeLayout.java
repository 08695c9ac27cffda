/*
 * Layout and draw node that sizes and paints content supplied by a RenderDelegate. Its lifecycle
 * hooks start the renderer with this node's scope on attach, stop it on detach and clear it on
 * reset. measure and the four intrinsic queries all pass constraints through scaleAndCoerce, which
 * uses the renderer's intrinsic size and coerceSize to narrow them. Drawing uses coerceSize again
 * to get the content size, aligns that size inside the draw area and renders inside a saved state.
 * Each size is packed as two floats in one long, width in the high 32 bits and height in the low
 * 32 bits.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ModifierNodeLayout extends cq8 implements LifecycleCallbacks2, IntrinsicMeasurePolicy, ContentDrawer {
    public Alignment2 alignment;
    /**
     * Combined in coerceSize with the intrinsic and available sizes; the result is multiplied by
     * ScaleMath.times.
     */
    public LongCombiner contentScale;
    public float alpha;
    public ColorFilter2 colorFilter;
    /**
     * When true, onStateChanged calls drawWithDefaults before translating and rendering.
     */
    public boolean clipToBounds;
    /**
     * When non-null, draw adds it and role 5 to the semantics; when null, draw adds nothing.
     */
    public String contentDescription;
    /**
     * Optional; measure and every intrinsic query report their constraints to it first.
     */
    public SizeCallback sizeCallback;
    public final RenderDelegate renderer;

    public ModifierNodeLayout(RenderDelegate renderer, Alignment2 alignment, LongCombiner contentScale, float alpha, ColorFilter2 colorFilter, boolean clipToBounds, String contentDescription, SizeCallback sizeCallback) {
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.contentDescription = contentDescription;
        this.sizeCallback = sizeCallback;
        this.renderer = renderer;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        c44 scope = L0();
        RenderDelegate renderer = this.renderer;
        // The scope is assigned before start() is called.
        renderer.scope = scope;
        renderer.start();
    }

    @Override
    public final void onDetach() {
        renderer.stop();
    }

    @Override
    public final void onReset() {
        renderer.update(null);
    }

    @Override
    public final void draw(ResultCallback6 drawScope) {
        String description = this.contentDescription;
        if (description != null) {
            SemanticsUtils.setDescription(drawScope, description);
            SemanticsUtils.setRole(drawScope, 5);
        }
    }

    public final long coerceSize(long size) {
        // An empty size yields 0 without consulting the renderer.
        if (PackedSize.isEmpty(size)) {
            return 0L;
        }
        long intrinsicSize = renderer.intrinsicSize();
        // This constant means the renderer has no intrinsic size. In that case, or when the scaled
        // result has a non-finite component, size is returned unchanged.
        if (intrinsicSize != 9205357640488583168L) {
            float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
            // A component whose absolute value is not within Float.MAX_VALUE (infinity or NaN,
            // since the comparison is false for both) is replaced by the matching component of
            // size. Example: intrinsic Infinity x 50 with size 300 x 200 gives 300 x 50.
            float width = !(Math.abs(intrinsicWidth) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (size >> 32))
                    : intrinsicWidth;
            float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL));
            float height = !(Math.abs(intrinsicHeight) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (size & 0xffffffffL))
                    : intrinsicHeight;
            long widthBits = Float.floatToRawIntBits(width);
            // Height goes in the low 32 bits and width in the high 32 bits.
            long packed = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
            long scaled = this.contentScale.combine(packed, size);
            if (Math.abs(Float.intBitsToFloat((int) (scaled >> 32))) <= Float.MAX_VALUE
                    && Math.abs(Float.intBitsToFloat((int) (0xffffffffL & scaled))) <= Float.MAX_VALUE) {
                // Both components of the scale are finite at this point.
                return ScaleMath.times(packed, scaled);
            }
        }
        return size;
    }

    public final long scaleAndCoerce(long constraints) {
        boolean fixedWidth = fz3.f(constraints);
        boolean fixedHeight = fz3.e(constraints);
        // When both fixedWidth and fixedHeight hold, the constraints are returned unchanged.
        if (!fixedWidth || !fixedHeight) {
            boolean bounded;
            if (fz3.d(constraints) && fz3.c(constraints)) {
                bounded = true;
            } else {
                bounded = false;
            }
            RenderDelegate renderer = this.renderer;
            long intrinsicSize = renderer.intrinsicSize();
            if (intrinsicSize != 9205357640488583168L) {
                float targetWidth;
                float targetHeight;
                // At most one flag can hold inside this branch, so this case means bounded
                // constraints with exactly one fixed side. The target is then taken from fz3.h and
                // fz3.g.
                if (bounded && (fixedWidth || fixedHeight)) {
                    targetWidth = fz3.h(constraints);
                    targetHeight = fz3.g(constraints);
                } else {
                    float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
                    float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL));
                    // A finite intrinsic width is clamped between fz3.j and fz3.h. Example: with
                    // bounds 0 to 100, a width of 80 stays 80 and a width of 150 becomes 100. A
                    // non-finite width takes the lower bound. Height works the same way using
                    // fz3.i and fz3.g.
                    if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                        targetWidth = RangesKt.coerceIn(intrinsicWidth, fz3.j(constraints), fz3.h(constraints));
                    } else {
                        targetWidth = fz3.j(constraints);
                    }
                    if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                        targetHeight = RangesKt.coerceIn(intrinsicHeight, fz3.i(constraints), fz3.g(constraints));
                    } else {
                        targetHeight = fz3.i(constraints);
                    }
                }
                long widthBits = Float.floatToRawIntBits(targetWidth);
                // The target goes through coerceSize, so contentScale applies. Each side is then
                // rounded with roundToInt and clamped against the constraints before fz3.a builds
                // the result.
                long coerced = coerceSize(Float.floatToRawIntBits(targetHeight) & 0xffffffffL | widthBits << 32);
                float coercedWidth = Float.intBitsToFloat((int) (coerced >> 32));
                float coercedHeight = Float.intBitsToFloat((int) (coerced & 0xffffffffL));
                return fz3.a(constraints, ConstraintsFactory.clampWidth(MathKt.roundToInt(coercedWidth), constraints), 0,
                        ConstraintsFactory.clampHeight(MathKt.roundToInt(coercedHeight), constraints), 0, 10);
            }
            // Without an intrinsic size, the constraints change only when they are bounded and the
            // renderer state holds content.
            if (bounded && ((RenderState) renderer.stateHolder.state.getValue()).content() != null) {
                return fz3.a(constraints, fz3.h(constraints), 0, fz3.g(constraints), 0, 10);
            }
        }
        return constraints;
    }

    @Override
    public final int maxIntrinsicWidth(NodeCoordinator node, IndexMapper mapper, int dimension) {
        // Width queries build constraints with create(0, dimension, 7); height queries use
        // create(dimension, 0, 13).
        long constraints = ConstraintsFactory.create(0, dimension, 7);
        SizeCallback sizeCallback = this.sizeCallback;
        if (sizeCallback != null) {
            sizeCallback.onConstraints(constraints);
        }

        // With an intrinsic size, the answer is the larger of fz3.j on the scaled constraints and
        // the mapper's value for dimension. Without one, the mapper's value alone is returned.
        // Each of the four queries uses a different mapper method.
        if (renderer.intrinsicSize() != 9205357640488583168L) {
            long scaled = scaleAndCoerce(constraints);
            int intrinsic = mapper.mapIndexBackward(dimension);
            return Math.max(fz3.j(scaled), intrinsic);
        }

        return mapper.mapIndexBackward(dimension);
    }

    @Override
    public final int maxIntrinsicHeight(NodeCoordinator node, IndexMapper mapper, int dimension) {
        long constraints = ConstraintsFactory.create(dimension, 0, 13);
        SizeCallback sizeCallback = this.sizeCallback;
        if (sizeCallback != null) {
            sizeCallback.onConstraints(constraints);
        }

        // Same pattern as maxIntrinsicWidth, comparing fz3.i of the scaled constraints with
        // resolveIndex.
        if (renderer.intrinsicSize() != 9205357640488583168L) {
            long scaled = scaleAndCoerce(constraints);
            int resolved = mapper.resolveIndex(dimension);
            return Math.max(fz3.i(scaled), resolved);
        }

        return mapper.resolveIndex(dimension);
    }

    @Override
    public final int minIntrinsicWidth(NodeCoordinator node, IndexMapper mapper, int dimension) {
        long constraints = ConstraintsFactory.create(0, dimension, 7);
        SizeCallback sizeCallback = this.sizeCallback;
        if (sizeCallback != null) {
            sizeCallback.onConstraints(constraints);
        }

        // Same pattern as maxIntrinsicWidth, but using mapIndexForward.
        if (renderer.intrinsicSize() != 9205357640488583168L) {
            long scaled = scaleAndCoerce(constraints);
            int intrinsic = mapper.mapIndexForward(dimension);
            return Math.max(fz3.j(scaled), intrinsic);
        }

        return mapper.mapIndexForward(dimension);
    }

    @Override
    public final ConfigHolder2 measure(ContentLoader scope, IndexMapper mapper, long constraints) {
        SizeCallback sizeCallback = this.sizeCallback;
        if (sizeCallback != null) {
            sizeCallback.onConstraints(constraints);
        }

        // The placeable from findFrameAt supplies the offsets, and the LayerAction holding it is
        // passed to loadDefault along with them.
        MeasuredPlaceable placeable = mapper.findFrameAt(scaleAndCoerce(constraints));
        return ContentLoader.loadDefault(scope, placeable.offsetX, placeable.offsetY,
            new LayerAction(placeable, (byte) 0));
    }

    @Override
    public final int minIntrinsicHeight(NodeCoordinator node, IndexMapper mapper, int dimension) {
        long constraints = ConstraintsFactory.create(dimension, 0, 13);
        SizeCallback sizeCallback = this.sizeCallback;
        if (sizeCallback != null) {
            sizeCallback.onConstraints(constraints);
        }

        // Compares fz3.i of the scaled constraints with clampIndex.
        if (renderer.intrinsicSize() != 9205357640488583168L) {
            long scaled = scaleAndCoerce(constraints);
            int clamped = mapper.clampIndex(dimension);
            return Math.max(fz3.i(scaled), clamped);
        }

        return mapper.clampIndex(dimension);
    }

    @Override
    public final void onStateChanged(DelegatingDrawScope delegatingScope) {
        w43 drawScope = delegatingScope.delegate;
        // The content size is coerced from the draw area size and then aligned inside that area;
        // both sizes are rounded to integer sizes before align is called.
        long coerced = coerceSize(drawScope.c());
        long aligned = this.alignment.align(SizeMath.roundToIntSize(coerced), SizeMath.roundToIntSize(drawScope.c()),
            delegatingScope.getLayoutDirection());

        // The aligned offset packs x in the high 32 bits and y in the low 32 bits.
        int offsetX = (int) (aligned >> 32);
        int offsetY = (int) (aligned & 0xffffffffL);

        MultiRoleHolder holder = drawScope.b;
        // The timestamp and listener state are saved before any clipping or translation so they
        // can be put back afterwards.
        long savedTimestamp = holder.getTimestamp();
        holder.getListener().save();

        try {
            SharedHelper sharedHelper = (SharedHelper) holder.primary;

            if (this.clipToBounds) {
                SharedHelper.drawWithDefaults(sharedHelper, 0.0f, 0.0f, 31);
            }

            sharedHelper.scaleBy(offsetX, offsetY);
            renderer.drawTo(delegatingScope, coerced, this.alpha, this.colorFilter);
        } catch (Throwable e) {
            // If drawing throws, restoreTimestamp resets the holder to the saved timestamp and the
            // exception is rethrown.
            CameraHelpers.restoreTimestamp(holder, savedTimestamp);
            throw e;
        }

        // On success, the listener is restored and the saved timestamp is written back.
        holder.getListener().restore();
        holder.setTimestamp(savedTimestamp);

        // Runs after the restore, outside the saved block.
        delegatingScope.drawContentNodes();
    }
}
