/*
 * Compose Painter that crossfades from one painter to another over durationMillis, timed with
 * SystemClock.uptimeMillis from the first onDraw. Each draw before the end computes progress,
 * draws both layers through drawFadedLayer sized by contentScale and centred, and increments the
 * recomposeCount state. Once progress reaches 1, it drops fromPainter and from then on draws only
 * toPainter. The alpha and colour filter handed in through applyAlpha and applyColorFilter are
 * kept in snapshot states and applied to both layers.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.ranges.RangesKt;

public final class CrossfadePainter extends Painter {
    public final MutableValue alphaState;
    public final MutableValue colorFilterState;
    public final LongCombiner contentScale;
    public final int durationMillis;
    public Painter fromPainter;
    public final boolean reverse;
    public final MutableValue recomposeCount;
    /**
     * -1 means the timer has not started; onDraw sets it on the first draw.
     */
    public long startTimeMillis;
    public boolean transitionDone;
    public final Painter toPainter;

    public CrossfadePainter(Painter painter, Painter painter2, LongCombiner longCombiner, int i, boolean z) {
        this.fromPainter = painter;
        this.toPainter = painter2;
        this.contentScale = longCombiner;
        this.durationMillis = i;
        this.reverse = z;
        this.recomposeCount = androidx.compose.runtime.e.e(0);
        this.startTimeMillis = -1L;
        this.alphaState = androidx.compose.runtime.e.e(1.0F);
        this.colorFilterState = androidx.compose.runtime.e.e(null);
    }

    public final void drawFadedLayer(DrawScope drawScope, Painter painter, float f) {
        // A missing painter or a non-positive alpha draws nothing, which is how a fully faded
        // layer is skipped.
        if (painter == null || f <= 0.0f) {
            return;
        }
        long size = drawScope.getSize();
        long intrinsicSize = painter.getIntrinsicSize();
        // packed marker for an unspecified size
        long j = 9205357640488583168L;
        // Draw size: if either size is unspecified, the layer takes the canvas size; otherwise it
        // is derived from the intrinsic size and contentScale.combine of the intrinsic and canvas
        // sizes.
        long j2 = (intrinsicSize == j || PackedSize.isUnspecified(intrinsicSize) || size == j || PackedSize.isUnspecified(size)) ? size : AlignmentUtils.align(intrinsicSize, this.contentScale.combine(intrinsicSize, size));
        MutableValue mutableValue = this.colorFilterState;
        if (size == j || PackedSize.isUnspecified(size)) {
            painter.draw(drawScope, j2, f, (ColorFilter2) ((SnapshotMutableState) mutableValue).getValue());
            return;
        }
        // Half the leftover space on each axis, used to centre the layer; for example, a 100x80
        // canvas with a 60x80 layer gives offsets 20 and 0.
        float widthOf = (PackedSize.widthOf(size) - PackedSize.widthOf(j2)) / 2.0f;
        float heightOf = (PackedSize.heightOf(size) - PackedSize.heightOf(j2)) / 2.0f;
        ((SharedHelper) drawScope.getDrawContext().canvas).setClipBounds(widthOf, heightOf, widthOf, heightOf);
        painter.draw(drawScope, j2, f, (ColorFilter2) ((SnapshotMutableState) mutableValue).getValue());
        ((SharedHelper) drawScope.getDrawContext().canvas).setClipBounds(-widthOf, -heightOf, -widthOf, -heightOf);
    }

    @Override
    public final boolean applyAlpha(float f) {
        Float valueOf = Float.valueOf(f);
        ((SnapshotMutableState) this.alphaState).setValue(valueOf);
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter2 colorFilter2) {
        ((SnapshotMutableState) this.colorFilterState).setValue(colorFilter2);
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        Painter painter = this.fromPainter;
        // A null painter contributes size 0, so the other side's size wins each max.
        long intrinsicSize = painter != null ? painter.getIntrinsicSize() : 0L;
        Painter painter2 = this.toPainter;
        long intrinsicSize2 = painter2 != null ? painter2.getIntrinsicSize() : 0L;
        long j = 9205357640488583168L;
        // If either side is unspecified, the result is unspecified; otherwise width and height are
        // each the larger of the two.
        return (intrinsicSize == j || intrinsicSize2 == j) ? j : AnalysisReporter.packSize(Math.max(PackedSize.widthOf(intrinsicSize), PackedSize.widthOf(intrinsicSize2)), Math.max(PackedSize.heightOf(intrinsicSize), PackedSize.heightOf(intrinsicSize2)));
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        if (this.transitionDone) {
            drawFadedLayer(drawScope, this.toPainter, ((Number) ((SnapshotMutableState) this.alphaState).getValue()).floatValue());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTimeMillis == -1) {
            this.startTimeMillis = uptimeMillis;
        }
        // Example: durationMillis 300 with 150 ms elapsed gives progress 0.5, so at alpha 1 the
        // new layer draws at 0.5.
        float progress = ((float) (uptimeMillis - this.startTimeMillis)) / this.durationMillis;
        float coerceIn = RangesKt.coerceIn(progress, 0.0f, 1.0f);
        float floatValue2 = ((Number) ((SnapshotMutableState) this.alphaState).getValue()).floatValue() * coerceIn;
        // Without reverse, the old layer stays at full alpha under the incoming one; with reverse,
        // it fades out as alpha minus the new layer's alpha, so at progress 0.5 it draws at 1 -
        // 0.5 = 0.5.
        float floatValue = this.reverse ? ((Number) ((SnapshotMutableState) this.alphaState).getValue()).floatValue() - floatValue2 : ((Number) ((SnapshotMutableState) this.alphaState).getValue()).floatValue();
        // Uses the unclamped progress, so any elapsed time at or past durationMillis ends the
        // transition after this frame.
        this.transitionDone = progress >= 1.0f;
        drawFadedLayer(drawScope, this.fromPainter, floatValue);
        drawFadedLayer(drawScope, this.toPainter, floatValue2);
        if (this.transitionDone) {
            // Clearing the old painter makes later drawFadedLayer calls skip it.
            this.fromPainter = null;
        } else {
            SnapshotMutableState snapshotMutableState = (SnapshotMutableState) this.recomposeCount;
            snapshotMutableState.setValue(Integer.valueOf(((Number) snapshotMutableState.getValue()).intValue() + 1));
        }
    }
}
