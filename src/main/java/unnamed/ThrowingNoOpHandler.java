/*
 * Singleton a79: static setup calls sve.x, and each a() call throws vw2.g of the first argument.
 */
package unnamed;

public final class ThrowingNoOpHandler implements a79 {
    public static final ThrowingNoOpHandler INSTANCE = new ThrowingNoOpHandler();

    static {
        sve.x(sve.g(ejf.class, new pif(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw vw2.g(obj);
    }
}
