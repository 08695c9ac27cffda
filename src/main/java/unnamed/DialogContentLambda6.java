/*
 * Builds an overlay-permission dialog in two nested layers chosen by the variant byte. The outer
 * (non-zero) variant reads the message string and hands it to CaptionDialogs.dialogHost. It also
 * passes a remembered lambda, which is a new variant-0 DialogContentLambda6 capturing the same
 * three objects. Variant 0 renders CaptionDialogs.actionButtons with enable and cancel labels;
 * each click action is a DialogButtonAction cached through the composer. Both layers branch on
 * composer.S and otherwise call composer.V.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda6 implements Function2 {
    public final byte variant;
    public final OverlayPermissionAction viewModel;
    public final DismissibleDialogFragment navigator;
    public final ActionCallback5 onDismiss;

    /**
     * Variant 0 renders the button row. Any other value renders the outer dialog.
     */
    public DialogContentLambda6(OverlayPermissionAction viewModel, DismissibleDialogFragment navigator, ActionCallback5 onDismiss, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object target, Object changedMask) {
        byte variant = this.variant;
        ActionCallback5 onDismiss = this.onDismiss;
        DismissibleDialogFragment navigator = this.navigator;
        OverlayPermissionAction viewModel = this.viewModel;

        switch (variant) {
            case 0: {
                Composer composer = (Composer) target;
                int mask = (Integer) changedMask;
                if (composer.S(mask & 1, (mask & 3) != 2)) {
                    String enableText = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_enable, composer);
                    // Uses | rather than ||, so both composer.f and composer.h run on every pass
                    // even when the first already reports a change.
                    boolean enableKeysChanged = composer.f(viewModel) | composer.h(navigator);
                    Object onEnable = composer.P();
                    // A cached value identical to ComposerConstants.EMPTY is handled like a key
                    // change, forcing a new action to be built and stored.
                    EmptySentinel empty = ComposerConstants.EMPTY;
                    // Remembered click actions are rebuilt only when their keys change
                    if (enableKeysChanged || onEnable == empty) {
                        // Kind 12 captures the view model and navigator for the enable button.
                        // Kind 13 below captures onDismiss and the navigator for cancel.
                        onEnable = new DialogButtonAction(viewModel, navigator, (byte) 12);
                        composer.l0(onEnable);
                    }
                    Function0 enableAction = (Function0) onEnable;
                    String cancelText = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_cancel, composer);
                    boolean cancelKeysChanged = composer.f(onDismiss) | composer.h(navigator);
                    Object onCancel = composer.P();
                    if (cancelKeysChanged || onCancel == empty) {
                        onCancel = new DialogButtonAction(onDismiss, navigator, (byte) 13);
                        composer.l0(onCancel);
                    }
                    CaptionDialogs.actionButtons(null, enableText, enableAction, cancelText, (Function0) onCancel, false, null, null, null, composer, 0, 481);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) target;
                int mask = (Integer) changedMask;
                if (composer.S(1 & mask, (mask & 3) != 2)) {
                    Composer c = composer;
                    // Only the message text is read at this level. The button labels and actions
                    // come from the nested variant-0 lambda.
                    String messageStr = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.hover_teleprompter_overlay_permission_dialog_message, c);

                    // The nested lambda captures the same viewModel, navigator and onDismiss, so
                    // the buttons act on the objects this dialog was built with.
                    ComposableLambda2 cl = ComposeHelpersKt2.rememberDelayedState(
                            -1897784312,
                            new DialogContentLambda6(viewModel, navigator, onDismiss, (byte) 0),
                            c
                    );

                    // DialogLambdas.EMPTY fills the fourth argument, and the wrapped button lambda
                    // goes in the eighth.
                    CaptionDialogs.dialogHost(
                            null, null, 0L,
                            DialogLambdas.EMPTY,
                            messageStr, null, 0L, cl, c, 12585984, 103
                    );
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
