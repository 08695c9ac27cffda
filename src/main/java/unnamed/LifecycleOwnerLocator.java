/*
 * Resolves once, at class load, the composition local to use for the lifecycle owner. It looks up
 * getLocalLifecycleOwner in Compose UI's AndroidCompositionLocals_androidKt through reflection.
 * The result is used only when the method exists, carries no kotlin.Deprecated annotation, and
 * returns a androidx.compose.runtime.d. Otherwise a fallback built from StateRecordFactory is
 * stored.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LifecycleOwnerLocator {
    public static final androidx.compose.runtime.d LocalLifecycleOwnerFallback;

    static {
        androidx.compose.runtime.d stateRecordHolder;
        try {
            ClassLoader classLoader = LifecycleHost.class.getClassLoader();
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", (Class<?>[]) null);
            Annotation[] annotations = method.getAnnotations();
            boolean deprecated = false;
            for (Annotation annotation : annotations) {
                if (annotation instanceof kotlin.Deprecated) {
                    deprecated = true;
                    break;
                }
            }
            stateRecordHolder = null;
            // A deprecated accessor is not used
            if (!deprecated) {
                // The method is static, so invoke receives a null receiver and no arguments.
                Object obj = method.invoke(null, (Object[]) null);
                if (obj instanceof androidx.compose.runtime.d) {
                    stateRecordHolder = (androidx.compose.runtime.d) obj;
                }
            }
        } catch (Throwable th) {
            // Any failure here, such as a missing class or method or a throwing invoke, leaves the
            // holder null so the fallback below is used.
            stateRecordHolder = null;
        }
        // Reached with null when the lookup failed, the accessor was deprecated, or it returned
        // another type.
        if (stateRecordHolder == null) {
            DefaultValueSupplier defaultValueSupplier = new DefaultValueSupplier((byte) 18);
            stateRecordHolder = new StateRecordFactory(defaultValueSupplier, (byte) 1);
        }
        LocalLifecycleOwnerFallback = stateRecordHolder;
    }
}
