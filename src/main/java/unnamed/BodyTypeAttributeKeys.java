/*
 * Builds one shared attribute key named "BodyTypeAttributeKey" when the class loads. Its
 * descriptor pairs the Kotlin class of TypeDescriptor with the reflected type, when that lookup
 * succeeds.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class BodyTypeAttributeKeys {
    public static final TypedAttributeKey BODY_TYPE_KEY;

    static {
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(TypeDescriptor.class);
        KType type = null;
        try {
            type = Reflection.typeOf(TypeDescriptor.class);
        } catch (Throwable ignored) {
            // the reflected type may be unavailable; it stays null then
        }
        TypeDescriptor typeDescriptor = new TypeDescriptor(kotlinClass, type);
        BODY_TYPE_KEY = new TypedAttributeKey("BodyTypeAttributeKey", typeDescriptor);
    }
}
