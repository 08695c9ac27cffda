/*
 * Provides the single shared key object used to look up one element in a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key {

    public static final ContextKey INSTANCE;

    static {
        ContextKey contextKey = new ContextKey();
        INSTANCE = contextKey;
    }

}
