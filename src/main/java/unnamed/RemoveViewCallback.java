/*
 * Removes a ComposeView from its container, then resumes a waiting coroutine with a boolean chosen
 * by kind: false for kind 0 and true for any other kind.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

public final class RemoveViewCallback implements Function0 {
    public final byte kind;
    public final ViewGroup container;
    public final ComposeView composeView;
    public final CancellableContinuation continuation;

    public RemoveViewCallback(ViewGroup viewGroup, ComposeView composeView, CancellableContinuation continuation, byte b) {
        this.kind = b;
        this.container = viewGroup;
        this.composeView = composeView;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        ViewGroup viewGroup = this.container;
        ComposeView composeView = this.composeView;
        CancellableContinuation continuation = this.continuation;
        // The view is removed whether or not the continuation is still waiting.
        switch (this.kind) {
            case 0:
                viewGroup.removeView(composeView);
                // The isActive check skips a continuation that was already resumed or cancelled,
                // because resuming a completed one throws. The boolean is passed as the successful
                // result.
                if (continuation.isActive()) {
                    Result.Companion companion = Result.Companion;
                    continuation.resumeWith(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                viewGroup.removeView(composeView);
                if (continuation.isActive()) {
                    Result.Companion companion = Result.Companion;
                    continuation.resumeWith(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
