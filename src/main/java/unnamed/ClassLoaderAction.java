/*
 * A PrivilegedAction that, when run, returns the class loader of the class given at construction.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ClassLoaderAction implements PrivilegedAction {
    public final Class<?> targetClass;

    public ClassLoaderAction(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public final Object run() {
        return targetClass.getClassLoader();
    }
}
