/*
 * Stores holder.target cast to Float; a non-Float target throws ClassCastException, and null stays
 * null.
 */
package unnamed;

public final class FloatValue {

   public final Float value;

   public FloatValue(PayloadHolder holder) {
      this.value = (Float) holder.target;
   }
}
