/*
 * A singleton consumer whose accept never returns normally: it builds an exception from its first
 * argument through ExceptionFactory and throws it, ignoring the second. Loading the class also
 * commits a nested binding chain for BoundTarget, wrapped from a seed of 1 out to link position 6.
 */
package unnamed;

public final class ExceptionThrower3 implements Consumer2 {
    public static final ExceptionThrower3 INSTANCE = new ExceptionThrower3();

    static {
        // Registers the same target type six times, each layer linked with its position
        Class<BoundTarget> type = BoundTarget.class;
        Class<BoundTarget> type1 = BoundTarget.class;
        Class<BoundTarget> type2 = BoundTarget.class;
        Class<BoundTarget> type3 = BoundTarget.class;
        Class<BoundTarget> type4 = BoundTarget.class;
        Bindings.commit(Bindings.bind(BoundTarget.class,
                BindingChain.link(Bindings.bind(type4,
                BindingChain.link(Bindings.bind(type3, BindingChain.link(Bindings.bind(type2, BindingChain.link(Bindings.bind(type1, BindingChain.link(Bindings.bind(type, new BindingSeed(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Callers must treat accept as a terminal step, because control never comes back from it.
        throw ExceptionFactory.createException(obj);
    }
}
