/*
 * Binds an ImageFrameSource to a ConfigHolder, initialising the config during construction and
 * exposing the source through getImplementation.
 */
package unnamed;

public final class ImplementationBinding extends BaseImplementation {
    public final ImageFrameSource implementation;
    public final ConfigHolder config;

    public ImplementationBinding(ImageFrameSource implementation, ConfigHolder config) {
        super(implementation);
        this.implementation = implementation;
        this.config = config;

        // init runs before the two reads below; each read casts its value to Boolean, so a
        // non-Boolean value stored under either key throws ClassCastException here.
        config.init();

        ((Boolean) config.get(ConfigHolder.ENABLED_KEY, Boolean.FALSE)).getClass();
        ((Boolean) config.get(ConfigHolder.FLAG_KEY, Boolean.FALSE)).getClass();
    }

    @Override
    public final ImageFrameSource getImplementation() {
        return this.implementation;
    }
}
