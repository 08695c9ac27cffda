/*
 * PackagingTutorialUi variant that carries one message string, set at construction.
 */
package unnamed;

public final class TextPayload2 extends PackagingTutorialUi {
   public final String message;

   public TextPayload2(String message) {
      this.message = message;
   }
}
