/*
 * A Function2 that, when invoked, casts its arguments to a Composer and an Integer. It then calls
 * one option-style render function chosen by variant, passing the stored modifier, title, click
 * handler and selected flag. The four constructors differ in parameter order and in how variant is
 * set: two take variant from the caller, and the others fix it at 4 or 1. The changed constructor
 * argument is never stored, so each branch instead builds its flags from a constant through
 * DialogComposables.spreadBitPairs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SaleVideoModeLambda implements Function2 {
   public final byte variant;
   public final ContextElement modifier;
   public final boolean selected;
   public final String title;
   public final Function0 onClick;

   public SaleVideoModeLambda(ContextElement modifier, String title, boolean selected, Function0 onClick, int changed, byte variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.title = title;
      this.selected = selected;
      this.onClick = onClick;
   }

   public SaleVideoModeLambda(String title, boolean selected, Function0 onClick, ContextElement modifier, int changed, byte variant) {
      this.variant = variant;
      this.title = title;
      this.selected = selected;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   /**
    * Always variant 4, which routes to AutoGenerateSection.renderOption.
    */
   public SaleVideoModeLambda(boolean selected, String title, ContextElement modifier, Function0 onClick, int changed) {
      this.variant = 4;
      this.selected = selected;
      this.title = title;
      this.modifier = modifier;
      this.onClick = onClick;
   }

   /**
    * Always variant 1, which routes to SelectableCardKt.renderCard.
    */
   public SaleVideoModeLambda(ContextElement modifier, boolean selected, String title, Function0 onClick, int changed) {
      this.variant = 1;
      this.modifier = modifier;
      this.selected = selected;
      this.title = title;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      Integer changed = (Integer) changedArg;
      switch (this.variant) {
         case 0:
            // The incoming Integer is only null-checked; its value never reaches the render calls.
            changed.getClass();
            ComputePowerUiKt.renderPowerOption(DialogComposables.spreadBitPairs(1), composer, this.modifier, this.title, this.onClick, this.selected);
            return Unit.INSTANCE;
         case 1:
            changed.getClass();
            // Variants 1 and 4 pass 3073 and 433 to spreadBitPairs, while every other branch
            // passes 1.
            SelectableCardKt.renderCard(DialogComposables.spreadBitPairs(3073), composer, this.modifier, this.title, this.onClick, this.selected);
            return Unit.INSTANCE;
         case 2:
            changed.getClass();
            EditorTabBarKt.renderTab(DialogComposables.spreadBitPairs(1), composer, this.modifier, this.title, this.onClick, this.selected);
            return Unit.INSTANCE;
         case 3:
            changed.getClass();
            ViewModelPanel.renderOption(DialogComposables.spreadBitPairs(1), composer, this.modifier, this.title, this.onClick, this.selected);
            return Unit.INSTANCE;
         case 4:
            changed.getClass();
            AutoGenerateSection.renderOption(DialogComposables.spreadBitPairs(433), composer, this.modifier, this.title, this.onClick, this.selected);
            return Unit.INSTANCE;
         case 5:
            changed.getClass();
            ColorPicker.renderOption(DialogComposables.spreadBitPairs(1), composer, this.modifier, this.title, this.onClick, this.selected);
            return Unit.INSTANCE;
         // Any variant above 5, or a negative one, lands here.
         default:
            changed.getClass();
            VideoRemovalDialogs.renderOption(DialogComposables.spreadBitPairs(1), composer, this.modifier, this.title, this.onClick, this.selected);
            return Unit.INSTANCE;
      }
   }
}
