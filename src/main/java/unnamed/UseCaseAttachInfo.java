/*
 * Bundles the session config, use case config, stream spec and capture types given when a use case
 * is attached, along with two mutable flags for attached and active state. toString prints all six
 * values for logging.
 */
package unnamed;

import java.util.List;

public final class UseCaseAttachInfo {
    public final CameraCaptureConfig sessionConfig;
    public final OptionsReader useCaseConfig;
    public final StreamSpec streamSpec;
    public final List captureTypes;
    /**
     * Both flags start false and are left for other code to change, since nothing here sets them.
     */
    public boolean attached = false;
    public boolean active = false;

    @Override
    public String toString() {
        // The printed labels carry an m prefix that the fields do not;
        // BooleanStringTails.appendTail receives the builder, the active flag and the closing
        // brace.
        return BooleanStringTails.appendTail(new StringBuilder("UseCaseAttachInfo{mSessionConfig=").append(sessionConfig)
                .append(", mUseCaseConfig=").append(useCaseConfig).append(", mStreamSpec=").append(streamSpec)
                .append(", mCaptureTypes=").append(captureTypes).append(", mAttached=").append(attached)
                .append(", mActive="), active, '}');
    }

    public UseCaseAttachInfo(CameraCaptureConfig sessionConfig, OptionsReader useCaseConfig, StreamSpec streamSpec, List captureTypes) {
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
        this.streamSpec = streamSpec;
        this.captureTypes = captureTypes;
    }
}
