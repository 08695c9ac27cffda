/*
 * Click callback whose behaviour is chosen by the kind byte given at construction; the invoke
 * argument is ignored. Every kind calls f(false, false) on the stored fragment and returns Unit.
 * Kinds 1, 3, 4, 6, 10, 11 and 13 also pass a key to DialogHelper.markShown. Kinds 4, 6 and 13
 * call it before f, and the others call it after.
 */
package unnamed;

import com.rennovel.vlogger.android.util.Constant$Key;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {
    public final byte kind;
    public final OverlayDialogFragment fragment;

    public ClickHandler(OverlayDialogFragment overlayDialogFragment, byte b) {
        this.kind = b;
        this.fragment = overlayDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OverlayDialogFragment overlayDialogFragment = this.fragment;
        // Kinds 0, 2, 5, 7, 8, 9, 12 and any value with no case of its own only call f; 1 and 10
        // pass the same key.
        switch (this.kind) {
            case 0:
                overlayDialogFragment.f(false, false);
                return Unit.INSTANCE;
            case 1:
                overlayDialogFragment.f(false, false);
                DialogHelper.markShown(Constant$Key.FTE_EXPERIENCE_PROJECT);
                return Unit.INSTANCE;
            case 2:
                overlayDialogFragment.f(false, false);
                return Unit.INSTANCE;
            case 3:
                overlayDialogFragment.f(false, false);
                DialogHelper.markShown(Constant$Key.LIVE_STREAM_PERFORMANCE);
                return Unit.INSTANCE;
            case 4:
                // The only case that passes a string literal rather than a Constant$Key constant.
                DialogHelper.markShown("virtual_bg_tip_dialog");
                overlayDialogFragment.f(false, false);
                return Unit.INSTANCE;
            case 5:
                overlayDialogFragment.f(false, false);
                return Unit.INSTANCE;
            case 6:
                DialogHelper.markShown(Constant$Key.VIP_DAILY_REMINDER);
                overlayDialogFragment.f(false, false);
                return Unit.INSTANCE;
            case 7:
                overlayDialogFragment.f(false, false);
                return Unit.INSTANCE;
            case 8:
                overlayDialogFragment.f(false, false);
                return Unit.INSTANCE;
            case 9:
                overlayDialogFragment.f(false, false);
                return Unit.INSTANCE;
            case 10:
                overlayDialogFragment.f(false, false);
                DialogHelper.markShown(Constant$Key.FTE_EXPERIENCE_PROJECT);
                return Unit.INSTANCE;
            case 11:
                overlayDialogFragment.f(false, false);
                DialogHelper.markShown(Constant$Key.IMAGE_TO_TEXT_DIALOG);
                return Unit.INSTANCE;
            case 12:
                overlayDialogFragment.f(false, false);
                return Unit.INSTANCE;
            case 13:
                DialogHelper.markShown(Constant$Key.FTE_DIALOG_HOST_WITH_AR_PROJECT_EDIT);
                overlayDialogFragment.f(false, false);
                return Unit.INSTANCE;
            default:
                overlayDialogFragment.f(false, false);
                return Unit.INSTANCE;
        }
    }
}
