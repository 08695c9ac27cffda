/*
 * Consumer whose accept throws the exception ExceptionFactory builds from the first argument;
 * loading the class also registers a wrapped ModelEntry entry with Registry.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements Consumer2 {
    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

    static {
        Class<ModelEntry> entryClass = ModelEntry.class;
        Registry.register(Registry.entryFor(ModelEntry.class, LayoutUtils5.wrap(Registry.entryFor(entryClass, new ConfigBuilder3(1)), 2)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.forValue(first);
    }
}
