/*
 * Adapts a three-argument Kotlin function call into a composable body that renders the stored
 * BottomAction through BottomActionViews.render. The boxed invoke unboxes the scope, composer and
 * change flags and forwards them to the typed invoke, which either renders or tells the composer
 * to skip the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BoxedContentLambda implements Function3 {

   public final byte mode;

   public final BottomAction content;

   public BoxedContentLambda(BottomAction content, byte mode) {
      this.mode = mode;
      this.content = content;
   }

   public final void invoke(FilterTransform $this$AnimatedContent, Composer $composer, int $changed) {
      // Both branches run the same render-or-skip step, so every mode value gives identical
      // output.
      switch (this.mode) {
         case 0: {
            if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
               BottomActionViews.render(this.content, $composer, 0);
            } else {
               $composer.skipToGroupEnd();
            }
            return;
         }
         default: {
            if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
               BottomActionViews.render(this.content, $composer, 0);
            } else {
               $composer.skipToGroupEnd();
            }
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((FilterTransform)scope, (Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
