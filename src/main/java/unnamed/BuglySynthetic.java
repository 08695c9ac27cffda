/*
 * Non-instantiable helper whose one static method fetches a Bugly object through reflection.
 */
package unnamed;

import com.tencent.bugly.proguard.ag;

import java.lang.reflect.Method;

/**
 * Bridge to members of the Bugly library (com.tencent.bugly:crashreport) that its jar marks
 * synthetic; javac does not let source code call them, so they are called by their real names
 * through reflection.
 */
final class BuglySynthetic {
    private BuglySynthetic() {
    }

    /** {@code com.tencent.bugly.proguard.ag.a.a()}: Bugly's one SLA record store. */
    static ag agA() {
        try {
            // Looks up the no-argument method a declared on the nested class ag.a; setAccessible
            // allows the call even when that method is not public.
            Method method = ag.a.class.getDeclaredMethod("a");
            method.setAccessible(true);
            return (ag) method.invoke(null);
        } catch (ReflectiveOperationException e) {
            // Any lookup or invocation failure becomes an unchecked IllegalStateException that
            // keeps the cause, so callers need no checked handling.
            throw new IllegalStateException(e);
        }
    }
}
