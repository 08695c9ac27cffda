/*
 * Adapts an android.graphics.Path to PathDrawable by passing drawing calls straight to the wrapped
 * path and turning integer codes into Path enums. A RectF and a Matrix are created on first use
 * and then reused by later calls to getBounds and transform. Boolean operations work only when
 * both operands are AndroidPathAdapter instances.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPathAdapter implements PathDrawable {

   public final Path path;
   /**
    * Scratch rectangle reused by getBounds; it stays null until the first call.
    */
   public RectF bounds;
   public float[] conicWeights;
   /**
    * Scratch matrix reused by transform; it stays null until the first call.
    */
   public Matrix matrix;


   public AndroidPathAdapter(Path path) {
      this.path = path;
   }

   public final void close() {
      this.path.close();
   }

   /**
    * Recomputes the bounds into the cached RectF on every call, then copies the four edges into a
    * new CameraEvent, so callers never hold the reused rectangle.
    */
   public final CameraEvent getBounds() {
      RectF bounds = this.bounds;
      if(bounds == null) {
         bounds = new RectF();
         this.bounds = bounds;
      }

      this.path.computeBounds(bounds, true);
      return new CameraEvent(bounds.left, bounds.top, bounds.right, bounds.bottom);
   }

   public final void lineTo(float x, float y) {
      this.path.lineTo(x, y);
   }

   public final void moveTo(float x, float y) {
      this.path.moveTo(x, y);
   }

   /**
    * Stores the result of combining first and second in this path and returns what Path.op
    * reports. Codes: 0 difference, 1 intersect, 2 union, 4 reverse difference; any other value, 3
    * included, gives XOR.
    */
   public final boolean opTo(PathDrawable first, PathDrawable second, int operation) {
      Path.Op op;
      if(operation == 0) {
         op = Path.Op.DIFFERENCE;
      } else if(operation == 1) {
         op = Path.Op.INTERSECT;
      } else if(operation == 4) {
         op = Path.Op.REVERSE_DIFFERENCE;
      } else if(operation == 2) {
         op = Path.Op.UNION;
      } else {
         op = Path.Op.XOR;
      }

      // Both operands must wrap an android Path; otherwise UnknownFieldHandler.fail is called and
      // false is returned.
      if(first instanceof AndroidPathAdapter) {
         Path firstPath = ((AndroidPathAdapter)first).path;
         if(second instanceof AndroidPathAdapter) {
            Path secondPath = ((AndroidPathAdapter)second).path;
            return this.path.op(firstPath, secondPath, op);
         } else {
            UnknownFieldHandler.fail("Unable to obtain android.graphics.Path");
            return false;
         }
      } else {
         UnknownFieldHandler.fail("Unable to obtain android.graphics.Path");
         return false;
      }
   }

   public final void quadTo(float controlX, float controlY, float endX, float endY) {
      this.path.quadTo(controlX, controlY, endX, endY);
   }

   public final void reset() {
      this.path.reset();
   }

   /**
    * Only code 1 selects EVEN_ODD; 0 and every other value fall back to WINDING.
    */
   public final void setFillType(int fillType) {
      Path.FillType type;
      if(fillType == 1) {
         type = Path.FillType.EVEN_ODD;
      } else {
         type = Path.FillType.WINDING;
      }

      this.path.setFillType(type);
   }

   /**
    * Translates the path in place by the packed offset, reusing one Matrix that is created on the
    * first call.
    */
   public final void transform(long offset) {
      Matrix matrix = this.matrix;
      if(matrix == null) {
         this.matrix = new Matrix();
      } else {
         matrix.reset();
      }

      Matrix translation = this.matrix;
      // offset packs x in the high 32 bits and y in the low 32 bits
      float x = Float.intBitsToFloat((int)(offset >> 32));
      // Example: packing x = 3.0f and y = -2.0f as (bits(3.0f) << 32) | (bits(-2.0f) & 0xffffffff)
      // decodes back to 3 and -2, so every point moves by (3, -2).
      float y = Float.intBitsToFloat((int)(offset & 4294967295L));
      translation.setTranslate(x, y);
      Matrix transform = this.matrix;
      this.path.transform(transform);
   }
}
