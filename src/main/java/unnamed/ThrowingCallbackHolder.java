/*
 * A singleton two-argument consumer whose accept throws whatever ExceptionFactory.create builds
 * from the first argument, ignoring the second; loading the class also registers a RegistryModel
 * binding.
 */
package unnamed;

public final class ThrowingCallbackHolder implements Consumer2 {
    public static final ThrowingCallbackHolder instance = new ThrowingCallbackHolder();

    static {
        // Built innermost first: ConfigBuilder3(1) is bound to RegistryModel, then wrapped by
        // createSnapshot with 2 through 11 and each result rebound, giving eleven bind calls and
        // ten snapshots before register.
        Registry.register(Registry.bind(RegistryModel.class, LayoutUtils5.createSnapshot(Registry.bind(RegistryModel.class, LayoutUtils5.createSnapshot(Registry.bind(RegistryModel.class, LayoutUtils5.createSnapshot(Registry.bind(RegistryModel.class, LayoutUtils5.createSnapshot(Registry.bind(RegistryModel.class, LayoutUtils5.createSnapshot(Registry.bind(RegistryModel.class, LayoutUtils5.createSnapshot(Registry.bind(RegistryModel.class, LayoutUtils5.createSnapshot(Registry.bind(RegistryModel.class, LayoutUtils5.createSnapshot(Registry.bind(RegistryModel.class, LayoutUtils5.createSnapshot(Registry.bind(RegistryModel.class, LayoutUtils5.createSnapshot(Registry.bind(RegistryModel.class, new ConfigBuilder3(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
