/*
 * Eight paint modes; VALUES caches values() so callers avoid copying the array on each call.
 */
package unnamed;

public enum PaintMode {
   FILL,
   STROKE,
   FILL_STROKE,
   NEITHER,
   FILL_CLIP,
   STROKE_CLIP,
   FILL_STROKE_CLIP,
   NEITHER_CLIP;

   public static final PaintMode[] VALUES = values();
}
