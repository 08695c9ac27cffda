/*
 * Places measured children at packed positions, with x in the high 32 bits and y in the low 32
 * bits, and adds each target's alignment offset before calling its placeAt. Every placement first
 * runs applyLayer, which copies the scope's placeable flag onto targets that track motion frames.
 * The relative variants mirror x against getWidth when the direction is not left-to-right and the
 * width is nonzero. Subclasses supply that direction and width, and the static helpers differ only
 * in how the position arrives and which layer block is passed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class BaseLayoutModifier implements DensityScale {
   /**
    * Copied onto each MotionAwarePlaceable target by applyLayer as its placed-under-motion-frame
    * flag.
    */
   public boolean placeable;

   public abstract LayoutDirection getLayoutDirection2();

   public abstract int getWidth();

   /**
    * The default of NaN means no offset is known for the property; subclasses can override it.
    */
   public float measureOffset(LayoutProperty property) {
      return Float.NaN;
   }

   /**
    * Targets that are not MotionAwarePlaceable pass through unchanged.
    */
   public final void applyLayer(MeasuredPlaceable target) {
      if (target instanceof MotionAwarePlaceable) {
         MotionAwarePlaceable motionAware = (MotionAwarePlaceable)target;
         motionAware.setPlacedUnderMotionFrame(this.placeable);
      }

   }

   public final void placeWithOffset(MeasuredPlaceable target, int x, int y, float zIndex) {
      this.applyLayer(target);
      // x is packed into the high 32 bits, y into the low 32 bits
      long position = (long)x << 32 | (long)y & 4294967295L;
      // The alignment offset is itself a packed pair, so addPackedOffsets shifts x and y together.
      long offset = target.alignmentOffset;
      // Passing a null layer block places the target without a layer, unlike the variants that use
      // DEFAULT_LAYER_BLOCK.
      target.placeAt(BitUtils.addPackedOffsets(position, offset), zIndex, (Function1)null);
   }

   public static void placeAt(BaseLayoutModifier scope, MeasuredPlaceable target, int x, int y) {
      scope.placeWithOffset(target, x, y, 0.0F);
   }

   /**
    * The position must already be packed with x high and y low; apart from that this follows the
    * placeWithOffset path with z-index 0.
    */
   public static void placeAtLong(BaseLayoutModifier scope, MeasuredPlaceable target, long position) {
      scope.applyLayer(target);
      long offset = target.alignmentOffset;
      target.placeAt(BitUtils.addPackedOffsets(position, offset), 0.0F, (Function1)null);
   }

   public static void placeRelative(BaseLayoutModifier scope, MeasuredPlaceable target, int x, int y) {
      // Masking y to 32 bits keeps a negative y from sign-extending into the x half: x=3 and y=-1
      // give 0x00000003FFFFFFFF.
      long position = (long)x << 32 | (long)y & 4294967295L;
      // Worked example: width 100, target offsetX 20 and x 10 give a mirrored x of 100-20-10 = 70,
      // with y unchanged. A width of 0 skips mirroring and places at x as given.
      if (scope.getLayoutDirection2() != LayoutDirection.Ltr && scope.getWidth() != 0) {
         // mirror the x coordinate for right-to-left layouts
         long mirrored = (long)(scope.getWidth() - target.offsetX - (int)(position >> 32)) << 32 | (long)(int)(position & 4294967295L) & 4294967295L;
         // Both branches call applyLayer before placeAt, so the motion flag is set before the
         // target is positioned.
         scope.applyLayer(target);
         target.placeAt(BitUtils.addPackedOffsets(mirrored, target.alignmentOffset), 0.0F, (Function1)null);
         return;
      }

      scope.applyLayer(target);
      long offset = target.alignmentOffset;
      target.placeAt(BitUtils.addPackedOffsets(position, offset), 0.0F, (Function1)null);
   }

   /**
    * Same mirroring as placeRelative, but it passes DEFAULT_LAYER_BLOCK instead of null.
    */
   public static void placeRelativeWithLayer(BaseLayoutModifier scope, MeasuredPlaceable target, int x, int y) {
      Function1 layerBlock = PlacementDefaults.DEFAULT_LAYER_BLOCK;
      long position = (long)x << 32 | (long)y & 4294967295L;
      if (scope.getLayoutDirection2() != LayoutDirection.Ltr && scope.getWidth() != 0) {
         // mirror the x coordinate for right-to-left layouts
         long mirrored = (long)(scope.getWidth() - target.offsetX - (int)(position >> 32)) << 32 | (long)(int)(position & 4294967295L) & 4294967295L;
         scope.applyLayer(target);
         target.placeAt(BitUtils.addPackedOffsets(mirrored, target.alignmentOffset), 0.0F, layerBlock);
         return;
      }

      scope.applyLayer(target);
      long offset = target.alignmentOffset;
      target.placeAt(BitUtils.addPackedOffsets(position, offset), 0.0F, layerBlock);
   }

   /**
    * Mirrors a pre-packed position and keeps its low 32 bits, the y value, unchanged.
    */
   public static void placeRelativeLong(BaseLayoutModifier scope, MeasuredPlaceable target, long position) {
      Function1 layerBlock = PlacementDefaults.DEFAULT_LAYER_BLOCK;
      if (scope.getLayoutDirection2() != LayoutDirection.Ltr && scope.getWidth() != 0) {
         // mirror the x coordinate for right-to-left layouts
         long mirrored = (long)(int)(position & 4294967295L) & 4294967295L | (long)(scope.getWidth() - target.offsetX - (int)(position >> 32)) << 32;
         scope.applyLayer(target);
         target.placeAt(BitUtils.addPackedOffsets(mirrored, target.alignmentOffset), 0.0F, layerBlock);
         return;
      }

      scope.applyLayer(target);
      long offset = target.alignmentOffset;
      target.placeAt(BitUtils.addPackedOffsets(position, offset), 0.0F, layerBlock);
   }

   /**
    * Places at a pre-packed position with no mirroring, using DEFAULT_LAYER_BLOCK.
    */
   public static void placeLong(BaseLayoutModifier scope, MeasuredPlaceable target, long position) {
      Function1 layerBlock = PlacementDefaults.DEFAULT_LAYER_BLOCK;
      scope.applyLayer(target);
      long offset = target.alignmentOffset;
      target.placeAt(BitUtils.addPackedOffsets(position, offset), 0.0F, layerBlock);
   }

   /**
    * The caller's layerBlock is used unless the value-8 bit of defaults is set, in which case
    * DEFAULT_LAYER_BLOCK replaces it.
    */
   public static void placeWithDefaults(BaseLayoutModifier scope, MeasuredPlaceable target, int x, int y, Function1 layerBlock, int defaults) {
      Function1 block = layerBlock;
      // bit 8 of the defaults mask means no layer block was passed
      if ((defaults & 8) != 0) {
         block = PlacementDefaults.DEFAULT_LAYER_BLOCK;
      }

      // The operands are written in the other order, but the layout is the same: x=3 and y=5 pack
      // to 0x0000000300000005.
      long position = (long)y & 4294967295L | (long)x << 32;
      scope.applyLayer(target);
      long offset = target.alignmentOffset;
      target.placeAt(BitUtils.addPackedOffsets(position, offset), 0.0F, block);
   }
}
