/*
 * Mutable state for one title: its text and subtitle, timing, style, a Transform for position and
 * scale, and bookkeeping fields such as tag, category, note, and the lock and edit flags. The
 * scale setters replace geometry with a copy that changes one axis. isActiveAt tests whether a
 * time falls within the title's display window.
 */
package unnamed;

import android.graphics.RectF;

import com.rennovel.vlogger.android.tedit.model.Title;

import java.util.ArrayList;

public final class TitleItem {
   public float rotation;
   public ArrayList lines;
   public final String text;
   public String subtitle;
   public final long startTime;
   public long duration;
   public boolean alwaysVisible;
   public TextStyle2 style;
   public Transform geometry;
   public String tag;
   public String category;
   public String note;
   public final long createdAt;
   public boolean locked;
   public boolean edited;
   public String language;
   public RectF bounds;
   public float scale;

   static {
      // Touches Title so it is initialized.
      Title.Companion.getClass();
   }

   public TitleItem(String text, String subtitle, long startTime, long duration, boolean alwaysVisible, TextStyle2 style, Transform geometry, String tag, String category, String note, long createdAt, boolean locked, boolean edited, String language) {
      this.text = text;
      this.subtitle = subtitle;
      this.startTime = startTime;
      this.duration = duration;
      this.alwaysVisible = alwaysVisible;
      this.style = style;
      this.geometry = geometry;
      this.tag = tag;
      this.category = category;
      this.note = note;
      this.createdAt = createdAt;
      this.locked = locked;
      this.edited = edited;
      this.language = language;
      // bounds starts empty and scale starts at 1; neither comes from the constructor.
      this.bounds = new RectF();
      this.scale = 1.0F;
   }

   public final float getX() {
      return (float)this.geometry.position.x;
   }

   public final void setScaleX(float value) {
      Transform geometry = this.geometry;
      Point2d scale = geometry.scale;
      double y = scale.y;
      // Builds the new scale from the value and the current y scale, then stores a copied
      // Transform in place of the old one.
      this.geometry = Transform.copy(geometry, null, null, new Point2d(value, y), null, 11);
   }

   public final void setScaleY(float value) {
      Transform geometry = this.geometry;
      Point2d scale = geometry.scale;
      double x = scale.x;
      // Mirrors setScaleX: the current x scale is kept and only y takes the new value.
      this.geometry = Transform.copy(geometry, null, null, new Point2d(x, value), null, 11);
   }

   public final boolean isActiveAt(long time) {
      if (!this.alwaysVisible) {
         long start = this.startTime;
         // Both ends are inclusive: with start 1000 and duration 500, times 1000 through 1500 are
         // active. alwaysVisible skips this check entirely.
         if (time < start || time > start + this.duration) {
            return false;
         }
      }

      return true;
   }
}
