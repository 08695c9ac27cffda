/*
 * Packages one of nine composable calls with up to three captured arguments and a flags byte, so a
 * composer can re-run the call later as a two-argument function. caseIndex picks the call in
 * invoke: cases 0 to 7 each have a branch, and any other value falls to the default branch. Every
 * branch casts the first argument to UiComposer, only type-checks the second, and casts the
 * captured objects to the types its target expects. The constructor used must therefore store
 * arguments whose types match the chosen case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArgumentBoundLambda implements Function2 {
   public final byte caseIndex;
   public final Object first;
   public final Object second;
   public final Object third;
   public final byte flags;

   /**
    * The int flags is narrowed to a byte, so only its low eight bits are kept.
    */
   public ArgumentBoundLambda(byte caseIndex, int ignored, int flags, Object first, Object second, Object third) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = (byte)flags;
   }

   public ArgumentBoundLambda(Object first, Object second, Object third, int flags, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = (byte)flags;
   }

   /**
    * Fixes caseIndex at 3, the branch that treats all three captured values as Function0.
    */
   public ArgumentBoundLambda(Function0 first, Function0 second, Function0 third, int flags, int ignored) {
      this.caseIndex = 3;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = (byte)flags;
   }

   /**
    * Fixes caseIndex at 4. The parameter order differs from the fields: the ContextElement goes to
    * second and the String to first, which is how case 4 reads them back.
    */
   public ArgumentBoundLambda(ContextElement second, String first, ComposableLambda2 third, int ignored, int flags) {
      this.caseIndex = 4;
      this.second = second;
      this.first = first;
      this.third = third;
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      UiComposer composer;
      switch (this.caseIndex) {
         case 0:
            composer = (UiComposer)composerObject;
            ((Integer)changed).getClass();
            // Bit 0 is set on the stored flags before they are spread into the changed mask.
            ReceiptDialogs.showQuotaSummary(
               (String)this.first, (String)this.second, (String)this.third, composer, DialogComposables.spreadBitPairs(this.flags | 1)
            );
            return Unit.INSTANCE;
         case 1:
            composer = (UiComposer)composerObject;
            ((Integer)changed).getClass();
            // Here the changed mask is a spread constant and the stored flags travel as a separate
            // trailing argument; cases 2 and 6 and the default branch follow the same pattern.
            AsrDialogs.AsrDialog(
               (SubtitleItem)this.first, (Function0)this.second, (Function0)this.third, composer, DialogComposables.spreadBitPairs(1), this.flags
            );
            return Unit.INSTANCE;
         case 2:
            composer = (UiComposer)composerObject;
            ((Integer)changed).getClass();
            SwitchComponents.SwitchWithContent(
               (ContextElement)this.first, (ContextMenuColors)this.second, (Function1)this.third, composer, DialogComposables.spreadBitPairs(1), this.flags
            );
            return Unit.INSTANCE;
         case 3:
            composer = (UiComposer)composerObject;
            ((Integer)changed).getClass();
            int spreadFlags = DialogComposables.spreadBitPairs(7);
            // The stored flags go first, the spread constant second and the three callbacks last.
            AiCoverQuotaUi.showFreeTrialExhausted(
               this.flags, spreadFlags, composer, (Function0)this.first, (Function0)this.second, (Function0)this.third
            );
            return Unit.INSTANCE;
         case 4:
            composer = (UiComposer)composerObject;
            ((Integer)changed).getClass();
            StateFlowFactory.labeledContent(
               (ContextElement)this.second, (String)this.first, (ComposableLambda2)this.third, composer, DialogComposables.spreadBitPairs(385), this.flags
            );
            return Unit.INSTANCE;
         case 5:
            composer = (UiComposer)composerObject;
            ((Integer)changed).getClass();
            LifecycleEffects.observeLifecycle(
               this.first, (LifecycleHolder)this.second, (Function1)this.third, composer, DialogComposables.spreadBitPairs(this.flags | 1)
            );
            return Unit.INSTANCE;
         case 6:
            composer = (UiComposer)composerObject;
            ((Integer)changed).getClass();
            MediaImportingIndicators.showMediaImporting(
               (String)this.first, (String)this.second, (Float)this.third, composer, DialogComposables.spreadBitPairs(7), this.flags
            );
            return Unit.INSTANCE;
         case 7:
            composer = (UiComposer)composerObject;
            ((Integer)changed).getClass();
            int buttonFlags = DialogComposables.spreadBitPairs(this.flags | 1);
            EditorTemplateUiKt.EnabledActionButton(buttonFlags, composer, (ContextElement)this.second, (String)this.first, (Function0)this.third);
            return Unit.INSTANCE;
         // Reached for caseIndex 8 or any other value not listed above.
         default:
            composer = (UiComposer)composerObject;
            ((Integer)changed).getClass();
            int hostFlags = DialogComposables.spreadBitPairs(1);
            VideoUiKt.SharedViewModelHost(
               (ContextElement)this.first, (Long)this.second, (SegmentLoader)this.third, composer, hostFlags, this.flags
            );
            return Unit.INSTANCE;
      }
   }
}
