/*
 * Coroutine context element that carries a scale. Every implementation uses
 * ScaleContextKey.INSTANCE as its key, so a context holds at most one of them, and adding another
 * replaces the first.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScaleContextElement extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return ScaleContextKey.INSTANCE;
    }

    float getScale();
}
