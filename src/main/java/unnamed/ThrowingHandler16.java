/*
 * Singleton Consumer2 whose accept always throws the exception that ExceptionFactory builds from
 * its first argument.
 */
package unnamed;

public final class ThrowingHandler16 implements Consumer2 {
    public static final ThrowingHandler16 INSTANCE = new ThrowingHandler16();

    static {
        Class<LwfModel> modelClass = LwfModel.class;
        Class<LwfModel> modelClass1 = LwfModel.class;
        Class<LwfModel> modelClass2 = LwfModel.class;
        // Class loading registers LwfModel four times, wrapping the seed entry with tags 2, 3 and
        // 4, and then builds the registry.
        Registry.build(Registry.register(LwfModel.class, LayoutUtils5.tagged(Registry.register(modelClass2, LayoutUtils5.tagged(Registry.register(modelClass1, LayoutUtils5.tagged(Registry.register(modelClass, new SeedEntry(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.forValue(obj);
    }
}
