/*
 * Acts as a CoroutineScope whose context is the one passed at construction, returned as is on
 * every call, and keeps a MediaStore2 reference in owner.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder implements CoroutineScope {
    public final CoroutineContext context;
    public final MediaStore2 owner;

    public CoroutineScopeHolder(MediaStore2 mediaStore2, CoroutineContext coroutineContext) {
        this.owner = mediaStore2;
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
