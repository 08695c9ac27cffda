/*
 * Loading the class registers a kind-1 TaggedWrapper around a kind-4 TaggedFactory in the global
 * registry, under RegistrationKey.get().
 */
package unnamed;

public abstract class SdkBootstrap {
    public static volatile PluginList current;

    static {
        GlobalRegistry registry = GlobalRegistry.instance;
        RegistrationKey key = RegistrationKey.get();
        TaggedFactory factory = new TaggedFactory((byte) 4);
        registry.entries.register(key, new TaggedWrapper((byte) 1, factory));
    }
}
