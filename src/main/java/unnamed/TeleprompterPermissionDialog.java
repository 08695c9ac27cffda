/*
 * Renders the two dialogs shown before the hover teleprompter as a Compose function that takes a
 * Composer and a change-flag int. Kinds 0 and 1 each build a dialog through
 * CaptionDialogs.dialogHost and pass a new instance of this class, of kind 2 or kind 3, as its
 * button content; kind 3 lands in the default branch. Every nested instance carries the same scope
 * and activity. Button callbacks are cached in the composition and rebuilt only when the scope or
 * activity instance changes. The remember steps must keep their order, since each rememberedValue
 * call reads the next cached slot.
 */
package unnamed;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.teleprompter.hover.AIHoverTeleprompterPreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable parts of the hover teleprompter dialogs; {@link #kind} selects which one is rendered.
 */
public final class TeleprompterPermissionDialog implements Function2 {
    public final byte kind;
    public final DismissibleDialogFragment scope;
    public final AIHoverTeleprompterPreActivity activity;

    public TeleprompterPermissionDialog(DismissibleDialogFragment dismissibleDialogFragment, AIHoverTeleprompterPreActivity aIHoverTeleprompterPreActivity, byte kind) {
        this.kind = kind;
        this.scope = dismissibleDialogFragment;
        this.activity = aIHoverTeleprompterPreActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are copied to locals once, so every branch and every nested instance uses the
        // same scope and activity.
        byte kind = this.kind;
        EmptyMarker empty = ComposerCompanion.Empty;
        AIHoverTeleprompterPreActivity activity = this.activity;
        DismissibleDialogFragment scope = this.scope;
        switch (kind) {
            case 0: {
                // First-time warning dialog
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int i = AIHoverTeleprompterPreActivity.DEFAULT_FLAG;
                // The branch runs unless the low two bits of the flag int equal 2 and
                // shouldExecute returns false; the same check opens every branch.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The title and message come from string resources, and the button content is
                    // a kind 2 instance held through rememberDelayedState under a fixed key.
                    CaptionDialogs.dialogHost(null, NatureIconHelper.getStringResource(R.string.hover_teleprompter_fte_warning_title, composer), 0L,
                            null, NatureIconHelper.getStringResource(R.string.hover_teleprompter_fte_warning_message, composer),
                            null, 0L, ComposeHelpersKt2.rememberDelayedState(1362014691, new TeleprompterPermissionDialog(scope, activity, (byte) 2), composer), composer, 12582912, 109);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Accessibility permission missing dialog
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int i = AIHoverTeleprompterPreActivity.DEFAULT_FLAG;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String stringResource = NatureIconHelper.getStringResource(R.string.hover_teleprompter_toast_accessibility_permission_no_granted, composer);
                    // The button content here is a kind 3 instance, which the default branch
                    // renders.
                    ComposableLambda2 rememberDelayedState = ComposeHelpersKt2.rememberDelayedState(1879170691, new TeleprompterPermissionDialog(scope, activity, (byte) 3), composer);
                    CaptionDialogs.dialogHost(null, stringResource, 0L, null, null, IndicatorComposables.defaultSpec, 0L, rememberDelayedState, composer, 12779520, 93);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Buttons of the first-time warning dialog
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int i = AIHoverTeleprompterPreActivity.DEFAULT_FLAG;
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    String acknowledgeText = NatureIconHelper.getStringResource(R.string.general_acknowledge, composer);
                    // The acknowledge callback depends only on the scope, so only a scope change
                    // rebuilds it; the tutorial callback below is rebuilt when either the scope or
                    // the activity changes.
                    boolean changed = composer.changedInstance(scope);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new DialogScopeAction(scope, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    String tutorialText = NatureIconHelper.getStringResource(R.string.cloud_space_welcome_tutorial, composer);
                    boolean changed2 = composer.changedInstance(scope) | composer.changedInstance(activity);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new HoverTeleprompterAction(scope, activity, (byte) 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // Texts and callbacks are passed in matching order: acknowledge first, then
                    // tutorial.
                    CaptionDialogs.dualActionButtons(0, composer, acknowledgeText, tutorialText, function0, (Function0) rememberedValue2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Buttons of the accessibility permission dialog
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int i = AIHoverTeleprompterPreActivity.DEFAULT_FLAG;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String enableText = NatureIconHelper.getStringResource(R.string.general_enable, composer);
                    // Enable and cancel both use HoverTeleprompterAction, with bytes 1 and 2, and
                    // each is rebuilt when the scope or the activity changes.
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(activity);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new HoverTeleprompterAction(scope, activity, (byte) 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    String cancelText = NatureIconHelper.getStringResource(R.string.general_cancel, composer);
                    boolean changed2 = composer.changedInstance(scope) | composer.changedInstance(activity);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new HoverTeleprompterAction(scope, activity, (byte) 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The enable text and callback come before the cancel text and callback.
                    CaptionDialogs.confirmCancelButtons(null, enableText, function0, cancelText, (Function0) rememberedValue2, false, null, null, null, composer, 0, 481);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
