/*
 * Owns a TextPaint preset to text size 10, next to a per-thread slot shared by all instances.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder {
   public final TextPaint textPaint;
   public static final ThreadLocal measureCache = new ThreadLocal();

   public TextPaintHolder() {
      TextPaint paint = new TextPaint();
      this.textPaint = paint;
      paint.setTextSize(10.0F);
   }
}
