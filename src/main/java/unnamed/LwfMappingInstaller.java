/*
 * Singleton consumer whose class loading installs a nested registration for LwfMessage, and whose
 * accept always throws.
 */
package unnamed;

public final class LwfMappingInstaller implements Consumer2 {

    public static final LwfMappingInstaller INSTANCE = new LwfMappingInstaller();

    // Registers the message type seven times, each layer wrapping the previous one
    static {
        // The innermost registration uses ConfigBuilder1(1). Outer layers wrap snapshots tagged 2
        // through 7 in turn, and only the outermost result reaches install.
        Registry.install(Registry.register(LwfMessage.class,
                LayoutUtils5.createSnapshot(Registry.register(LwfMessage.class,
                        LayoutUtils5.createSnapshot(Registry.register(LwfMessage.class,
                                LayoutUtils5.createSnapshot(Registry.register(LwfMessage.class,
                                        LayoutUtils5.createSnapshot(Registry.register(LwfMessage.class,
                                                LayoutUtils5.createSnapshot(Registry.register(LwfMessage.class,
                                                        LayoutUtils5.createSnapshot(Registry.register(LwfMessage.class, new ConfigBuilder1(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Never completes normally; it throws what ErrorUtils.unsupported builds for the first
        // argument.
        throw ErrorUtils.unsupported(obj);
    }
}
