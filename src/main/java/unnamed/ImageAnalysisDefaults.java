/*
 * Builds one default image-analysis config when the class loads. Options are gathered in the
 * mutable map of a PipelineHelpers: a 640x480 default resolution, surface priority 1, target
 * aspect ratio 0, a resolution selector and SDR dynamic range. The selector wraps a size state
 * that holds SizeConstants.defaultSize and is flagged ready. The finished map is passed through
 * OptionsBundles.copyOf into the ImageAnalysisConfig kept in defaultConfig.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final ImageAnalysisConfig defaultConfig;

    static {
        Size defaultResolution = new Size(640, 480);
        PlatformUtils variant = PlatformUtils.variantOne;
        Size fallbackSize = SizeConstants.defaultSize;
        PreviewSizeState sizeState = new PreviewSizeState();
        sizeState.size = fallbackSize;
        sizeState.ready = true;
        ResolutionSelection selection = new ResolutionSelection(variant, sizeState);
        PipelineHelpers helpers = new PipelineHelpers((byte) 2);
        ConfigOption resolutionOption = ImageOutputConfig.OPTION_DEFAULT_RESOLUTION;
        OptionsMap options = helpers.mutableConfig;
        options.addOptional(resolutionOption, defaultResolution);
        options.addOptional(OptionsReader.OPTION_SURFACE_PRIORITY, 1);
        options.addOptional(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 0);
        options.addOptional(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, selection);
        DynamicRangeType dynamicRange = DynamicRangeType.SDR;
        ImageAnalysisConfig config = null;
        if (dynamicRange.equals(dynamicRange)) {
            options.addOptional(ImageInputConfig.OPTION_DYNAMIC_RANGE, dynamicRange);
            config = new ImageAnalysisConfig(OptionsBundles.copyOf(options));
        } else {
            ErrorUtils.reportError("ImageAnalysis currently only supports SDR");
        }
        defaultConfig = config;
    }
}
