/*
 * Builds two static keys once, at class load: one named "call-context", and one named
 * "client-config" that carries the runtime class of cu6 plus, when reflection can produce it,
 * cu6's star-projected type.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public abstract class CallContextKeys {
    public static final y34 callContextKey;
    public static final gp1 clientConfigKey;

    static {
        callContextKey = new y34("call-context");
        KClass configClass = Reflection.getOrCreateKotlinClass(cu6.class);
        KType kType = null;
        // If Reflection.typeOf throws, the key is still built with a null type, so loading this
        // class does not fail.
        try {
            kType = Reflection.typeOf(cu6.class, KTypeProjection.Companion.getSTAR());
        } catch (Throwable th) {
            // the type stays null when reflection cannot build it
        }
        r8e typeInfo = new r8e(configClass, kType);
        clientConfigKey = new gp1("client-config", typeInfo);
    }
}
