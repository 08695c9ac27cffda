/*
 * Holds a Consumer2 singleton; loading the class also builds and registers a chain for
 * LwfModel.class.
 */
package unnamed;

public final class ClassTokenRegistry implements Consumer2 {
    public static final ClassTokenRegistry instance;

    static {
        ClassTokenRegistry registry = new ClassTokenRegistry();
        instance = registry;
        // Seven adds of LwfModel.class follow; the first six results pass through createSnapshot
        // with 2 to 7, and the last goes to register.
        Registry r = new ConfigBuilder3(1);
        r = LayoutUtils5.createSnapshot(Registry.add(LwfModel.class, r), 2);
        r = LayoutUtils5.createSnapshot(Registry.add(LwfModel.class, r), 3);
        r = LayoutUtils5.createSnapshot(Registry.add(LwfModel.class, r), 4);
        r = LayoutUtils5.createSnapshot(Registry.add(LwfModel.class, r), 5);
        r = LayoutUtils5.createSnapshot(Registry.add(LwfModel.class, r), 6);
        r = LayoutUtils5.createSnapshot(Registry.add(LwfModel.class, r), 7);
        Registry.register(Registry.add(LwfModel.class, r));
    }

    @Override
    public final void accept(Object value, Object param) {
        // Always throws, building the exception from value.
        throw ExceptionFactory.create(value);
    }
}
