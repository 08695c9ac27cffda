/*
 * Renders one of several composable bodies chosen by variant, each built from the same four
 * captured values: a boolean and three callbacks. Variant 0 draws the bind-conflict actions: an
 * optional retry, skip, and contact support. Every other variant forwards the four values
 * positionally to a dialog or panel composable with fixed changed flags, so the field names only
 * fit variant 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginBindConflictContent implements Function2 {
    public final byte variant;
    public final boolean $showRetryButton;
    public final Function0 $onRetry;
    public final Function0 $onSkip;
    public final Function0 $onContactSupport;

    /**
     * This constructor always selects variant 0.
     */
    public LoginBindConflictContent(boolean showRetryButton, Function0 onRetry, Function0 onSkip, Function0 onContactSupport) {
        this.variant = 0;
        this.$showRetryButton = showRetryButton;
        this.$onRetry = onRetry;
        this.$onSkip = onSkip;
        this.$onContactSupport = onContactSupport;
    }

    public LoginBindConflictContent(boolean showRetryButton, Function0 onRetry, Function0 onSkip, Function0 onContactSupport, int flags, byte variant) {
        this.variant = variant;
        this.$showRetryButton = showRetryButton;
        this.$onRetry = onRetry;
        this.$onSkip = onSkip;
        this.$onContactSupport = onContactSupport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = intValue & 1;
                // Bit 0 and the low two bits of the changed mask go to shouldExecute, which
                // decides whether the body runs or the group is skipped. For example, a mask of 3
                // passes true as the second argument and a mask of 2 passes false.
                if (composer.shouldExecute(i, (intValue & 3) != 2)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    if (this.$showRetryButton) {
                        // Each branch opens a replace group with its own key, and the shared end
                        // call below closes either one. This keeps the group structure balanced
                        // whether or not the retry button is shown.
                        composer.startReplaceGroup(2041002720);
                        ComposeUtilsKt.ShowTextButton(NatureIconHelper.stringResource(com.rennovel.vlogger.R.string.login_bind_conflict_change_mobile_retry, composer), this.$onRetry, composer, 0);
                        // A ContentBox with 9-unit padding follows the retry button and appears
                        // only when that button is shown.
                        AiAvatarVideoGenerateContentKt.ContentBox(composer, PaddingKt.noInlineParamMeansPaddingValues(modifier, 9.0f));
                    } else {
                        composer.startReplaceGroup(2025488305);
                    }
                    composer.end(false);
                    ComposeUtilsKt.ShowLinkButton(NatureIconHelper.stringResource(com.rennovel.vlogger.R.string.login_bind_conflict_skip_keep_account, composer), this.$onSkip, composer, 0);
                    // The contact-support text is made clickable on the modifier and drawn in the
                    // link colour at packed size 16.
                    TextKt.Text(ExceptionFactory.spacedStringResource(18.0f, com.rennovel.vlogger.R.string.login_bind_conflict_contact_support, composer, composer, modifier), PointerHoverIconModifierNode.clickable(modifier, false, null, this.$onContactSupport, 15), AppColors.linkColor, ViewTransition.packInt(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variants 1 and 2 make the same ShowConfirmDialog call, with flags derived from
                // 433.
                DialogComponents2.ShowConfirmDialog(this.$showRetryButton, this.$onRetry, this.$onSkip, this.$onContactSupport, composer2, YmlSettings1.updateChangedFlags(433));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                DialogComponents2.ShowConfirmDialog(this.$showRetryButton, this.$onRetry, this.$onSkip, this.$onContactSupport, composer3, YmlSettings1.updateChangedFlags(433));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 3 shows InputPanel. Any other value falls to the default branch and
                // shows ConfirmPanel. Both derive their flags from 7.
                OverlayPanels.InputPanel(this.$showRetryButton, this.$onRetry, this.$onSkip, this.$onContactSupport, composer4, YmlSettings1.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComplianceScreens.ConfirmPanel(this.$showRetryButton, this.$onRetry, this.$onSkip, this.$onContactSupport, composer5, YmlSettings1.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
