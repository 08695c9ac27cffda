/*
 * Builds one shared request context for still capture when the class loads. A mutable option set
 * is filled with surface priority 4, the still-capture type, aspect ratio 0, a size preference,
 * output format 0 and standard dynamic range. That set is then wrapped through
 * ImmutableOptions.copyOf into DEFAULTS.
 */
package unnamed;

public final class CaptureDefaults {
    public static final RequestContext2 DEFAULTS;

    static {
        CaptureType captureType = CaptureType.STILL_CAPTURE;
        SizePreference sizePreference = new SizePreference(PlatformUtils.variantOne, PreviewSizeState.DEFAULT);
        OptionsBuilder optionsBuilder = new OptionsBuilder((byte) 3);
        OptionSet optionSet0 = optionsBuilder.options;
        optionSet0.insertOption(OptionsReader.SURFACE_PRIORITY, 4);
        optionSet0.insertOption(OptionsReader.CAPTURE_TYPE, captureType);
        optionSet0.insertOption(OutputOptions.ASPECT_RATIO, 0);
        optionSet0.insertOption(OutputOptions.SIZE_PREFERENCE, sizePreference);
        optionSet0.insertOption(RequestContext2.OUTPUT_FORMAT, 0);
        optionSet0.insertOption(InputFormatOptions.DYNAMIC_RANGE, DynamicRangeType.STANDARD);
        DEFAULTS = new RequestContext2(ImmutableOptions.copyOf(optionSet0));
    }
}
