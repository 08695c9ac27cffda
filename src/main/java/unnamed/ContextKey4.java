package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Has no fields. With default equals, context lookups match only this same instance.
 */
public final class ContextKey4 implements CoroutineContext.Key {}
