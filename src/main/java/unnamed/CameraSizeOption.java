/*
 * Subclass of CameraSizeSelector that adds only a label, fixed when the object is built.
 */
package unnamed;

public final class CameraSizeOption extends CameraSizeSelector {
   public final String label;

   public CameraSizeOption(String label) {
      super();
      this.label = label;
   }
}
