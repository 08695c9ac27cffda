/*
 * A TextValueBase built from a message, always passing 0 as the second argument.
 */
package unnamed;

public final class TextValue3 extends TextValueBase {
   public TextValue3(String message) {
      super(message, 0);
   }
}
