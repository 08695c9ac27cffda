/*
 * Coroutine context key with one shared INSTANCE used as the key value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey3 implements CoroutineContext.Key {
    public static final ContextKey3 INSTANCE = new ContextKey3();
}
