/*
 * Singleton two-argument callback whose a() always throws the error OutlinedCalls.errorFor builds
 * from the first argument; loading the class runs a static sve call chain.
 */
package unnamed;

public final class ThrowingBiConsumer4 implements a79 {

    public static final ThrowingBiConsumer4 INSTANCE = new ThrowingBiConsumer4();

    static {
        Class<pjf> type = pjf.class;
        sve.x(sve.h(pjf.class, sve.l(sve.h(type, new ajf(1)), 2)));
    }

    @Override
    public final void a(Object first, Object second) {
        throw OutlinedCalls.errorFor(first);
    }
}
