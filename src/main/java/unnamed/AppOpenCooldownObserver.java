/*
 * Starts a background job from lifecycle start events at most once per day. When the shared flag
 * is set, onStart reads the repository's stored last-run time and its clock. If no time is stored,
 * or more than 86,400,000 ms have passed, it starts a SwitchingSuspendLambda2 over the repository
 * on the IO dispatcher, beginning undispatched. The other callbacks do nothing beyond null checks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppOpenCooldownObserver implements LifecycleCallbacks {
    public final KestrelCatalogRepository cooldownState;
    /**
     * The caller owns this flag, so setting or clearing it elsewhere turns the check on or off for
     * later starts.
     */
    public final AtomicBoolean shouldCheck;

    public AppOpenCooldownObserver(AtomicBoolean atomicBoolean, KestrelCatalogRepository kestrelCatalogRepository) {
        this.shouldCheck = atomicBoolean;
        this.cooldownState = kestrelCatalogRepository;
    }

    @Override
    public final void onCreate(LifecycleSource lifecycleSource) {
        // getClass throws NullPointerException for a null source.
        lifecycleSource.getClass();
    }

    @Override
    public final void onDestroy(LifecycleSource lifecycleSource) {
    }

    @Override
    public final void onPause(LifecycleSource lifecycleSource) {
    }

    @Override
    public final void onResume(LifecycleSource lifecycleSource) {
        lifecycleSource.getClass();
    }

    @Override
    public final void onStart(LifecycleSource lifecycleSource) {
        lifecycleSource.getClass();
        if (this.shouldCheck.get()) {
            KestrelCatalogRepository kestrelCatalogRepository = this.cooldownState;
            // A null result means no run was recorded, which lets the job start.
            Long l = (Long) kestrelCatalogRepository.validator.invoke();
            // Skip when the last run was less than a day ago
            if (l != null && ((Number) kestrelCatalogRepository.clock.invoke()).longValue() - l.longValue() <= 86400000L) {
                return;
            }
            // Reached when the gap exceeds one day, e.g. 86,400,001 ms; a gap of exactly
            // 86,400,000 ms still returns above.
            ApplicationScope applicationScope = DefaultDispatchers.INSTANCE;
            BaseDispatcher baseDispatcher = DispatcherHolder.DEFAULT;
            CoroutineStarter.startUndispatched(applicationScope, IoDispatcher2.IO, new SwitchingSuspendLambda2(kestrelCatalogRepository, null, (byte) 1), 2);
        }
    }

    @Override
    public final void onStop(LifecycleSource lifecycleSource) {
    }
}
