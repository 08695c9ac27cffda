/*
 * Coroutine context key for a subtype of another element type. The base key and safeCast go to
 * AbstractCoroutineContextKey, so a lookup with this key can match an element stored under the
 * base key when safeCast accepts it.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class TypedContextKey extends AbstractCoroutineContextKey {
    public TypedContextKey(CoroutineContext.Key baseKey, Function1 safeCast) {
        super(baseKey, safeCast);
    }
}
