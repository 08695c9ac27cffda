/*
 * A singleton coroutine context key; lookups share INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKey implements CoroutineContext.Key {

    public static final CoroutineContextKey INSTANCE = new CoroutineContextKey();
}
