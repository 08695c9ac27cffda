/*
 * Layout modifier node that holds a graphics-layer block. It measures the child with the given
 * constraints and places it through a lambda, and it adds a clip shape to semantics. For semantics
 * it takes the shape and clip from the coordinator's layer snapshot when one exists; otherwise it
 * runs the block on a shared scratch state to learn them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends ModifierNode implements IntrinsicMeasurePolicy, SemanticsModifier {
   public Function1 blockName;

   public BlockGraphicsLayerModifier(Function1 blockName) {
      this.blockName = blockName;
   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void applySemantics(SemanticsReceiver receiver) {
      MeasureScope coordinator = ModifierNodeHelper.requireCoordinator(this, 2);
      Shape shape;
      boolean clip;
      if(!coordinator.hasLayerSnapshot) {
         GraphicsLayerState shared = ComposeUtils7.sharedTracer;
         // The scratch state is created on first use and reset on later uses, so one node's block
         // does not see values left by another.
         if(shared == null) {
            ComposeUtils7.sharedTracer = new GraphicsLayerState();
         } else {
            shared.reset();
         }

         // Run the layer block on the shared scope to find the shape and clip it sets
         GraphicsLayerState state = ComposeUtils7.sharedTracer;
         state.density = coordinator.layoutNode.density;
         state.size = TaskUtil.toRawFloatBits(coordinator.measuredSize);
         SnapshotContext snapshot = ComposeUtilsKt.currentSnapshot();
         Function1 observer;
         if(snapshot != null) {
            observer = snapshot.readObserver();
         } else {
            observer = null;
         }

         SnapshotContext previous = ComposeUtilsKt.reuseSnapshot(snapshot);

         // The finally restores the previous snapshot and its read observer even when the block
         // throws.
         try {
            this.blockName.invoke(state);
         } finally {
            ComposeUtilsKt.applyObserver(snapshot, previous, observer);
         }

         shape = state.shape;
         clip = state.clip;
      } else {
         shape = coordinator.layerShape;
         clip = coordinator.layerClip;
      }

      // A shape reaches semantics only when the layer clips; with clip false nothing is set.
      if(!clip) {
         return;
      }
      SemanticsShapes.setShape(receiver, shape);
   }

   @Override
   public final ConfigHolder2 measure(LayoutScope scope, IndexMapper measurable, long constraints) {
      // The child is measured once, the layout is sized from the placeable's offsetX and offsetY,
      // and the lambda places the child.
      MeasuredPlaceable placeable = measurable.findFrameAt(constraints);
      return LayoutScope.layout(scope, placeable.offsetX, placeable.offsetY, new ActionLambda8(placeable, this, (byte)10));
   }

   @Override
   public final boolean shouldMergeDescendantSemantics() {
      return false;
   }

   @Override
   public final String toString() {
      return "BlockGraphicsLayerModifier(block=" + this.blockName + ")";
   }
}
