/*
 * Holds two lazily built values from CompositionLocalDefault factories, a SerializerConfig with
 * all four parts null, and a null-check helper for required input fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SerializationDefaults {
    public static final Lazy lazyFirstSerializer = LazyKt.lazy(CompositionLocalDefault.FIRST_FACTORY);
    public static final Lazy lazySecondSerializer = LazyKt.lazy(CompositionLocalDefault.SECOND_FACTORY);
    public static final SerializerConfig EMPTY_CONFIG = new SerializerConfig(null, null, null, null);

    /**
     * Throws ValidationException when obj is null; the message uses str both as the type and as
     * the field name.
     */
    public static final void requireFieldPresent(Object obj, String str) {
        if (obj == null) {
            throw new ValidationException(CameraHelpers.concat("Can not create a ", str, " from the given input: the field ", str, " is missing"));
        }
    }
}
