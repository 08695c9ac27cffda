/*
 * Arrangement callback that gets child sizes and an outPositions array; defaultScale returns 0
 * unless overridden.
 */
package unnamed;

public interface LayoutCallback2 {

   default float defaultScale() {
      return 0.0F;
   }

   void arrange(DensityScale density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
