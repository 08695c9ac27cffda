/*
 * Returns the classes on the current call stack by subclassing SecurityManager, which exposes its
 * protected getClassContext. The static initializer creates one instance only when no security
 * manager is installed or the installed one grants createSecurityManager. Otherwise the field
 * stays null, so callers must check isAvailable before getCallerClasses, which would otherwise
 * throw NullPointerException.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

final class CallerClassResolver {
    private static final CallerSecurityManager securityManager;

    /** Exposes the otherwise protected class context of the current call stack. */
    public static final class CallerSecurityManager extends SecurityManager {
        private CallerSecurityManager() {
        }

        @Override
        public final Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }

    static {
        CallerSecurityManager callerSecurityManager;
        try {
            SecurityManager installedManager = System.getSecurityManager();
            if (installedManager != null) {
                installedManager.checkPermission(new RuntimePermission("createSecurityManager"));
            }
            callerSecurityManager = new CallerSecurityManager();
        } catch (SecurityException ignored) {
            callerSecurityManager = null;
        }
        securityManager = callerSecurityManager;
    }

    private CallerClassResolver() {
    }

    public static Deque<Class<?>> getCallerClasses() {
        Class<?>[] classContext = securityManager.getClassContext();
        // The deque keeps the array order, so its head holds the innermost frame's class.
        ArrayDeque arrayDeque = new ArrayDeque(classContext.length);
        Collections.addAll(arrayDeque, classContext);
        return arrayDeque;
    }

    public static boolean isAvailable() {
        return securityManager != null;
    }
}
