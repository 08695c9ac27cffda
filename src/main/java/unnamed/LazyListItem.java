/*
 * Holds one measured item of a lazy layout and places its placeables. The constructor derives the
 * largest placeable offsetY, a non-negative line length, and a size that packs the width with that
 * maximum. setPosition, called directly or through place, must run before placeItems. It sets
 * position (otherwise left at Integer.MIN_VALUE, which placeItems reports), the packed position,
 * and the offset bounds that placeItems uses to test whether an item animation is out of range.
 * placeItems then places each placeable at the packed position, moved by any item animation and by
 * scrollDelta.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.ranges.RangesKt;

public final class LazyListItem implements LayoutResult, LazyMeasuredItem {
    public int currentOffset;
    public int endOffset;
    public boolean finished;
    public final int index;
    public final Object key;
    public final int width;
    public final LayoutDirection layoutDirection;
    public final int spacing;
    public final int crossAxisOffset;
    public final List placeables;
    public final long scrollDelta;
    public final Object contentType;
    public final LazyItemPlacer animations;
    public final long itemSize;
    public final int crossAxisSize;
    public final int lane;
    public int position;
    public final int maxSpan;
    public final int lineLength;
    public final long packedSize;
    public long packedPosition;
    public int animationStart;
    public int animationEnd;

    public LazyListItem(int index, Object key, int width, int extraSpacing, LayoutDirection layoutDirection, int spacing, int crossAxisOffset, List placeables, long scrollDelta, Object contentType, LazyItemPlacer animations, long itemSize, int crossAxisSize, int lane) {
        this.index = index;
        this.key = key;
        this.width = width;
        this.layoutDirection = layoutDirection;
        this.spacing = spacing;
        this.crossAxisOffset = crossAxisOffset;
        this.placeables = placeables;
        this.scrollDelta = scrollDelta;
        this.contentType = contentType;
        this.animations = animations;
        this.itemSize = itemSize;
        this.crossAxisSize = crossAxisSize;
        this.lane = lane;
        // Integer.MIN_VALUE marks an item that has not been positioned yet; placeItems checks for
        // it.
        this.position = Integer.MIN_VALUE;
        int maxSize = 0;
        int i = 0;
        while (true) {
            if (i >= ((Collection) placeables).size()) {
                break;
            }
            // An empty placeables list leaves the maximum at 0.
            maxSize = Math.max(maxSize, ((MeasuredPlaceable) placeables.get(i)).offsetY);
            i++;
        }
        this.maxSpan = maxSize;
        // For example, extraSpacing 8 and maximum 40 give 48. extraSpacing -50 with maximum 40
        // gives -10, which is clamped to 0.
        this.lineLength = RangesKt.coerceAtLeast(extraSpacing + maxSize, 0);
        // Width fills the upper 32 bits and maxSpan the lower 32. The mask stops a negative
        // maxSpan from sign-extending over the width, so width 100 and maxSpan 40 pack to (100 <<
        // 32) | 40.
        this.packedSize = (((long) this.width) << 32) | (((long) this.maxSpan) & 4294967295L);
        this.packedPosition = 0L;
        this.animationStart = -1;
        this.animationEnd = -1;
    }

    public final void placeItems(BaseLayoutModifier scope, boolean isLookahead) {
        if (this.position == Integer.MIN_VALUE) {
            LayoutLog.reportError("position() should be called first");
        }
        List list = this.placeables;
        int size = list.size();
        for (int placeableIndex = 0; placeableIndex < size; placeableIndex++) {
            MeasuredPlaceable placeable = (MeasuredPlaceable) list.get(placeableIndex);
            // A position whose low 32 bits are at or below minOffset, or at or above maxOffset,
            // counts as outside the range in the check below.
            int minOffset = this.currentOffset - placeable.offsetY;
            int maxOffset = this.endOffset;
            long packedPosition = this.packedPosition;
            PlaybackAnimator itemAnimation = this.animations.getItemAnimation(placeableIndex, this.key);
            ReusableGraphicsLayerScope reusableGraphicsLayerScope = null;
            if (itemAnimation != null) {
                // A lookahead pass only records the unanimated position in timeMillis and does not
                // apply the animation offset.
                if (isLookahead) {
                    itemAnimation.timeMillis = packedPosition;
                } else {
                    long startPosition = packedPosition;
                    // timeMillis replaces the start position unless it still equals the constant,
                    // so a position stored by a lookahead pass is used as the start.
                    if (!BitUtils.isEqual(itemAnimation.timeMillis, 9223372034707292159L)) {
                        startPosition = itemAnimation.timeMillis;
                    }
                    long animatedPosition = BitUtils.add(startPosition, ((BitUtils) ((SnapshotMutableState) itemAnimation.timeState).getValue()).packed);
                    int lineStart = (int) (packedPosition & 4294967295L);
                    // When the current and animated positions both lie on the same out-of-range
                    // side and forwardActive is true, a TimedActionLambda is started undispatched
                    // in the animation's scope.
                    if ((lineStart <= minOffset && ((int) (4294967295L & animatedPosition)) <= minOffset) || (lineStart >= maxOffset && ((int) (animatedPosition & 4294967295L)) >= maxOffset)) {
                        if (((Boolean) ((SnapshotMutableState) itemAnimation.forwardActive).getValue()).booleanValue()) {
                            CoroutineStarter.startUndispatched(itemAnimation.scope, null, new TimedActionLambda(itemAnimation, null, (byte) 1), 3);
                        }
                    }
                    packedPosition = animatedPosition;
                }
                reusableGraphicsLayerScope = itemAnimation.currentAnimation;
            }
            // scrollDelta is added after any animation offset; in non-lookahead passes the result
            // is also stored in the animation's offset.
            long finalPosition = BitUtils.add(packedPosition, this.scrollDelta);
            if (!isLookahead && itemAnimation != null) {
                itemAnimation.offset = finalPosition;
            }
            // If the animation has a graphics layer, the placeable goes through applyLayer and is
            // placed with its alignmentOffset added. Otherwise placeLong places it at
            // finalPosition.
            if (reusableGraphicsLayerScope != null) {
                scope.applyLayer(placeable);
                placeable.place(BitUtils.add(finalPosition, placeable.alignmentOffset), 0.0f, reusableGraphicsLayerScope);
            } else {
                BaseLayoutModifier.placeLong(scope, placeable, finalPosition);
            }
        }
    }

    @Override
    public final int getPlaceableCount() {
        return this.placeables.size();
    }

    @Override
    public final int getLane() {
        return this.lane;
    }

    @Override
    public final long getItemSize() {
        return this.itemSize;
    }

    @Override
    public final boolean isPlaced() {
        return true;
    }

    @Override
    public final void place(int xOffset, int yOffset, int containingWidth, int containingHeight) {
        // containingHeight is passed as the position, and both animation bounds are passed as -1.
        setPosition(xOffset, yOffset, containingWidth, containingHeight, -1, -1);
    }

    @Override
    public final int getLineLength() {
        return this.lineLength;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getPlaceableKey(int index) {
        return ((MeasuredPlaceable) this.placeables.get(index)).currentValue();
    }

    @Override
    public final void markFinished() {
        this.finished = true;
    }

    /**
     * The index is ignored, so every placeable shares the item's packed position.
     */
    @Override
    public final long getPackedPosition(int index) {
        return this.packedPosition;
    }

    @Override
    public final int getCrossAxisSize() {
        return this.crossAxisSize;
    }

    public final void setPosition(int xOffset, int yOffset, int containingWidth, int position, int animationStart, int animationEnd) {
        this.position = position;
        // In right-to-left layouts yOffset is mirrored within containingWidth: width 400, yOffset
        // 10 and item width 100 give 290. That value fills the upper 32 bits and xOffset the lower
        // 32.
        this.packedPosition = (((long) (this.layoutDirection == LayoutDirection.Rtl ? (containingWidth - yOffset) - this.width : yOffset)) << 32) | (((long) xOffset) & 4294967295L);
        this.animationStart = animationStart;
        this.animationEnd = animationEnd;
        // These bounds feed the out-of-range check in placeItems: currentOffset is the negated
        // spacing, and endOffset is the position plus crossAxisOffset.
        this.currentOffset = -this.spacing;
        this.endOffset = position + this.crossAxisOffset;
    }
}
