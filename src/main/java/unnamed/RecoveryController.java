/*
 * Handles recovery of one file path after a failed load. For a file-category failure whose path is
 * not yet in the shared registry, it deletes the file and registers the path. It then starts a
 * re-download, whose callback feeds back into onRecoveryResult. The state goes from Aligned to
 * Recovering, then to Aligned or Unavailable. The session's listener, when still present, hears of
 * every load failure, and of the result only when a recovery was pending.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.Unit;

public final class RecoveryController {
    public static final LogTag LOG_TAG = LogTag.Script;
    public final KestrelModelActions checkAction;
    public final KestrelModelActions deleteAction;
    public final UpdateLambda downloadAction;
    public final String path;
    public final KeyboardController pathRegistry;
    public boolean recovering;
    public boolean recoveryPending;
    public RecoveryState state;
    public final PageLoader logContext;
    public final ElementIndexSupplier reporter;

    public RecoveryController(String str, PageLoader pageLoader, KeyboardController keyboardController, KestrelModelActions kestrelModelActions, KestrelModelActions kestrelModelActions2, UpdateLambda updateLambda, ElementIndexSupplier elementIndexSupplier) {
        this.path = str;
        this.logContext = pageLoader;
        this.pathRegistry = keyboardController;
        this.checkAction = kestrelModelActions;
        this.deleteAction = kestrelModelActions2;
        this.downloadAction = updateLambda;
        this.reporter = elementIndexSupplier;
        this.state = RecoveryState.Aligned;
    }

    public final void onRecoveryResult(RecoveryOutcome recoveryOutcome) {
        // Success sets Aligned and any other outcome sets Unavailable, even when no recovery was
        // pending.
        boolean isSuccess = recoveryOutcome instanceof RecoverySuccess;
        this.state = isSuccess ? RecoveryState.Aligned : RecoveryState.Unavailable;
        // Only a pending recovery is logged and reported. Clearing the flag first means a second
        // result for the same attempt changes the state but reports nothing.
        if (this.recoveryPending) {
            this.recoveryPending = false;
            String message = "kestrel recovery for " + this.path + " resolved: " + recoveryOutcome;
            Logger5.debug(LOG_TAG, message);
            PageLoader pageLoader = this.logContext;
            EventSource2 eventSource2 = (EventSource2) ((ValueHolder) pageLoader.holder).value;
            String key = (String) pageLoader.key;
            AlignerRecoveryResult result;
            if (isSuccess) {
                result = AlignerRecovered.INSTANCE;
            } else {
                // Outcomes that are neither success nor failure are treated as impossible.
                if (!(recoveryOutcome instanceof RecoveryFailure)) {
                    WhenBranches.unreachable();
                    return;
                }
                result = new AlignerRecoveryFailed(((RecoveryFailure) recoveryOutcome).reason);
            }
            // The listener is held through a reference that may have been cleared; the result is
            // then dropped.
            MatchListener2 matchListener2 = (MatchListener2) ((KestrelAlignerSession) eventSource2.target).callbackRef.get();
            if (matchListener2 != null) {
                matchListener2.onAlignerRecoveryResolved(key, result);
            }
        }
    }

    public final void recover(LoadFailure loadFailure) {
        boolean z;
        // Recovery is allowed only for file-category failures whose path is not in the shared
        // registry set, which is read while holding that set's lock.
        if (!loadFailure.isFileCategory) {
            z = false;
        } else {
            KeyboardController keyboardController = this.pathRegistry;
            String str = this.path;
            z = false;
            synchronized (((LinkedHashSet) keyboardController.target)) {
                if (!((LinkedHashSet) keyboardController.target).contains(str)) {
                    z = true;
                }
            }
        }
        PageLoader pageLoader = this.logContext;
        String str2 = loadFailure.errorCategory;
        EventSource2 eventSource2 = (EventSource2) ((ValueHolder) pageLoader.holder).value;
        String key = (String) pageLoader.key;
        MatchListener2 matchListener2 = (MatchListener2) ((KestrelAlignerSession) eventSource2.target).callbackRef.get();
        if (matchListener2 != null) {
            // The listener learns the error category and whether a recovery will be attempted.
            matchListener2.onAlignerLoadFailed(key, str2, z);
        }
        // recoveryPending is still false here, so this call only sets the state to Unavailable;
        // nothing is logged or reported.
        if (!z) {
            onRecoveryResult(new RecoveryFailure(loadFailure.errorCategory));
            return;
        }
        // This is set before the delete so that a failure below, or the re-download result later,
        // is reported through onRecoveryResult.
        this.recoveryPending = true;
        try {
            this.deleteAction.invoke(this.path);
        } catch (Throwable th) {
            Logger5.warn(LogTag.Script, "kestrel recovery could not delete ".concat(this.path), th);
            onRecoveryResult(new RecoveryFailure("recovery_failed"));
            return;
        }
        // The path is registered only after a successful delete. Any later failure for it then
        // skips recovery, so each path is re-downloaded at most once through this registry.
        synchronized (((LinkedHashSet) this.pathRegistry.target)) {
            ((LinkedHashSet) this.pathRegistry.target).add(this.path);
            Unit unit = Unit.INSTANCE;
        }
        startRedownload();
    }

    public final void startRedownload() {
        String str = this.path;
        // The state becomes Recovering before the download starts. The download action receives a
        // callback bound to this controller.
        this.state = RecoveryState.Recovering;
        try {
            this.downloadAction.invoke(str, new UpdateLambda((byte) 3, this));
        } catch (Throwable th) {
            Logger5.warn(LOG_TAG, "kestrel recovery could not start a re-download of ".concat(str), th);
            onRecoveryResult(new RecoveryFailure("recovery_failed"));
        }
    }
}
