/*
 * A layout modifier node that never clips to bounds and measures its one measurable with the given
 * constraints. It passes the placeable's offsetX and offsetY, plus a lambda holding this node and
 * the placeable, to LayoutScope.loadDefault to build the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LambdaLayoutModifier extends ModifierNode implements IntrinsicMeasurePolicy {
   public Function1 block;
   public boolean active;

   @Override
   public final boolean getShouldClipToBounds() {
      return false;
   }

   @Override
   public final ConfigHolder2 measure(LayoutScope scope, IndexMapper measurable, long constraints) {
      MeasuredPlaceable placeable = measurable.measure(constraints);
      return LayoutScope.loadDefault(scope, placeable.offsetX, placeable.offsetY, new MultiActionLambda(this, placeable, (byte) 29));
   }
}
