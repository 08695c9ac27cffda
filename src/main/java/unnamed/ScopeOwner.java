/*
 * Holds a repository and a coroutine scope built once per instance. The scope's context combines
 * one static exception handler shared by all instances, iw4.a, and a wxc element created from a
 * parent job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScopeOwner {
    public static final ExceptionHandlerElement exceptionHandler = new ExceptionHandlerElement(t34.a);
    public final MultiRoleHolder repository;
    public final yt2 scope;

    public ScopeOwner(MultiRoleHolder telemetryRepositoryImpl) {
        CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        this.repository = telemetryRepositoryImpl;
        CoroutineContext plus = exceptionHandler.plus(iw4.a).plus(empty);
        // EmptyCoroutineContext contains no elements, so this lookup returns null, and wxc is
        // always created with a null parent job.
        be7 parentJob = (be7) empty.get(ae7.a);
        this.scope = d44.a(plus.plus(new wxc(parentJob)));
    }
}
