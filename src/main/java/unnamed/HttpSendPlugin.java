/*
 * Holds a shared CollectionConstructor factory and an AttributeKey named "HttpSend", built from
 * this class's Kotlin type info, plus a per-instance list of interceptors.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class HttpSendPlugin {
    public static final CollectionConstructor pluginFactory = new CollectionConstructor((byte) 20);
    public static final AttributeKey pluginKey;

    static {
        KClass kClass = Reflection.getOrCreateKotlinClass(HttpSendPlugin.class);
        KType kType;
        try {
            // If Reflection.typeOf throws, the key is built with a null KType and only the KClass.
            kType = Reflection.typeOf(HttpSendPlugin.class);
        } catch (Throwable unused) {
            kType = null;
        }
        TypeInfo typeInfo = new TypeInfo(kClass, kType);
        pluginKey = new AttributeKey("HttpSend", typeInfo);
    }

    public final ArrayList interceptors = new ArrayList<>();
}
