package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Has no fields. With default equals, context lookups match only this same instance.
 */
public final class ProfileSerializerCompanion implements CoroutineContext.Key {}
