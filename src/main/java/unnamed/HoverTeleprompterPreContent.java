/*
 * A Function3 callback for the hover teleprompter pre-screen. It composes a ToggleWrapper around a
 * TeleprompterPermissionDialog built from the given dialog fragment and activity, and kind picks
 * between two variants.
 */
package unnamed;

import com.rennovel.vlogger.android.teleprompter.hover.AIHoverTeleprompterPreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HoverTeleprompterPreContent implements Function3 {
    /**
     * kind 0 passes variant byte 1 with key 1163161471; every other kind passes 0 with key
     * 1341966695.
     */
    public final byte kind;
    public final AIHoverTeleprompterPreActivity activity;

    public HoverTeleprompterPreContent(AIHoverTeleprompterPreActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // p1 must be the dialog fragment and p2 the composer; p3 is unused.
                DismissibleDialogFragment $this$TyApplicationDialog = (DismissibleDialogFragment) p1;
                cv3 $composer = (cv3) p2;
                ToggleWrapperKt.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(1163161471, new TeleprompterPermissionDialog($this$TyApplicationDialog, this.activity, (byte) 1), $composer), $composer, 48, 1);
                return Unit.INSTANCE;
            default:
                $this$TyApplicationDialog = (DismissibleDialogFragment) p1;
                $composer = (cv3) p2;
                ToggleWrapperKt.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(1341966695, new TeleprompterPermissionDialog($this$TyApplicationDialog, this.activity, (byte) 0), $composer), $composer, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
