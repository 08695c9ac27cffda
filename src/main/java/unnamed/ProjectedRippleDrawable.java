/*
 * A RippleDrawable whose mask is a ColorDrawable only when hasBackground is set. isProjected
 * normally reports false. Without a background, it reports true only while super.getDirtyBounds
 * runs, so only that bounds calculation treats the ripple as projected.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import androidx.compose.ui.graphics.Color;

public final class ProjectedRippleDrawable extends RippleDrawable {
   public final boolean hasBackground;
   public boolean projected;
   public Integer radius;
   public Color tint;

   public ProjectedRippleDrawable(boolean hasBackground) {
      // Passing null as the content makes the drawable ripple-only. The third argument is the
      // mask, which is present only when there is a background.
      super(ColorStateList.valueOf(-16777216), null, hasBackground ? new ColorDrawable(-1) : null);
      this.hasBackground = hasBackground;
   }

   @Override
   public final Rect getDirtyBounds() {
      if (!this.hasBackground) {
         // The flag is cleared right after the superclass call, so isProjected returns true only
         // during that call.
         this.projected = true;
      }

      Rect dirtyBounds = super.getDirtyBounds();
      this.projected = false;
      return dirtyBounds;
   }

   @Override
   public final boolean isProjected() {
      return this.projected;
   }
}
