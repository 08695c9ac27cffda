/*
 * Measures the layout size of text and packs width and height into a single long. The default
 * variant measures one line of ten 'H' characters.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class TextMeasure {
    public static final String sampleText = StringsKt.repeat("H", 10);

    /** Measures the text and packs the rounded width into the high and the height into the low 32 bits. */
    public static final long measureTextSize(iud textStyle, DensityScale densityScale, y26 densityToUse, String text, int maxLines) {
        List list = CollectionsKt.emptyList();
        // The constraints come from LayoutConstraints.create(0, 0, 15), and an empty list is
        // passed for the list argument.
        TextMeasurement measurement = TextLayouts.measure(text, textStyle, LayoutConstraints.create(0, 0, 15), densityScale, densityToUse, list, maxLines, 64);
        // The height is masked to 32 bits so that a negative value cannot overwrite the width. For
        // example, width 120 and height 40 pack to (120 << 32) | 40.
        return (long) NumberUtils.toInt(measurement.intrinsics.getMaxWidth()) << 32 | NumberUtils.toInt(measurement.getHeight()) & 0xffffffffL;
    }

    public static long measureDefaultTextSize(iud textStyle, DensityScale densityScale, y26 density) {
        return measureTextSize(textStyle, densityScale, density, sampleText, 1);
    }
}
