/*
 * Consumer2 whose accept always throws, building the exception from its first argument. Loading
 * the class also runs a static block that registers chained LwfModel bindings with Registry.
 */
package unnamed;

public final class ExceptionThrower implements Consumer2 {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        final Class<LwfModel> cls = LwfModel.class;
        final Class<LwfModel> cls2 = LwfModel.class;
        final Class<LwfModel> cls3 = LwfModel.class;
        // From the inside out, this binds LwfModelFactory(1) to LwfModel. It then wraps that
        // binding in snapshots numbered 2, 3 and 4, rebinding LwfModel at each step. The outermost
        // result is committed once.
        Registry.commit(Registry.bind(LwfModel.class, LayoutUtils5.createSnapshot(Registry.bind(cls3, LayoutUtils5.createSnapshot(Registry.bind(cls2, LayoutUtils5.createSnapshot(Registry.bind(cls, new LwfModelFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored, and this method never returns normally.
        throw ExceptionFactory.forValue(obj);
    }
}
