/*
 * Function2 that, when invoked with a Composer, calls one of two composable renderers with the
 * captured modifier, callback and flag; the constructor used fixes which one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda33 implements Function2 {
   public final byte variant;
   public final ContextElement modifier;
   public final boolean flag;
   public final Function1 callback;
   public final int changed;

   /**
    * Putting flag first selects variant 1, the CaptionOptionsUi path; the other constructor takes
    * modifier first and selects variant 0.
    */
   public ContentLambda33(boolean flag, Function1 callback, ContextElement modifier, int changed) {
      this.variant = 1;
      this.flag = flag;
      this.callback = callback;
      this.modifier = modifier;
      this.changed = changed;
   }

   public ContentLambda33(ContextElement modifier, boolean flag, Function1 callback, int changed) {
      this.variant = 0;
      this.modifier = modifier;
      this.flag = flag;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      switch (this.variant) {
         case 0:
            // changed | 1 sets bit 0 before spreadBitPairs; changedArg is ignored, so the captured
            // changed value is used on every call.
            SubtitleTemplateFactory.render(DialogComposables.spreadBitPairs(this.changed | 1), composer, this.modifier, this.callback, this.flag);
            return Unit.INSTANCE;
         default:
            CaptionOptionsUi.ResultOneClickCaption(DialogComposables.spreadBitPairs(this.changed | 1), composer, this.modifier, this.callback, this.flag);
            return Unit.INSTANCE;
      }
   }
}
