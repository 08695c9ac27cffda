/*
 * Shows queued dialog fragments one at a time. showNextDialog takes the head of the deque, saves
 * the dialog's own dismiss listener, installs this queue as the listener, and starts the showing
 * in a lifecycle coroutine. onDismiss forwards to the saved listener, clears the saved state and
 * then shows the next dialog. The queue counts as idle only when it is empty, no listener is saved
 * and ready is true.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayDeque;

public final class DialogQueue implements DialogInterface.OnDismissListener {

    public static final LogCategory logger = LogCategory.Util;

    public final androidx.fragment.app.u fragmentManager;
    public final LifecycleHost scope;
    public final ArrayDeque pendingDialogs;
    public final DialogFactory dialogFactory;
    /**
     * showNextDialog sets this to false and onDismiss sets it back to true. isIdle reads it, but
     * showNextDialog itself does not check it.
     */
    public boolean ready;
    public DialogInterface.OnDismissListener savedDismissListener;
    public LaunchedJob showJob;

    public DialogQueue(androidx.fragment.app.u fragmentManager, LifecycleHost scope, ArrayDeque pendingDialogs, MutableDialogFactory dialogFactory) {
        this.fragmentManager = fragmentManager;
        this.scope = scope;
        this.pendingDialogs = pendingDialogs;
        this.dialogFactory = dialogFactory;
        this.ready = true;
    }

    public final void insertDialogToFront(DismissibleDialogFragment dialog) {
        Logger5.debug(logger, "insertDialogToFront current size:%d", new Object[]{this.pendingDialogs.size()});
        // The dialog jumps ahead of everything already queued, but it is not shown until
        // showNextDialog runs, either from the caller or after the current dialog is dismissed.
        this.pendingDialogs.addFirst(dialog);
    }

    public final boolean isIdle() {
        return this.pendingDialogs.isEmpty() && this.savedDismissListener == null && this.ready;
    }

    public final void showNextDialog() {
        DismissibleDialogFragment dialog = (DismissibleDialogFragment) this.pendingDialogs.poll();
        if (dialog == null) {
            return;
        }
        this.ready = false;
        // The original listener is kept so that it still runs when onDismiss forwards the event.
        this.savedDismissListener = dialog.dismissListener;
        dialog.dismissListener = this;
        LifecycleScope lifecycleScope = EditorScreens.getLifecycleScope(this.scope);
        this.showJob = CoroutineStarter.startUndispatched(lifecycleScope, null, new CoroutineTaskLambda(lifecycleScope, new CoroutineTaskLambda(this, dialog, null, (byte) 6), null, (byte) 24), 3);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogInterface.OnDismissListener onDismissListener = this.savedDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
        // The saved listener is cleared before the next dialog is shown, so the next dialog's own
        // listener can be stored in its place.
        this.savedDismissListener = null;
        this.ready = true;
        showNextDialog();
    }
}
