/*
 * Wraps a VectorPainter built from a VGroup and draws it, flipped horizontally when the mirror
 * state is true and the layout direction is right-to-left. Alpha and color filter are stored here
 * by applyAlpha and applyColorFilter and passed to the vector painter on each draw.
 */
package unnamed;

import kotlin.Unit;

public final class MirroringPainter extends Painter {
	/**
	 * When this is null, drawContent falls back to the vector painter's own color filter state.
	 */
	public ColorFilter2 colorFilter;
	/**
	 * Starts as PackedSize(0L), and getIntrinsicSize returns its packed value.
	 */
	public final MutableValue intrinsicSizeState = androidx.compose.runtime.e.e(new PackedSize(0L));
	public final MutableValue mirrorState = androidx.compose.runtime.e.e(Boolean.FALSE);
	public final VectorPainter vectorPainter;
	public final MutableValue invalidateState;
	public float alpha;

	public MirroringPainter(VGroup vGroup) {
		VectorPainter painter = new VectorPainter(vGroup);
		painter.action = new ScopeTaskAction((byte) 9, this);
		vectorPainter = painter;
		this.invalidateState = androidx.compose.runtime.e.d(Unit.INSTANCE, SystemUtils.MUTATION_POLICY);
		this.alpha = 1.0F;
	}

	@Override
	public final boolean applyAlpha(float alpha) {
		this.alpha = alpha;
		return true;
	}

	@Override
	public final boolean applyColorFilter(ColorFilter2 colorFilter) {
		this.colorFilter = colorFilter;
		return true;
	}

	@Override
	public final long getIntrinsicSize() {
		return ((PackedSize) ((SnapshotMutableState) this.intrinsicSizeState).getValue()).packedValue;
	}

	@Override
	public final void drawContent(DrawScope scope) {
		ColorFilter2 filter = this.colorFilter;
		if (filter == null) {
			filter = (ColorFilter2) ((SnapshotMutableState) vectorPainter.colorFilterState).getValue();
		}
		if ((Boolean) ((SnapshotMutableState) this.mirrorState).getValue() && scope.getLayoutDirection() == LayoutDirection.Rtl) {
			long size = scope.getSize();
			MultiRoleHolder canvas = scope.getDrawContext();
			long restoreCount = canvas.getTimestamp();
			// The save and the reset in the finally block bracket the mirror transform, so it is
			// undone even if drawing throws.
			canvas.getListener().save();

			try {
				// mirror horizontally for right-to-left layouts
				((SharedHelper) canvas.primary).applyScaledTranslation(-1.0F, 1.0F, size);

				this.vectorPainter.draw(scope, this.alpha, filter);
			} finally {
				CameraHelpers.resetAndSeek(canvas, restoreCount);
			}
		} else {
			this.vectorPainter.draw(scope, this.alpha, filter);
		}

		// read so that changes to this state invalidate the drawing
		((SnapshotMutableState) this.invalidateState).getValue();
	}

}
