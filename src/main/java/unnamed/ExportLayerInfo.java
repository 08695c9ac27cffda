/*
 * Mutable holder for a layer's priority, x and y offsets, and label.
 */
package unnamed;

public final class ExportLayerInfo {
   public int priority;
   public int offsetX;
   public int offsetY;
   public String label;

   static {
      ClassInitHooks.onClassInit(1);
   }
}
