/*
 * Keeps a parent insets value and a consumed value that the subclass's adjustInsets derives from
 * it, under the ConsumedInsetsProvider key that l returns. P0 registers through s3g.c and then
 * recomputes; Q0 restores the consumed value to the parent; R0 resets the parent to epg.a.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends cq8 implements c5e {
   public s7f parentInsets;
   public s7f consumedInsets = parentInsets = epg.a;

   @Override
   public void P0() {
      s3g.c(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new t87(this, (byte) 1));
      this.updateConsumedInsets();
   }

   @Override
   public void Q0() {
      this.consumedInsets = this.parentInsets;
      s3g.e(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new t87(this, (byte) 0));
   }

   @Override
   public final void R0() {
      this.parentInsets = epg.a;
   }

   public abstract s7f adjustInsets(s7f insets);

   public void updateConsumedInsets() {
      // Recomputed from parentInsets, not from the previous consumed value, so repeated calls
      // don't compound.
      this.consumedInsets = this.adjustInsets(this.parentInsets);
      s3g.e(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new t87(this, (byte) 0));
   }

   @Override
   public final Object l() {
      return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
   }
}
