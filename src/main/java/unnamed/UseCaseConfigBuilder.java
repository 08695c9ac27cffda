/*
 * Builds an options map for one camera use case chosen by mode and turns it into use-case objects.
 * Configuration checks that any preset target class matches the use case, then records the capture
 * type and the target class, and adds a generated target name when none is set. The mode-only
 * constructor configures only for modes 2, 3 and 4, while the map constructor always configures.
 * Callers can add capture-request options at REQUIRED priority before getController or
 * createSessionConfig build their result with ImmutableOptions.from. getController gives
 * ImageAnalysisUseCase for mode 2, RequestContext2 for mode 3 and PreviewUseCase otherwise.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.UUID;

public final class UseCaseConfigBuilder implements DataSourceProvider, ControllerProvider {

    public final OptionsMap mutableConfig;
    public byte mode;

    // Modes 2 to 4 configure the new options for their use case; any other mode starts from plain options.
    public UseCaseConfigBuilder(byte mode) {
        this(OptionsMap.create(), mode, mode == 2 || mode == 3 || mode == 4);
    }

    /**
     * Always configures, so any mode other than 3 or 4, including 0 and 1, goes through the
     * image-analysis setup.
     */
    public UseCaseConfigBuilder(OptionsMap mutableConfig, byte mode) {
        this(mutableConfig, mode, true);
    }

    private UseCaseConfigBuilder(OptionsMap mutableConfig, byte mode, boolean configure) {
        this.mode = mode;
        this.mutableConfig = mutableConfig;
        if (!configure) {
            return;
        }
        switch (mode) {
            case 3: {
                ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
                // A preset target class other than ImageCaptureTarget stops construction:
                // ErrorHelpers.fail runs, and if it returns, throw null raises a
                // NullPointerException.
                Class targetClass = (Class) mutableConfig.get(targetClassOption, null);
                if (targetClass != null && !targetClass.equals(ImageCaptureTarget.class)) {
                    ErrorHelpers.fail("Invalid target class configuration for ", this, ": ", targetClass);
                    throw null;
                }
                UseCaseType captureType = UseCaseType.IMAGE_CAPTURE;
                mutableConfig.put(OptionsReader.CAPTURE_TYPE, captureType);
                mutableConfig.put(targetClassOption, ImageCaptureTarget.class);
                ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
                if (mutableConfig.get(targetNameOption, null) == null) {
                    // The generated name is the canonical class name, a dash and a random UUID, so
                    // each builder without a preset name gets a distinct name. A name that is
                    // already set is kept.
                    mutableConfig.put(targetNameOption, ImageCaptureTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            case 4: {
                ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
                Class targetClass = (Class) mutableConfig.get(targetClassOption, null);
                if (targetClass != null && !targetClass.equals(PreviewTarget.class)) {
                    ErrorHelpers.fail("Invalid target class configuration for ", this, ": ", targetClass);
                    throw null;
                }
                UseCaseType captureType = UseCaseType.PREVIEW;
                mutableConfig.put(OptionsReader.CAPTURE_TYPE, captureType);
                mutableConfig.put(targetClassOption, PreviewTarget.class);
                ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
                if (mutableConfig.get(targetNameOption, null) == null) {
                    mutableConfig.put(targetNameOption, PreviewTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                ConfigOption outputModeOption = ImageOutputOptions.OUTPUT_MODE;
                // An absent output mode reads as -1 and is then set to 2; an output mode set
                // explicitly to any other value is kept.
                if (((Integer) mutableConfig.get(outputModeOption, Integer.valueOf(-1))).intValue() == -1) {
                    mutableConfig.put(outputModeOption, 2);
                }
                return;
            }
            // This branch handles mode 2 and every mode other than 3 and 4 that reaches
            // configuration, setting up image analysis.
            default: {
                ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
                Class targetClass = (Class) mutableConfig.get(targetClassOption, null);
                if (targetClass != null && !targetClass.equals(ImageAnalysisTarget.class)) {
                    ErrorHelpers.fail("Invalid target class configuration for ", this, ": ", targetClass);
                    throw null;
                }
                UseCaseType captureType = UseCaseType.IMAGE_ANALYSIS;
                mutableConfig.put(OptionsReader.CAPTURE_TYPE, captureType);
                mutableConfig.put(targetClassOption, ImageAnalysisTarget.class);
                ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
                if (mutableConfig.get(targetNameOption, null) == null) {
                    mutableConfig.put(targetNameOption, ImageAnalysisTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
        }
    }

    public static UseCaseConfigBuilder create(final UseCaseCallback callback) {
        // Mode 1 skips use-case setup. The callback then visits each option through a
        // UseCaseConfigChecker bound to this builder, and the builder is returned after
        // forEachOption returns.
        UseCaseConfigBuilder configBuilder = new UseCaseConfigBuilder((byte) 1);
        callback.forEachOption(new UseCaseConfigChecker(configBuilder, callback, (byte) 2));
        return configBuilder;
    }

    public void setCaptureRequestOption(CaptureRequest.Key key, Object value) {
        // The camera2 key is turned into a config option and stored at REQUIRED priority in the
        // live mutable map.
        ConfigOption keyFor = CaptureOptionKeys.keyFor(key);
        this.mutableConfig.putOption(keyFor, OptionPriority.REQUIRED, value);
    }

    @Override
    public OptionsReader getController() {
        // Mode 4, and any mode other than 2 or 3, produce PreviewUseCase.
        switch (this.mode) {
            case 2:
                return new ImageAnalysisUseCase(ImmutableOptions.from(this.mutableConfig));
            case 3:
                return new RequestContext2(ImmutableOptions.from(this.mutableConfig));
            default:
                return new PreviewUseCase(ImmutableOptions.from(this.mutableConfig));
        }
    }

    public UseCaseZoomController createSessionConfig() {
        UseCaseZoomController sessionConfig = new UseCaseZoomController(ImmutableOptions.from(this.mutableConfig));
        return sessionConfig;
    }

    @Override
    public final OptionsMap getSource() {
        // Modes 0 and 1 throw a NullPointerException through throw null; every other mode returns
        // the live mutable map rather than a snapshot.
        switch (this.mode) {
            case 0:
            case 1:
                throw null;
            case 2:
                return this.mutableConfig;
            case 3:
                return this.mutableConfig;
        }
        return this.mutableConfig;
    }
}
