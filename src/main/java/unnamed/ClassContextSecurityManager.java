/*
 * Makes SecurityManager's protected getClassContext public, returning the classes on the current
 * call stack.
 */
package unnamed;

public final class ClassContextSecurityManager extends SecurityManager {
    @Override // java.lang.SecurityManager
    public final Class[] getClassContext() {
        return super.getClassContext();
    }
}
