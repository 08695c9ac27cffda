/*
 * Runs one of five composables with a stored element and editor state when called with a composer
 * and a change argument. classId picks the target. Before every call, the stored changed value,
 * with its lowest bit set, goes through DialogComposables.spreadBitPairs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
   public final byte classId;
   public final ContextElement element;
   public final RemovalEditorState state;
   public final int changed;

   public ComposableDispatchLambda(ContextElement element, RemovalEditorState state, int changed, byte classId) {
      this.classId = classId;
      this.element = element;
      this.state = state;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte classId = this.classId;
      int changed = this.changed;
      RemovalEditorState state = this.state;
      ContextElement element = this.element;
      // The first argument must be a UiComposer, or the cast throws ClassCastException.
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).intValue();
      // classId 0 to 3 picks ProgressOverlay, EditOverlay, RemovalPanel and
      // watermarkRemovalContent in that order; any other value falls through to ShowContent.
      switch (classId) {
         case 0:
            ProgressHelper.ProgressOverlay(element, state, composer, DialogComposables.spreadBitPairs(changed | 1));
            return Unit.INSTANCE;
         case 1:
            EditorHandles.EditOverlay(element, state, composer, DialogComposables.spreadBitPairs(changed | 1));
            return Unit.INSTANCE;
         case 2:
            RemovalPanels.RemovalPanel(element, state, composer, DialogComposables.spreadBitPairs(changed | 1));
            return Unit.INSTANCE;
         case 3:
            WatermarkRemovalComposables.watermarkRemovalContent(element, state, composer, DialogComposables.spreadBitPairs(changed | 1));
            return Unit.INSTANCE;
         default:
            ComposeHelpers4.ShowContent(element, state, composer, DialogComposables.spreadBitPairs(changed | 1));
            return Unit.INSTANCE;
      }
   }
}
