/*
 * Subclass that passes the given class to OpenSslSocketAdapter unchanged and may throw
 * NoSuchMethodException.
 */
package unnamed;

public final class ReflectiveConstructor extends OpenSslSocketAdapter {
    public ReflectiveConstructor(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
