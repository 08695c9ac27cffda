/*
 * A mutable 2×3 affine transform stored in six public doubles, laid out as [[scaleX, skewX,
 * translateX], [skewY, scaleY, translateY]], as toString prints it. Callers can scale it by 1000,
 * map one point through it, clone it and compare it field by field.
 */
package unnamed;

import java.io.Serializable;

public final class Matrix2 implements Cloneable, Serializable {
   public double scaleX;
   public double skewY;
   public double skewX;
   public double scaleY;
   public double translateX;
   public double translateY;

   /** Concatenates a uniform scale of 1000 onto this transform. */
   public final void scaleByThousand() {
      double scaleX = this.scaleX;
      double skewX = this.skewX;
      // The 0.0 products are the zero off-diagonal terms of the scale matrix. With finite values
      // the translation is unchanged and the other four fields are multiplied by 1000: scaleX 2
      // with translateX 5 becomes 2000 and 5. A NaN or infinite component turns into NaN in the
      // translation, because 0.0 times either is NaN.
      double skewXTerm = 0.0 * skewX;
      double skewY = this.skewY;
      double scaleY = this.scaleY;
      double scaleYTerm = 0.0 * scaleY;
      double scaleXTerm = scaleX * 0.0;
      double skewYTerm = skewY * 0.0;
      double newTranslateX = skewXTerm + scaleXTerm + this.translateX;
      double newTranslateY = scaleYTerm + skewYTerm + this.translateY;
      this.scaleX = 1000.0 * scaleX + skewXTerm;
      this.skewY = scaleYTerm + 1000.0 * skewY;
      this.skewX = skewX * 1000.0 + scaleXTerm;
      this.scaleY = scaleY * 1000.0 + skewYTerm;
      this.translateX = newTranslateX;
      this.translateY = newTranslateY;
   }

   public final void mapPoints(float[] src, float[] dst) {
      int srcOff = 0;
      int dstOff = 0;
      // numPts starts at 1, so only src[0] and src[1] are read and only dst[0] and dst[1] are
      // written. Both arrays need at least two elements.
      int numPts = 1;

      while(--numPts >= 0) {
         float srcX = src[srcOff++];
         float srcY = src[srcOff++];
         // The arithmetic is done in double and then narrowed to float. For example, scaleX 2,
         // skewX 0, translateX 1 and point (3, 4) give x = 7.
         dst[dstOff++] = (float)(srcX * this.scaleX + srcY * this.skewX + this.translateX);
         dst[dstOff++] = (float)(srcX * this.skewY + srcY * this.scaleY + this.translateY);
      }

   }

   @Override
   public final Object clone() {
      try {
         // Gives a field-by-field copy of the six doubles. Because the class implements Cloneable,
         // the exception should not occur, and it is turned into an InternalError if it does.
         return super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Matrix2)) {
         return false;
      } else {
         Matrix2 mtx = (Matrix2)obj;
         // The doubles are compared with ==, so any NaN field makes two matrices unequal, even to
         // a copy, while 0.0 and -0.0 count as equal.
         return this.scaleX == mtx.scaleX && this.skewX == mtx.skewX && this.translateX == mtx.translateX && this.skewY == mtx.skewY && this.scaleY == mtx.scaleY && this.translateY == mtx.translateY;
      }
   }

   @Override
   public final String toString() {
      return Matrix2.class.getName() + "[[" + this.scaleX + ", " + this.skewX + ", " + this.translateX + "], [" + this.skewY + ", " + this.scaleY + ", " + this.translateY + "]]";
   }
}
