/*
 * Holds every argument of one CaptionOptionsUi.CaptionSaveSection call so the section can be run
 * again later with only a composer and change flags. The generic two-argument invoke unboxes those
 * two values, forwards them to the typed invoke and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CaptionSaveSectionLambda implements Function2 {

   public final boolean isExpanded;

   public final boolean isSelected;

   public final boolean isPressed;

   public final Function1<Boolean, Unit> onValueChange;

   public final Function1<Boolean, Unit> onDismiss;

   public final Function0<Unit> onClick;

   public final ContextElement shape;

   public final Function2<Composer, Integer, Unit> content;

   public CaptionSaveSectionLambda(boolean isExpanded, boolean isSelected, boolean isPressed, Function1 onValueChange, Function1 onDismiss, Function0 onClick, ContextElement shape, Function2 content, int mask) {
      this.isExpanded = isExpanded;
      this.isSelected = isSelected;
      this.isPressed = isPressed;
      this.onValueChange = onValueChange;
      this.onDismiss = onDismiss;
      this.onClick = onClick;
      this.shape = shape;
      this.content = content;
   }

   public final void invoke(Composer $composer, int $changed) {
      // The stored arguments are passed in the order they were captured, followed by the caller's
      // composer and a flag word that DialogComposables.spreadBitPairs computes from a fixed
      // constant rather than from the incoming $changed value.
      CaptionOptionsUi.CaptionSaveSection(this.isExpanded, this.isSelected, this.isPressed, this.onValueChange, this.onDismiss, this.onClick, this.shape, this.content, $composer, DialogComposables.spreadBitPairs(12582913));
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
