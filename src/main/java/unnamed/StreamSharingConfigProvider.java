/*
 * Fills an options map with target defaults for a configurable use case. The no-argument
 * constructor starts from a new map for DefaultConfigTarget. The other takes a caller's map for
 * StreamSharingUseCase and also sets the stream-sharing capture type. getController builds a
 * StreamSharingConfig from an ImmutableOptions snapshot of the map.
 */
package unnamed;

import java.util.UUID;

public final class StreamSharingConfigProvider implements ControllerProvider {

    public final OptionsMap options;

    public StreamSharingConfigProvider() {
        OptionsMap optionsMap = OptionsMap.create();
        this.options = optionsMap;
        ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
        Class cls = (Class) optionsMap.retrieveOption(targetClassOption, null);
        // A target class that is already set must match; otherwise throwInvalidConfig is called,
        // and throw null is reached only if it returns.
        if (cls != null && !cls.equals(DefaultConfigTarget.class)) {
            InsetsApplier.throwInvalidConfig("Invalid target class configuration for ", this, ": ", cls);
            throw null;
        }
        optionsMap.addOptional(targetClassOption, DefaultConfigTarget.class);
        ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
        if (optionsMap.retrieveOption(targetNameOption, null) == null) {
            // A default name is added only when none is set: the canonical class name, a hyphen
            // and a random UUID, so each provider gets a distinct name.
            optionsMap.addOptional(targetNameOption, DefaultConfigTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    public StreamSharingConfigProvider(OptionsMap options) {
        // The map passed in is stored itself and receives the defaults below.
        this.options = options;
        ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
        Class cls = (Class) options.retrieveOption(targetClassOption, null);
        if (cls != null && !cls.equals(StreamSharingUseCase.class)) {
            InsetsApplier.throwInvalidConfig("Invalid target class configuration for ", this, ": ", cls);
            throw null;
        }
        options.addOptional(OptionsReader.CAPTURE_TYPE, CameraUseCase.STREAM_SHARING);
        options.addOptional(targetClassOption, StreamSharingUseCase.class);
        ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
        if (options.retrieveOption(targetNameOption, null) == null) {
            options.addOptional(targetNameOption, StreamSharingUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    @Override
    public OptionsMap getSource() {
        return this.options;
    }

    @Override
    public OptionsReader getController() {
        // Each call snapshots the current options into a new StreamSharingConfig.
        return new StreamSharingConfig(ImmutableOptions.from(this.options));
    }
}
