/*
 * Registers a nested chain of ModelEntry bindings once when the class loads, and serves as a
 * Consumer2 whose accept throws on every call.
 */
package unnamed;

public final class ThrowingSerializer5 implements Consumer2 {
    public static final ThrowingSerializer5 INSTANCE = new ThrowingSerializer5();

    static {
        Class<ModelEntry> classRef = ModelEntry.class;
        // Bindings build inside out: ConfigBuilder3(1) bound to ModelEntry, wrapped by nest with
        // 2, then 3, then 4, and the outermost is installed.
        Registry.install(
                Registry.bind(
                        ModelEntry.class,
                        LayoutUtils5.nest(
                                Registry.bind(
                                        classRef,
                                        LayoutUtils5.nest(
                                                Registry.bind(ModelEntry.class, LayoutUtils5.nest(Registry.bind(classRef, new ConfigBuilder3(1)), 2)),
                                                3)),
                                4)));
    }

    @Override
    public final void accept(Object obj, Object value) {
        // value is ignored; only obj goes into the thrown exception.
        throw ExceptionFactory.create(obj);
    }
}
