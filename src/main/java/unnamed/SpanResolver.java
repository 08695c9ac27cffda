/*
 * Two-argument function with two shared instances chosen by mode. startResolver picks a caption
 * segment's start colour: an override with colours takes precedence over the style's text colours,
 * and two or more colours yield a fixed start constant rather than a listed colour. durationMapper
 * converts a colour to an ARGB Integer, or returns FALSE for the unspecified colour.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SpanResolver implements Function2 {
    public static final SpanResolver durationMapper;
    public static final SpanResolver startResolver;
    public final byte mode;

    static {
        SpanResolver spanResolver = new SpanResolver((byte) 0);
        startResolver = spanResolver;
        SpanResolver spanResolver2 = new SpanResolver((byte) 1);
        durationMapper = spanResolver2;
    }

    public SpanResolver(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                CaptionSegment seg = (CaptionSegment) obj;
                CaptionStyle style = (CaptionStyle) obj2;
                seg.getClass();
                style.getClass();
                List list = style.textColors;
                StyleOverride styleOverride = seg.styleOverride;
                if (styleOverride != null) {
                    List list2 = styleOverride.colors;
                    // A null or empty override list falls back to the style's colours, as if there
                    // were no override.
                    if (list2 != null && !list2.isEmpty()) {
                        if (list2.size() >= 2) {
                            // any visible colour selects the start colour, otherwise all are fully transparent
                            for (ColorValue color : (Iterable<ColorValue>) list2) {
                                if (ColorValue.alphaOf(color.value) != 0.0F) {
                                    return new ColorValue(ColorValue.SELECTED_START);
                                }
                            }
                            return new ColorValue(ColorValue.CLEAR_START);
                        }
                        // A single override colour is used as is.
                        return new ColorValue(((ColorValue) CollectionsKt.first(list2)).value);
                    }
                    // Several style colours give DEFAULT_START, one gives that colour and none
                    // gives FALLBACK_START; for example, style colours [red] return red.
                    if (list.size() >= 2) {
                        return new ColorValue(ColorValue.DEFAULT_START);
                    }
                    ColorValue colorValue = (ColorValue) CollectionsKt.firstOrNull(list);
                    return new ColorValue(colorValue != null ? colorValue.value : ColorValue.FALLBACK_START);
                }
                if (list.size() >= 2) {
                    return new ColorValue(ColorValue.DEFAULT_START);
                }
                ColorValue colorValue2 = (ColorValue) CollectionsKt.firstOrNull(list);
                return new ColorValue(colorValue2 != null ? colorValue2.value : ColorValue.FALLBACK_START);
            }
            default: {
                SelectionState4 seedColor = (SelectionState4) obj;
                // The result is a Boolean or an Integer depending on the colour, so callers must
                // check its type.
                long j = ((ColorValue) obj2).value;
                // 16 is the packed value of an unspecified colour
                if (j == 16L) {
                    return Boolean.FALSE;
                }
                return Integer.valueOf(ColorFactory.toArgb(j));
            }
        }
    }
}
