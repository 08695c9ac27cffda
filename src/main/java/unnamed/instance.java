/*
 * A singleton Consumer2 whose accept always throws; its static block registers an LwfMessage setup
 * when the class loads.
 */
package unnamed;

public final class instance implements Consumer2 {
    public static final instance INSTANCE = new instance();

    @Override
    public final void accept(Object obj, Object obj2) {
        // obj2 is ignored; the thrown exception is built from obj alone.
        throw ExceptionFactory.create(obj);
    }

    static {
        // Built from the inside out: ConfigBuilder3(1) is attached to LwfMessage and snapshotted
        // with 2, then attached again, and so on through 5, and the final attachment is
        // registered.
        Registry.register(Registry.attach(LwfMessage.class, SnapshotFactory.createSnapshot(Registry.attach(LwfMessage.class, SnapshotFactory.createSnapshot(Registry.attach(LwfMessage.class, SnapshotFactory.createSnapshot(Registry.attach(LwfMessage.class, SnapshotFactory.createSnapshot(Registry.attach(LwfMessage.class, new ConfigBuilder3(1)), 2)), 3)), 4)), 5)));
    }
}
