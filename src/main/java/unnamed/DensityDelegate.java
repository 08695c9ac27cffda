/*
 * Supplies density, width, layout direction and line positions to BaseLayoutModifier from one of
 * two sources chosen by kind: 0 reads from a d88 coordinator, and any other value reads from an
 * AndroidComposeView and its root. config must hold the type that matches kind, because each
 * method casts it without a check. For kind 0, measureOffset resolves a property through an
 * optional resolver or by searching the coordinator chain for a recorded offset, which it then
 * maps into this coordinator's coordinates.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

public final class DensityDelegate extends BaseLayoutModifier {

   public final byte kind;
   /**
    * A d88 when kind is 0, an AndroidComposeView otherwise.
    */
   public final Object config;


   public DensityDelegate(byte kind, Object config) {
      super();
      this.kind = kind;
      this.config = config;
   }

   @Override
   public float measureOffset(LayoutProperty property) {
      // Kinds other than 0 defer to the base implementation.
      switch(this.kind) {
      case 0: {
         Function2 resolver = property.resolver;
         // NaN stands for no offset found, and it is what the caller gets when nothing matches.
         float offset = Float.NaN;
         if(resolver != null) {
            // A resolver on the property takes precedence over the chain search; it receives this
            // delegate and NaN.
            offset = ((Number)resolver.invoke(this, Float.NaN)).floatValue();
         } else {
            d88 coordinator = (d88)this.config;
            // When coordinator.k is true, no search runs and NaN is returned.
            if(!coordinator.k) {
               d88 current = coordinator;

               // walk up the coordinator chain until one provides a value for this line
               while(true) {
                  LineOffsetTable table = current.m;
                  int index;
                  float lineOffset;
                  // The table holds parallel arrays: a property's offset sits at the same index in
                  // values as the property does in keys. A missing table or key reads as NaN.
                  if(table != null && (index = ArraysKt.indexOf((LayoutProperty[])table.keys, property)) >= 0) {
                     lineOffset = ((float[])table.values)[index];
                  } else {
                     lineOffset = Float.NaN;
                  }

                  if(!Float.isNaN(lineOffset)) {
                     current.s0(coordinator.M0(), property);
                     ChildLayerAccessor currentLayout = current.J0();
                     ChildLayerAccessor ownLayout = coordinator.J0();
                     switch(property.axis) {
                     case 0: {
                        // Axis 0 packs the point (half the found coordinator's width, lineOffset)
                        // with x in the high 32 bits, passes it to mapPosition between the two
                        // layouts and returns the y half. For width 100 and offset 30, the point
                        // (50, 30) is mapped and its y is returned.
                        long halfWidth = Float.floatToRawIntBits((int)(currentLayout.getSize() >> 32) / 2.0F);
                        return Float.intBitsToFloat((int)(ownLayout.mapPosition(currentLayout, Float.floatToRawIntBits(lineOffset) & 0xffffffffL | halfWidth << 32) & 0xffffffffL));
                     }
                     default: {
                        // Other axes swap the roles: the point is (lineOffset, half the height),
                        // and the x half of the mapped result is returned.
                        float halfHeight = (int)(currentLayout.getSize() & 0xffffffffL) / 2.0F;
                        return Float.intBitsToFloat((int)(ownLayout.mapPosition(currentLayout, (long)Float.floatToRawIntBits(lineOffset) << 32 | 0xffffffffL & Float.floatToRawIntBits(halfHeight)) >> 32));
                     }
                     }
                  }

                  // The loop ends with NaN once no further coordinator is returned, after the same
                  // s0 call that a successful lookup makes.
                  d88 parent = current.O0();
                  if(parent == null) {
                     current.s0(coordinator.M0(), property);
                     return offset;
                  }

                  current = parent;
               }
            }
         }

         return offset;
      }
      default:
         return super.measureOffset(property);
      }
   }

   @Override
   public final no7 resolveLayoutDirection() {
      // Dispatches on kind like the other getters; the kind-0 branch relies on config being a d88.
      byte kind = this.kind;
      Object config = this.config;
      switch(kind) {
      case 0:
         return ((d88)config).getLayoutDirection();
      default:
         return ((AndroidComposeView)config).getLayoutDirection_2();
      }
   }

   @Override
   public final int getWidth() {
      byte kind = this.kind;
      Object config = this.config;
      switch(kind) {
      case 0:
         return ((d88)config).W();
      default:
         return ((AndroidComposeView)config).getRoot().x();
      }
   }

   @Override
   public final float getDensity() {
      byte kind = this.kind;
      Object config = this.config;
      switch(kind) {
      case 0:
         return ((d88)config).getDensity();
      default:
         return ((AndroidComposeView)config).getDensity().getDensity();
      }
   }

   @Override
   public final float m0() {
      byte kind = this.kind;
      Object config = this.config;
      switch(kind) {
      case 0:
         return ((d88)config).m0();
      default:
         return ((AndroidComposeView)config).getDensity().m0();
      }
   }
}
