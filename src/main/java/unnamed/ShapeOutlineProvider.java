/*
 * Supplies a view's outline from a ShapeableImageView. When the image view's l is set, its k is
 * created from l if missing, sized to the rounded e rectangle, and its outline is copied into the
 * result. Otherwise the outline is left untouched.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
   public final ShapeableImageView view;
   /**
    * Reused on every call; round overwrites all of its fields each time.
    */
   public final Rect bounds = new Rect();

   public ShapeOutlineProvider(ShapeableImageView view) {
      this.view = view;
   }

   @Override
   public final void getOutline(View host, Outline outline) {
      ShapeableImageView imageView = this.view;
      if (imageView.l != null) {
         // Created only once, then reused on later outline requests.
         if (imageView.k == null) {
            imageView.k = new MaterialShapeDrawable(imageView.l);
         }

         RectF destination = imageView.e;
         Rect bounds = this.bounds;
         destination.round(bounds);
         imageView.k.setBounds(bounds);
         imageView.k.getOutline(outline);
      }
   }
}
