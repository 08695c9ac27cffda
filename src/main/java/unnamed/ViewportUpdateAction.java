/*
 * Two-argument function whose behaviour depends on which constructor built it. The first form
 * takes a scale factor and a rotation delta and applies them to the current Transform. It moves
 * the translation so an anchor point stays fixed, then passes the result to a callback read from
 * state. The second form forwards its captured quality levels, colours, callback and scope to
 * SaleVideoModeComposables.renderSection. Both forms reuse the same fields with different
 * meanings, so each cast in invoke is valid only for its own mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewportUpdateAction implements Function2 {
   public final Object $mediaState;
   public final Object $canvasSize;
   public final Object $selectedId;
   public final Object $pendingChange;
   public final int $collageWidth;
   public final int $collageHeight;
   // 0 runs the viewport update, any other value renders the section
   public final byte $switching_field;

   public ViewportUpdateAction(MutableValue $mediaState, MutableValue $canvasSize, MutableValue $selectedId, MutableValue $pendingChange, int $collageWidth, int $collageHeight) {
      super();
      this.$mediaState = $mediaState;
      this.$canvasSize = $canvasSize;
      this.$selectedId = $selectedId;
      this.$pendingChange = $pendingChange;
      this.$collageWidth = $collageWidth;
      this.$collageHeight = $collageHeight;
      this.$switching_field = 0;
   }

   /**
    * Mapping: item goes to $mediaState, qualityLevel to $canvasSize, onSelect to $selectedId and
    * scope to $pendingChange. The two colours go to the width and height fields, and $flags is not
    * stored.
    */
   public ViewportUpdateAction(QualityLevel $item, QualityLevel $qualityLevel, int $disabledColor, int $enabledColor, Function1 $onSelect, ContextElement $scope, int $flags) {
      super();
      this.$mediaState = $item;
      this.$canvasSize = $qualityLevel;
      this.$selectedId = $onSelect;
      this.$pendingChange = $scope;
      this.$collageWidth = $disabledColor;
      this.$collageHeight = $enabledColor;
      this.$switching_field = 1;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.$switching_field) {
         case 0:
            float $scale = ((Float)first).floatValue();
            float $rotation = ((Float)second).floatValue();
            ValueProvider $transformState = (MutableValue)this.$mediaState;
            ValueProvider $anchorState = (MutableValue)this.$canvasSize;
            ValueProvider $fallbackAnchorState = (MutableValue)this.$selectedId;
            ValueProvider $callbackState = (MutableValue)this.$pendingChange;
            Transform $transform = (Transform)$transformState.getValue();
            // Without a current Transform nothing is changed and the callback is not called.
            if ($transform != null) {
               Scale $originalScale = $transform.scale;
               Rotation $originalRotation = $transform.rotation;
               Transform $adjusted = CaptionUtils.scaleSize($transform, $scale, 0.1, 10.0);
               // The new rotation is the old degrees plus the delta, so 30 + 15 gives 45.
               $adjusted = Transform.copy$default($adjusted, null, null, null, new Rotation($originalRotation.degrees + $rotation), 23);
               Offset $anchor = (Offset)$anchorState.getValue();
               // When the first anchor state is empty, the value held in $selectedId is used
               // instead.
               if ($anchor == null) {
                  $anchor = (Offset)$fallbackAnchorState.getValue();
               }

               Function1 $onChange = (Function1)$callbackState.getValue();
               if ($anchor != null) {
                  long $packedAnchor = $anchor.packedValue;
                  // The packed long holds x's float bits in the high 32 bits and y's float bits in
                  // the low 32 bits.
                  float $anchorX = Float.intBitsToFloat((int)($packedAnchor >> 32));
                  float $anchorY = Float.intBitsToFloat((int)($packedAnchor & 4294967295L));
                  // Move the translation so the point under the anchor stays in place after scaling and rotating
                  if (this.$collageWidth > 0 && this.$collageHeight > 0 && $originalScale.x != (double)0) {
                     // Translation is stored as a fraction of the collage size, so multiplying
                     // converts it to pixels. For example, width 1000, tx 0.2 and anchorX 500 give
                     // a vector x of 500 - 200 = 300.
                     double $originalX = (double)$anchorX - $transform.translation.x * (double)this.$collageWidth;
                     double $originalY = (double)$anchorY - $transform.translation.y * (double)this.$collageHeight;
                     double $angleRad = Math.toRadians($adjusted.rotation.degrees - $originalRotation.degrees);
                     // Only the x component of scale sets the ratio, which is why a zero original
                     // x scale is excluded above.
                     double $scaleRatio = $adjusted.scale.x / $originalScale.x;
                     double $rotX = ($originalX * Math.cos($angleRad) - $originalY * Math.sin($angleRad)) * $scaleRatio;
                     double $rotY = ($originalX * Math.sin($angleRad) + $originalY * Math.cos($angleRad)) * $scaleRatio;
                     // Continuing the example with ratio 2 and no rotation gives rotX 600, so
                     // newTx is (500 - 600) / 1000 = -0.1.
                     double $newTx = ((double)$anchorX - $rotX) / (double)this.$collageWidth;
                     double $newTy = ((double)$anchorY - $rotY) / (double)this.$collageHeight;
                     $adjusted = Transform.copy$default($adjusted, null, null, new Translation($newTx, $newTy), null, 27);
                  }
               }

               // Also reached without an anchor or collage size; then only scale and rotation
               // change and the translation stays as it was.
               $onChange.invoke($adjusted);
            }

            return Unit.INSTANCE;
         default:
            // In this mode the arguments are a Composer and an Integer, and the Integer's value is
            // unboxed but not used.
            Composer $composer = (Composer)first;
            ((Integer)second).intValue();
            // The result is passed to renderSection as its changed-flags argument.
            int changed = ChangedFlags.update(196609);
            SaleVideoModeComposables.renderSection((QualityLevel)this.$mediaState, (QualityLevel)this.$canvasSize, this.$collageWidth, this.$collageHeight, (Function1)this.$selectedId, (ContextElement)this.$pendingChange, $composer, changed);
            return Unit.INSTANCE;
      }
   }
}
