/*
 * Reports a layout result: getValues returns the captured map, getIndex the start index, getSize
 * the end index and getCallback the transform function. reset passes coordinates of the holder's
 * node to onResult, preferring lookahead data when the controller is active.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ToolbarState implements LayoutResult {
   public final int startIndex;
   public final int endIndex;
   public final Map map;
   public final Function1 transform;
   public final LayoutController controller;
   public final NodeHolder holder;
   public final Function1 onResult;

   public ToolbarState(int startIndex, int endIndex, Map map, Function1 transform, LayoutController controller, NodeHolder holder, Function1 onResult) {
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.map = map;
      this.transform = transform;
      this.controller = controller;
      this.holder = holder;
      this.onResult = onResult;
   }

   @Override
   public final Map getValues() {
      return this.map;
   }

   @Override
   public final void reset() {
      AccessibilityNode node = this.holder.node;
      // Each reset invokes onResult exactly once: with the lookahead delegate's measureHelper only
      // when the controller is active and that delegate exists, otherwise with the outer
      // coordinator's layoutCoordinates.
      if (this.controller.isActive()) {
         NodeCoordinator lookahead = node.layoutNodes.outerCoordinator.lookaheadDelegate;
         if (lookahead != null) {
            this.onResult.invoke(lookahead.measureHelper);
            return;
         }
      }

      this.onResult.invoke(node.layoutNodes.outerCoordinator.layoutCoordinates);
   }

   @Override
   public final Function1 getCallback() {
      return this.transform;
   }

   @Override
   public final int getSize() {
      return this.endIndex;
   }

   @Override
   public final int getIndex() {
      return this.startIndex;
   }
}
