/*
 * Runs one of four actions against a KestrelAlignerSession, chosen by kind when invoke() is
 * called. Kind 0 either resets the display index or loads a model and delivers it to the session's
 * callbacks. Kind 1 starts recovery for the active model kind, and kind 2 flushes the driver's
 * final emissions into the session and then calls onFinished. Any other kind tears the session
 * down. Every branch returns Unit, and throws from driver.close() and driver.finish() are caught
 * rather than passed to the caller.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uniffi.kestrel_aligner_mobile.Emission;
import uniffi.kestrel_aligner_mobile.SessionDriver;

public final class KestrelSessionAction implements Function0 {
    public final byte kind;
    public final KestrelAlignerSession session;

    public KestrelSessionAction(final KestrelAlignerSession session, final byte kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        Unit finished = null;
        final KestrelAlignerSession session = this.session;
        switch (this.kind) {
            // Teardown: marking the callbacks closed first makes any later kind 1 call do nothing,
            // and every pending RecoveryController is cancelled before the map is emptied.
            default: {
                final Holder driverCallbacks = session.driverCallbacks;
                driverCallbacks.closed = true;
                final LinkedHashMap<String, RecoveryController> entries = (LinkedHashMap<String, RecoveryController>)driverCallbacks.entries;
                final Iterator<RecoveryController> iterator = ((Iterable<RecoveryController>)entries.values()).iterator();
                while (iterator.hasNext()) {
                    ((RecoveryController)iterator.next()).cancelled = true;
                }
                entries.clear();
                try {
                    final SessionDriver driver = session.driver;
                    Unit closed;
                    // A missing driver yields a null success; a throw from close() is captured, so
                    // driver and displayState are still cleared below.
                    if (driver != null) {
                        driver.close();
                        closed = Unit.INSTANCE;
                    }
                    else {
                        closed = null;
                    }
                    Result.constructor_impl(closed);
                }
                catch (final Throwable e) {
                    Result.constructor_impl(ResultKt.createFailure(e));
                }
                session.driver = null;
                session.displayState = null;
                return Unit.INSTANCE;
            }
            case 2: {
                Object result;
                try {
                    final SessionDriver driver = session.driver;
                    if (driver != null) {
                        final List<Emission> emissions = driver.finish();
                        // finished stays null when there is no driver or finish() returns null;
                        // this still counts as success and logs nothing.
                        if (emissions != null) {
                            for (final Emission emission : emissions) {
                                session.handleEmission(emission);
                            }
                            finished = Unit.INSTANCE;
                        }
                    }
                    result = Result.constructor_impl(finished);
                }
                catch (final Throwable e) {
                    result = Result.constructor_impl(ResultKt.createFailure(e));
                }
                // Only a throw from finish() or handleEmission reaches this log; onFinished runs
                // either way.
                final Throwable failure = Result.exceptionOrNull_impl(result);
                if (failure != null) {
                    Logger.logFailure(KestrelAlignerSession.TAG, "kestrel finish failed", failure);
                }
                // The flag is raised only when a driver is still attached after finishing.
                if (session.driver != null) {
                    session.hasPendingReposition = true;
                }
                session.onFinished();
                return Unit.INSTANCE;
            }
            case 1: {
                final Holder driverCallbacks2 = session.driverCallbacks;
                final String key = session.activeModelKind.key;
                driverCallbacks2.getClass();
                if (!driverCallbacks2.closed) {
                    final RecoveryController recoveryController = (RecoveryController)((LinkedHashMap)driverCallbacks2.entries).get(key);
                    // Closed callbacks, a missing or cancelled controller, an Aligned state or a
                    // recovery already under way all make this branch a no-op.
                    if (recoveryController != null && !recoveryController.cancelled && recoveryController.state != AlignmentState.Aligned && !recoveryController.recovering) {
                        // Set before any outcome, so later calls skip this controller whichever
                        // outcome follows.
                        recoveryController.recovering = true;
                        if ((Boolean)recoveryController.canRecover.invoke(recoveryController.target)) {
                            final LoadedModel model = (LoadedModel)recoveryController.loader.invoke();
                            // A loader returning null fails the controller with MODEL_UNAVAILABLE
                            // instead of recovering.
                            if (model == null) {
                                recoveryController.fail(FailureReason.MODEL_UNAVAILABLE);
                            }
                            else {
                                recoveryController.recover(model);
                            }
                        }
                        else {
                            recoveryController.skip();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // With a driver and neither pending flag set, only lastDisplayIdx is reset to -1;
                // a null driver or either flag set loads the model for activeModelKind instead.
                if (session.driver != null && !session.hasPendingBound && !session.hasPendingReposition) {
                    session.lastDisplayIdx = -1;
                }
                else {
                    final ModelKind modelKind = session.activeModelKind;
                    final LoadedModel model = KestrelAlignerSession.loadForLanguage(session, modelKind);
                    // A null model delivers nothing.
                    if (model != null) {
                        session.driverCallbacks.deliver(modelKind.key, model);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
