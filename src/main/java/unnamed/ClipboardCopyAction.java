/*
 * Acts as a no-argument callback that picks a text from the view model's current MineUiState: the
 * header's share link when actionType is 0, or the invitation code for any other value. A
 * non-empty text is passed to the callback wrapped in a qd1. A ClipboardCopyCoroutine is then
 * launched on the view model's scope, as variant 0 for the link and variant 1 for the code. An
 * empty or null text does neither, and Unit is returned in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Copies a non-empty text from the current state to the clipboard, then launches the follow-up coroutine
public final class ClipboardCopyAction implements Function0 {
    public final byte actionType;
    public final VipManager viewModel;
    public final ai3 callback;

    public ClipboardCopyAction(VipManager viewModel, ai3 callback, byte actionType) {
        this.actionType = actionType;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte actionType = this.actionType;
        ai3 callback = this.callback;
        VipManager viewModel = this.viewModel;
        switch (actionType) {
            case 0:
                String str = ((MineUiState) viewModel.state.getValue()).header.shareLink;
                if (str != null) {
                    // Empty strings become null, so a single check skips both a missing link and
                    // an empty one.
                    String str2 = str.length() > 0 ? str : null;
                    if (str2 != null) {
                        ((n41) callback).b(new qd1(str2));
                        fp2.c(viewModel.scope, null, new ClipboardCopyCoroutine(viewModel, null, (byte) 0), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                String str3 = ((MineUiState) viewModel.state.getValue()).invitationCode;
                if (str3.length() > 0) {
                    str = str3;
                } else {
                    str = null;
                }
                if (str != null) {
                    ((n41) callback).b(new qd1(str));
                    fp2.c(viewModel.scope, null, new ClipboardCopyCoroutine(viewModel, null, (byte) 1), 3);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

}
