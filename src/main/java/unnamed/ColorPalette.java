package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ColorPalette {
    public static final long blueAccent = ColorFactory.fromArgbLong(4293324283L);
    public static final long goldAccent = ColorFactory.fromArgbLong(4290624965L);
    public static final long goldAccentAlt = ColorFactory.fromArgbLong(4290624965L);
    public static final long pinkAccent = ColorFactory.fromArgbLong(4294243831L);
    public static final long mediumBlue = ColorFactory.fromArgbLong(4285756285L);
    public static final long whiteColor = ColorValue.WHITE;
    public static final long whiteAlias = ColorValue.WHITE;
    public static final long mistGray = ColorFactory.fromArgbLong(4284582653L);
    public static final long slateGray = ColorFactory.fromArgbLong(4284582653L);
    public static final long lightSlate = ColorFactory.fromArgbLong(4286729477L);
    public static final long paleYellow = ColorFactory.fromArgbLong(4294533983L);
    public static final long darkBlue = ColorFactory.fromArgbLong(4280097826L);
    public static final List blueGradientPair = CollectionsKt.listOf((Object[]) new ColorValue[]{new ColorValue(ColorFactory.fromArgbLong(4285294166L)), new ColorValue(ColorFactory.fromArgbLong(4278590788L))});
    public static final List greenGradientPair = CollectionsKt.listOf((Object[]) new ColorValue[]{new ColorValue(ColorFactory.fromArgbLong(4279976349L)), new ColorValue(ColorFactory.fromArgbLong(4278391095L))});
    public static final List ringGradient = CollectionsKt.listOf((Object[]) new ColorValue[]{new ColorValue(ColorFactory.fromArgbLong(4294956436L)), new ColorValue(ColorFactory.fromArgbLong(4294964941L)), new ColorValue(ColorFactory.fromArgbLong(4294956436L)), new ColorValue(ColorFactory.fromArgbLong(4294964941L)), new ColorValue(ColorFactory.fromArgbLong(4294956436L))});
    public static final List ringGradientAlias = ringGradient;
    public static final long warmBackground = ColorFactory.fromArgbLong(4292660661L);
    public static final long coolBackground = ColorFactory.fromArgbLong(4282264589L);
    public static final List roseGradientPair = CollectionsKt.listOf((Object[]) new ColorValue[]{new ColorValue(ColorFactory.fromArgbLong(4293902450L)), new ColorValue(ColorFactory.fromArgbLong(4294633142L))});
    public static final List tealGradientPair = CollectionsKt.listOf((Object[]) new ColorValue[]{new ColorValue(ColorFactory.fromArgbLong(4283518016L)), new ColorValue(ColorFactory.fromArgbLong(4278652961L))});
    public static final long highlightColor = ColorFactory.fromArgbLong(4294309365L);
    public static final long fallbackColor = ColorValue.FALLBACK;
    public static final long shadowColor = ColorFactory.fromArgb(805306368);
}
