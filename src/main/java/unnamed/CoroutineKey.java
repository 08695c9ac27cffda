/*
 * An empty CoroutineContext.Key type; without an equals override, each instance matches only
 * itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKey implements CoroutineContext.Key {}
