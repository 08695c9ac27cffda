/*
 * Wraps a DocumentContext by passing it to the ContextBase constructor.
 */
package unnamed;

public final class ContextualBase extends ContextBase {
   public ContextualBase(DocumentContext context) {
      super(context);
   }
}
