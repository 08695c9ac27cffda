/*
 * A two-argument Kotlin function that uses kind to call one of five composable functions. Each
 * call gets the stored arguments, the Composer passed as the first invoke argument, and flags | 1
 * transformed by DialogComposables.spreadBitPairs. Kinds 0 to 3 select a retry screen, a
 * generation status, a context block and an action button; any other kind shows the review dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedFunction2 implements Function2 {
    public final byte kind;
    public final Object secondArg;
    public final Object firstArg;
    public final byte flags;

    public SwitchedFunction2(Object firstArg, Object secondArg, int flags, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        // Stored as a byte, so only the low 8 bits survive: 257 becomes 1.
        this.flags = (byte) flags;
    }

    /**
     * Fills the same fields from arguments in another order; the boolean is not stored.
     */
    public SwitchedFunction2(byte kind, int flags, Object secondArg, Object firstArg, boolean unused) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Function0 onDismiss = (Function0) this.firstArg;
                ContextElement uiHolder = (ContextElement) this.secondArg;
                // flags | 1 sets the lowest bit before the transform, so flags 6 is passed in as
                // 7.
                ComposeRetryScreens.RetryScreen(DialogComposables.spreadBitPairs(this.flags | 1), (Composer) composer, uiHolder, onDismiss);
                return Unit.INSTANCE;
            case 1:
                AiCoverLoadingUiState uiState = (AiCoverLoadingUiState) this.secondArg;
                Function0 cancel = (Function0) this.firstArg;
                AiCoverDialogs.showGenerationStatus(uiState, cancel, (Composer) composer, DialogComposables.spreadBitPairs(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ContextElement uiState2 = (ContextElement) this.secondArg;
                int updatedFlags = DialogComposables.spreadBitPairs(this.flags | 1);
                ComposeUtils8.ProvideContextBlock(uiState2, this.firstArg, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                BottomAction action = (BottomAction) this.firstArg;
                ContextElement uiState3 = (ContextElement) this.secondArg;
                ExportSuccessKt.ActionButton(action, uiState3, (Composer) composer, DialogComposables.spreadBitPairs(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Function0 onDismiss2 = (Function0) this.firstArg;
                Function0 onRate = (Function0) this.secondArg;
                DialogComposables2.showReviewDialog(onDismiss2, onRate, (Composer) composer, DialogComposables.spreadBitPairs(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
