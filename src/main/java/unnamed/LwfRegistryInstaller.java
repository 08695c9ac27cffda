/*
 * Singleton consumer that installs a nested LwfMessage registration when the class loads; its
 * accept always throws.
 */
package unnamed;

public final class LwfRegistryInstaller implements Consumer2 {

    public static final LwfRegistryInstaller INSTANCE = new LwfRegistryInstaller();

    // Registers the message type five times, each layer wrapping the previous one
    static {
        // Snapshot tags run 2, 4, 5 and 6 outward from ConfigBuilder1(1), and only the outermost
        // result is installed.
        Registry.install(Registry.register(LwfMessage.class,
                LayoutUtils5.createSnapshot(Registry.register(LwfMessage.class,
                        LayoutUtils5.createSnapshot(Registry.register(LwfMessage.class,
                                LayoutUtils5.createSnapshot(Registry.register(LwfMessage.class,
                                        LayoutUtils5.createSnapshot(Registry.register(LwfMessage.class, new ConfigBuilder1(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorUtils.unsupported(obj);
    }
}
