/*
 * Dispatches on kind: kind 0 returns an ActionRunner built with code 11 and the owner, kind 1
 * calls owner.refresh, and every other kind computes a rectangle around the current text
 * selection. That rectangle is spanned by the two handle positions converted to root coordinates.
 * Its top is the smaller line top at the selection ends, and its bottom is the larger handle y
 * plus 25 density units. The result is moved into the local space of the ChildLayerAccessor passed
 * in, or null is returned when the owner has no clip metadata or coordinates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
    public final byte kind;
    public final Navigator owner;

    public MultiActionFunction(final Navigator owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final Navigator owner = this.owner;
        switch (this.kind) {
            case 0: {
                // The argument is ignored for this kind.
                return new ActionRunner((byte) 11, owner);
            }
            case 1: {
                owner.refresh();
                return Unit.INSTANCE;
            }
            default: {
                // Only this branch uses the argument; it must be a ChildLayerAccessor or the cast
                // throws ClassCastException.
                final ChildLayerAccessor coordinates = (ChildLayerAccessor) o;
                ClipMetadata metadata = owner.clipMetadata;
                CameraEvent result = CameraEvent.ZERO;
                CameraEvent bounds;
                if (metadata != null) {
                    // Stale metadata is treated as absent, so the bounds stay ZERO.
                    if (metadata.stale) {
                        metadata = null;
                    }
                    if (metadata != null) {
                        // The selection long holds the start in its high 32 bits and the end in
                        // its low 32 bits; for example 0x0000000500000009 gives raw offsets 5 and
                        // 9 before offsetMapping.r.
                        int start = owner.offsetMapping.r((int) (owner.currentValue().selection >> 32));
                        int end = owner.offsetMapping.r((int) (owner.currentValue().selection & 0xffffffffL));
                        ClipMetadata startMetadata = owner.clipMetadata;
                        long endPosition = 0L;
                        ChildLayerAccessor startCoordinates;
                        long startPosition;
                        // owner.clipMetadata is read again for each position; if it has no
                        // coordinates, the position stays 0L, meaning x and y are both 0.
                        if (startMetadata != null && (startCoordinates = startMetadata.getCoordinates()) != null) {
                            startPosition = startCoordinates.localToRoot(owner.getHandlePosition(true));
                        } else {
                            startPosition = 0L;
                        }
                        ClipMetadata endMetadata = owner.clipMetadata;
                        if (endMetadata != null) {
                            ChildLayerAccessor endCoordinates = endMetadata.getCoordinates();
                            if (endCoordinates != null) {
                                endPosition = endCoordinates.localToRoot(owner.getHandlePosition(false));
                            }
                        }
                        ClipMetadata startTopMetadata = owner.clipMetadata;
                        float endTop = 0.0F;
                        ChildLayerAccessor startTopCoordinates;
                        float startTop;
                        if (startTopMetadata != null && (startTopCoordinates = startTopMetadata.getCoordinates()) != null) {
                            // The layout comes from the metadata captured earlier, while the
                            // coordinates come from the fresh read above.
                            ItemDetail layoutResult = metadata.getLayoutResult();
                            BackgroundEntry layout;
                            float startLineTop;
                            if (layoutResult != null && (layout = layoutResult.layout) != null) {
                                // Uses the line bounds at the mapped start offset; with no layout
                                // the top falls back to 0.
                                startLineTop = layout.getBounds(start).top;
                            } else {
                                startLineTop = 0.0F;
                            }
                            int zeroBits = Float.floatToRawIntBits(0.0F);
                            // Offset(0, top) packed as a long, converted to root and read back as y
                            startTop = Float.intBitsToFloat((int) (startTopCoordinates.localToRoot(Float.floatToRawIntBits(startLineTop)
                                    & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }
                        ClipMetadata endTopMetadata = owner.clipMetadata;
                        if (endTopMetadata != null) {
                            ChildLayerAccessor endTopCoordinates = endTopMetadata.getCoordinates();
                            if (endTopCoordinates != null) {
                                ItemDetail layoutResult = metadata.getLayoutResult();
                                BackgroundEntry layout;
                                float endLineTop;
                                if (layoutResult != null && (layout = layoutResult.layout) != null) {
                                    // Same as the start side, but with the mapped end offset.
                                    endLineTop = layout.getBounds(end).top;
                                } else {
                                    endLineTop = 0.0F;
                                }
                                endTop = Float.intBitsToFloat((int) (endTopCoordinates.localToRoot((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(endLineTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // Handle positions keep the raw bits of x in the high 32 bits and y in the
                        // low 32; for example, startX 10 and endX 40 give left 10 and right 40.
                        int startXBits = (int) (startPosition >> 32);
                        float startX = Float.intBitsToFloat(startXBits);
                        int endXBits = (int) (endPosition >> 32);
                        float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                        float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                        float top = Math.min(startTop, endTop);
                        // The larger handle y sets the base of the bottom edge, independently of
                        // the line tops used for top.
                        float maxY = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                        // For example, density 2 and maxY 100 give a bottom of 150.
                        float bottom = metadata.delegate.density.getDensity() * 25.0F + maxY;
                        bounds = new CameraEvent(left, top, right, bottom);
                    } else {
                        bounds = result;
                    }
                } else {
                    bounds = result;
                }
                ClipMetadata currentMetadata = owner.clipMetadata;
                if (currentMetadata != null) {
                    ChildLayerAccessor currentCoordinates = currentMetadata.getCoordinates();
                    if (currentCoordinates != null) {
                        // If either layout is detached, result stays ZERO, which is still returned
                        // as a non-null value.
                        if (currentCoordinates.isAttached() && coordinates.isAttached()) {
                            long topLeft = bounds.topLeft();
                            // Moves the rectangle's top-left from the root of the owner's
                            // coordinates into the argument's local space while keeping its size.
                            result = RectUtils.fromOffsetAndSize(coordinates.localPositionOf(WeChatBindingHelper.findRoot(currentCoordinates), topLeft), bounds.size());
                        }
                        return result;
                    }
                }
                // Null is returned only when the owner has no clip metadata or that metadata has
                // no coordinates.
                return null;
            }
        }
    }
}
