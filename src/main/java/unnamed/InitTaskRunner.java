/*
 * Runs one of two tasks on a weakly held target, chosen by kind, and does nothing once that target
 * has been collected. Kind 0 checks that a listener owner has no listeners. Any other kind loads
 * four cached timing values for a request frequency limiter from its settings' storage, logs them,
 * and then runs the limiter's interval check and initialization notice.
 */
package unnamed;

import java.util.Iterator;

public final class InitTaskRunner extends WeakRefHolder {
    public final byte kind;

    public InitTaskRunner(byte kind, Object target) {
        super(target);
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The referent is null once the target has been collected, and the task then ends
                // without doing anything.
                ListenerOwner owner = (ListenerOwner) getReferent();
                if (owner != null) {
                    Iterator iterator = owner.listeners.iterator();
                    // An empty listener collection passes; even a single element makes the task
                    // throw.
                    if (iterator.hasNext()) {
                        throw IterationFailures.unexpectedElement(iterator);
                    }
                }
                break;
            }
            default: {
                RequestFrequencyLimiter limiter = (RequestFrequencyLimiter) getReferent();
                if (limiter != null) {
                    String str = limiter.key;
                    DeliverySettings settings = limiter.settings;

                    MultiTypeHolder multiTypeHolder = settings.logger;
                    if (multiTypeHolder != null) {
                        multiTypeHolder.logIfEnabled("RDelivery_InitIntervalTask", "InitCachedIntervalTask in sub thread", true);
                    }
                    CaptionTrackHost captionTrackHost = settings.storage;
                    // Storage is copied onto the limiter first because the reads below go through
                    // limiter.storage; when it is null, all four values stay 0.
                    limiter.storage = captionTrackHost;
                    // Each key is a fixed prefix joined to the limiter key; for key "abc" this
                    // reads "LastReqTSForFull_abc".
                    limiter.lastReqTSForFull = captionTrackHost != null ? captionTrackHost.getLong("LastReqTSForFull_" + str) : 0L;

                    CaptionTrackHost captionTrackHost2 = limiter.storage;
                    limiter.lastReqTSForAny = captionTrackHost2 != null ? captionTrackHost2.getLong("LastReqTSForAny_" + str) : 0L;

                    CaptionTrackHost captionTrackHost3 = limiter.storage;
                    limiter.softIntervalFromServer = captionTrackHost3 != null ? captionTrackHost3.getLong("SoftIntervalFromServer_" + str) : 0L;

                    CaptionTrackHost captionTrackHost4 = limiter.storage;
                    limiter.hardIntervalFromServer = captionTrackHost4 != null ? captionTrackHost4.getLong("HardIntervalFromServer_" + str) : 0L;

                    MultiTypeHolder multiTypeHolder2 = settings.logger;
                    if (multiTypeHolder2 != null) {
                        multiTypeHolder2.logIfEnabled(LogTagProvider.join("RDelivery_ReqFreqLimiter", str), "initCachedInterval lastReqTSForFull = " + limiter.lastReqTSForFull + ", lastReqTSForAny = " + limiter.lastReqTSForAny + ", ,softIntervalFromServer = " + limiter.softIntervalFromServer + ", hardIntervalFromServer = " + limiter.hardIntervalFromServer, limiter.logEnabled);
                    }
                    // This runs only after all four values are loaded, so the check sees the
                    // cached values, and the notice is sent last.
                    limiter.checkIntervals();
                    limiter.notifyInitialized();
                    break;
                }
                break;
            }
        }
    }
}
