/*
 * Builds one fixed default configuration when the class loads. Five optional entries are written
 * into a builder's mutable config and then frozen into ImmutableOptions: capture mode 2, flags 0,
 * a preview target, enabled true and the default dynamic range.
 */
package unnamed;

/**
 * Holds the default {@link DefaultConfig} instance.
 */
public final class DefaultConfigHolder {

    public static final DefaultConfig DEFAULT_CONFIG;
    static {
        PlatformPreviewState previewState = new PlatformPreviewState(
                PlatformUtils.variantOne,
                PreviewSizeState.DEFAULT
                );

        // Only the builder's mutable config is used; it collects the options that are added below.
        UseCaseConfigBuilder builder = new UseCaseConfigBuilder((byte) 4);

        Option<Integer> captureModeOption = OptionsReader.CAPTURE_MODE;
        Integer captureMode = 2;
        builder.mutableConfig.addOptional(captureModeOption, captureMode);
        Option<Integer> flagsOption = CaptureKeys.OPTION_FLAGS;
        Integer flags = 0;
        builder.mutableConfig.addOptional(flagsOption, flags);
        Option<PlatformPreviewState> targetOption = CaptureKeys.OPTION_TARGET;
        builder.mutableConfig.addOptional(targetOption, previewState);
        Option<Boolean> enabledOption = OptionsReader.OPTION_ENABLED;
        Boolean enabled = true;
        builder.mutableConfig.addOptional(enabledOption, enabled);
        Option<DynamicRangeType> rangeOption = OptionKeys.OPTION_RANGE;
        DynamicRangeType range = DynamicRangeType.DEFAULT;
        builder.mutableConfig.addOptional(rangeOption, range);

        // All five options must be added before this line, because DEFAULT_CONFIG is built from
        // the builder's config at this point.
        DEFAULT_CONFIG = new DefaultConfig(ImmutableOptions.from(builder.mutableConfig));
    }
}
