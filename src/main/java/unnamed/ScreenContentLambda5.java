/*
 * Compose content callback that holds a state element and two actions. On invoke it renders one of
 * ten screen sections chosen by a variant byte, passing the composer, the state, both actions and
 * a per-section constant run through spreadBitPairs. Every branch returns Unit once the section
 * call finishes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda5 implements Function2 {
   /**
    * Chosen at construction and never changed, so one instance always renders the same section.
    */
   public final byte variant;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public final ContextElement state;

   /**
    * The int argument is not stored; only the variant byte selects the behaviour.
    */
   public ScreenContentLambda5(ContextElement state, Function0 primaryAction, Function0 secondaryAction, int i, byte variant) {
      this.variant = variant;
      this.state = state;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
   }

   /**
    * Short form that fixes variant 2, so invoke always takes the cover-header branch; its int
    * argument is unused as well.
    */
   public ScreenContentLambda5(int i, ContextElement state, Function0 primaryAction, Function0 secondaryAction) {
      this.variant = 2;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      byte variant = this.variant;
      Composer composer = (Composer) composerObj;
      ((Integer) changedObj).getClass();
      // Values 0 to 8 each pick their own section; 9 and any other value fall through to the
      // removal-result view.
      switch (variant) {
         case 0:
            AiAvatarResultPage.showFeedbackContent(DialogComposables.spreadBitPairs(439), composer, state, this.primaryAction, this.secondaryAction);
            return Unit.INSTANCE;
         case 1:
            SharePanelUi.AiCoverHomeHeader(DialogComposables.spreadBitPairs(1), composer, state, this.primaryAction, this.secondaryAction);
            return Unit.INSTANCE;
         case 2:
            // This is the branch fixed by the four-argument constructor.
            WriteCardUi.renderCoverHeader(DialogComposables.spreadBitPairs(3511), composer, state, this.primaryAction, this.secondaryAction);
            return Unit.INSTANCE;
         case 3:
            AiFeatureScreensKt.AiPromoBanner(DialogComposables.spreadBitPairs(1), composer, state, this.primaryAction, this.secondaryAction);
            return Unit.INSTANCE;
         case 4:
            CaptionUtilsKt.PortraitMethodPicker(DialogComposables.spreadBitPairs(1), composer, state, this.primaryAction, this.secondaryAction);
            return Unit.INSTANCE;
         case 5:
            TagDialogs.TagActionMenu(DialogComposables.spreadBitPairs(49), composer, state, this.primaryAction, this.secondaryAction);
            return Unit.INSTANCE;
         case 6:
            TalkingPhotoComposables4.showFeedbackButtons(DialogComposables.spreadBitPairs(439), composer, state, this.primaryAction, this.secondaryAction);
            return Unit.INSTANCE;
         case 7:
            UserCenterComposables.ActionRow(DialogComposables.spreadBitPairs(433), composer, state, this.primaryAction, this.secondaryAction);
            return Unit.INSTANCE;
         case 8:
            SaleAvatarResultViews.showResultFeedback(DialogComposables.spreadBitPairs(439), composer, state, this.primaryAction, this.secondaryAction);
            return Unit.INSTANCE;
         default:
            VideoRemovalDialogs.ShowRemovalResult(DialogComposables.spreadBitPairs(7), composer, state, this.primaryAction, this.secondaryAction);
            return Unit.INSTANCE;
      }
   }
}
