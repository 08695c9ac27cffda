/*
 * Pairs a ClickState with an AiRemovalContentLambda; the EmptyMarker constructor argument is not
 * stored.
 */
package unnamed;

public final class RenderBinding {
   public final ClickState primary;
   public final AiRemovalContentLambda secondary;

   public RenderBinding(ClickState primary, AiRemovalContentLambda secondary, EmptyMarker marker) {
      this.primary = primary;
      this.secondary = secondary;
   }
}
