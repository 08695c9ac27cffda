/*
 * Measures a child and animates the reported size toward a target. During the lookahead pass, it
 * records the constraints and the child's size. During the main pass, it measures with the
 * recorded lookahead constraints when there are any. It then animates toward the lookahead size,
 * or toward the measured size if none was recorded. The AnimData holding the animatable lives in
 * stateHolder, and a coroutine is launched whenever the target moves or the animation has stopped
 * away from it. The final size combines the constraints with the animated current value.
 */
package unnamed;

public final class ScrollableState extends AbstractIntrinsicLayout {
   public TweenSpecConfig owner;
   /**
    * This sentinel means no lookahead size has been recorded. resetScroll restores it, and measure
    * then targets the freshly measured size instead.
    */
   public long lookaheadSize;
   public boolean hasLookaheadConstraints;
   public long lookaheadConstraints;
   public final MutableValue stateHolder;

   public ScrollableState(TweenSpecConfig owner) {
      super((byte)1);
      this.owner = owner;
      this.lookaheadSize = -9223372034707292160L;
      // These are placeholder constraints. They are used only after a lookahead pass has set
      // hasLookaheadConstraints.
      this.lookaheadConstraints = SizeUtils.pack(0, 0, 15);
      this.stateHolder = androidx.compose.runtime.e.e(null);
   }

   @Override
   public final void resetScroll() {
      this.lookaheadSize = -9223372034707292160L;
      this.hasLookaheadConstraints = false;
   }

   /**
    * Clearing the AnimData makes the next main-pass measure create a new animatable that starts at
    * the target.
    */
   @Override
   public final void clearState() {
      ((ParcelableSnapshotMutableState)this.stateHolder).setValue(null);
   }

   @Override
   public final ConfigHolder2 measure(ContentLoader measureScope, IndexMapper measurable, long constraints) {
      MeasuredPlaceable placeable;
      if (measureScope.isLookingAhead()) {
         this.lookaheadConstraints = constraints;
         this.hasLookaheadConstraints = true;
         placeable = measurable.findFrameAt(constraints);
      } else {
         // The main pass reuses the lookahead constraints, so the child measures as it did during
         // lookahead.
         placeable = measurable.findFrameAt(this.hasLookaheadConstraints ? this.lookaheadConstraints : constraints);
      }

      // offsetX is packed into the high 32 bits and offsetY into the low 32 bits. For example, 200
      // and 100 give (200 << 32) | 100. The same layout is unpacked into width and height below.
      long size = (long)placeable.offsetY & 4294967295L | ((long)placeable.offsetX << 32);
      long measuredSize;
      if (measureScope.isLookingAhead()) {
         this.lookaheadSize = size;
         measuredSize = size;
      } else {
         long target;
         if (!Size4.areEqual(this.lookaheadSize, -9223372034707292160L)) {
            target = this.lookaheadSize;
         } else {
            target = size;
         }

         MutableValue holder = this.stateHolder;
         AnimData animData = (AnimData)((ParcelableSnapshotMutableState)holder).getValue();
         if (animData != null) {
            AnimatableValueState animatable = animData.animatable;
            Size4 current = (Size4)animatable.getCurrentValue();
            measuredSize = size;
            // restart when the current value is off target and no animation is running
            boolean stalled = !Size4.areEqual(target, current.packed) && !animatable.isRunning();
            // A new animation is launched when the target differs from the animatable's target
            // value, or when the animation has stalled off target. lastTarget saves the current
            // value before the launch.
            if (!Size4.areEqual(target, ((Size4)((ParcelableSnapshotMutableState)animatable.valueState).getValue()).packed) || stalled) {
               animData.lastTarget = ((Size4)animatable.getCurrentValue()).packed;
               CoroutineStarter.launch(this.coroutineScope(), null, new LongPressCoroutine(animData, target, this, null, (byte)4), 3);
            }
         } else {
            measuredSize = size;
            // The first main pass creates the animatable already at the target, so nothing
            // animates until the target later changes.
            animData = new AnimData(new AnimatableValueState(new Size4(target), VectorConverters.SizeToVector, new Size4(4294967297L), 8), target);
         }

         ((ParcelableSnapshotMutableState)holder).setValue(animData);
         // The reported size is the animated current value fitted to the incoming constraints
         // through SizeUtils.combine.
         size = SizeUtils.combine(constraints, ((Size4)animData.animatable.getCurrentValue()).packed);
      }

      int width = (int)(size >> 32);
      int height = (int)(size & 4294967295L);
      // The placement lambda receives measuredSize, the child's own size, together with the final
      // width and height, so it can position the child inside the animated bounds.
      return ContentLoader.loadDefault(measureScope, width, height, new PlacementLambda(this, measuredSize, width, height, measureScope, placeable));
   }
}
