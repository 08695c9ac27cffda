/*
 * Singleton a79 whose a() always throws vw2.g of its first argument, ignoring the second.
 */
package unnamed;

public final class ThrowingHandler15 implements a79 {
    public static final ThrowingHandler15 INSTANCE = new ThrowingHandler15();

    static {
        sve.x(sve.g(ejf.class, new pif(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw vw2.g(obj);
    }
}
