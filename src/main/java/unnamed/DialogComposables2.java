/*
 * Composable functions for three dialogs (showReviewDialog, showInputDialog, showFeedbackDialog),
 * a plain slot renderer, and a helper that runs a request handler against a fresh future. Each
 * composable follows the same pattern. It opens a restart group and folds per-parameter change
 * bits into a flags word. It then either runs its body or skips the group, and finally registers a
 * restart block that re-calls it with the same arguments. The two input dialogs remember a mutable
 * text state that starts as an empty string, and pass it to both their content and confirm
 * lambdas.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DialogComposables2 {

    /**
     * Built once at class load under a fixed key, so every use shares one instance.
     */
    public static final ComposableLambdaHolder CACHED_LAMBDA = new ComposableLambdaHolder(
            1781324026, new ComposeSlotLambda2((byte) 2), false);

    public static final void showReviewDialog(Function0 onDismiss, Function0 onRequestReview, ComposerRuntime composer, int changed) {
        // The getClass calls act as null checks: a null callback throws before any group is
        // started.
        onDismiss.getClass();
        onRequestReview.getClass();
        composer.startRestartGroup(-98845606);

        int flags;
        // The caller's change bits for onDismiss (mask 6) are filled in only when left at 0: 4
        // means changed, 2 means unchanged. Bits 16/32 for onRequestReview are always computed
        // here.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        flags = flags | (composer.changedInstance(onRequestReview) ? 32 : 16);

        // The body is skipped only when flags & 0x13 is 18, meaning both callbacks reported
        // unchanged (2 | 16) and bit 0 is clear. For example, same callbacks with changed 0 gives
        // flags 18, so the group is skipped.
        boolean active = composer.shouldExecute(flags & 1, (flags & 0x13) != 18);
        if (active) {
            String title = StringResources.getStringResource(R.string.dialog_title_app_review, composer);
            ComposableLambdaHolder content = ComposableLambdas.rememberDelayedState(
                    1660532438,
                    new DialogContent(onRequestReview, onDismiss, (byte) 19),
                    composer);
            AppDialogs.dialogHost(
                    onDismiss, title, 0L, null, null,
                    SavedStateRegistryOwnerLookup.reviewDialogSlot, 0L,
                    content, composer,
                    (flags & 0xe) | 0xc30000, 92);

        } else {
            composer.skipToGroupEnd();
        }

        // When a restart scope comes back, its block re-runs this dialog with the same callbacks
        // and the original changed value, not the computed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchedFunction2(onDismiss, onRequestReview, changed, (byte) 4);
        }
    }

    public static final void renderSlot(
            ComposableLambdaHolder content, ComposerRuntime composer, int changed) {
        composer.startRestartGroup(-1677843913);
        // Unlike the dialogs, content's change bit is ORed in without checking the caller's bits.
        // Only the bits under mask 0xe are forwarded to content.
        int flags = (composer.changedInstance(content) ? 4 : 2) | changed;

        boolean active = composer.shouldExecute(flags & 1, (flags & 3) != 2);
        if (active) {
            content.invoke(composer, Integer.valueOf(flags & 0xe));
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexedComposableLambda(content, changed, (byte) 11);
        }
    }

    public static final void showInputDialog(
            int changed, ComposerRuntime composer,
            Function0 onDismiss, Function1 onConfirm) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(-479145445);
        int flags = (composer.changedInstance(onDismiss) ? 4 : 2)
                | changed
                | (composer.changedInstance(onConfirm) ? 32 : 16);

        boolean active = composer.shouldExecute(flags & 1, (flags & 0x13) != 18);
        if (active) {
            // On first composition the slot holds the empty marker, so a new state holding an
            // empty string is stored. Later compositions reuse it, so typed text survives
            // recomposition. The slot has no keys, so new callbacks do not reset the text.
            Object cached = composer.rememberedValue();
            Object initialValue = cached;
            if (cached == ComposerEmpty.EMPTY) {
                initialValue = androidx.compose.runtime.e.e("");
                composer.updateRememberedValue(initialValue);
            }
            MutableState2 state = (MutableState2) initialValue;

            // Both lambdas capture the same state object, which is how the confirm side reaches
            // the text the content side edits.
            ComposableLambdaHolder content = ComposableLambdas.rememberDelayedState(
                    -1171273834, new ComposeLambda12(state, (byte) 21), composer);
            ComposableLambdaHolder confirm = ComposableLambdas.rememberDelayedState(
                    2091280645, new TimelineUpdateLambda(onConfirm, state, (byte) 1), composer);
            AppDialogs.labeledContainer(
                    onDismiss, null, SavedStateRegistryOwnerLookup.inputDialogSlot, null, content, confirm, composer,
                    (flags & 0xe) | 0x36180, 10);

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DimOverlayContent(onDismiss, onConfirm, changed, (byte) 5);
        }
    }

    public static final void showFeedbackDialog(
            int changed, ComposerRuntime composer,
            Function0 onDismiss, Function1 onConfirm, boolean isAiRemoval) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(1697209066);
        // isAiRemoval takes the lowest change bits here, which pushes onDismiss to 16/32 and
        // onConfirm to 128/256. The skip test 0x93 == 146 therefore means all three are unchanged
        // (2 | 16 | 128) and bit 0 is clear.
        int flags = (composer.changed(isAiRemoval) ? 4 : 2)
                | changed
                | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);

        boolean active = composer.shouldExecute(flags & 1, (flags & 0x93) != 146);
        if (active) {
            Object cached = composer.rememberedValue();
            Object initialValue = cached;
            if (cached == ComposerEmpty.EMPTY) {
                initialValue = androidx.compose.runtime.e.e("");
                composer.updateRememberedValue(initialValue);
            }
            MutableState2 state = (MutableState2) initialValue;

            // True selects the negative-feedback title, false the positive one.
            int titleRes = isAiRemoval
                    ? R.string.ai_removal_result_negative_feedback_title
                    : R.string.ai_removal_result_positive_feedback_title;
            String title = StringResources.getStringResource(titleRes, composer);
            ComposableLambdaHolder content = ComposableLambdas.rememberDelayedState(
                    -2071104731,
                    new FeedbackContentLambda(state, isAiRemoval),
                    composer);
            ComposableLambdaHolder confirm = ComposableLambdas.rememberDelayedState(
                    -1647598508,
                    new TaggedLambda3(onConfirm, onDismiss, state),
                    composer);

            AppDialogs.labeledContainer(
                    onDismiss, title, null, null, content, confirm, composer,
                    (flags >> 3 & 0xe) | 0x36000, 12);

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaWrapper3(isAiRemoval, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Links a FutureCompleter and a WeakFutureProxy to each other, then runs the handler
     * synchronously with the completer and returns the proxy. The tag starts as the handler's
     * class and is replaced by the handler's return value when that is non-null. An Exception from
     * handle is set on the proxy instead of propagating, so the caller still gets the proxy.
     */
    public static WeakFutureProxy executeTask(RequestHandler handler) {
        final FutureCompleter future = new FutureCompleter();
        future.cancellationFuture = new CancellationFuture();
        WeakFutureProxy proxy = new WeakFutureProxy(future);
        future.futureProxy = proxy;

        future.tag = handler.getClass();
        try {
            Object result = handler.handle(future);
            if (result != null) {
                future.tag = result;
            }
        } catch (Exception e) {
            proxy.setException(e);
        }
        return proxy;
    }
}
