package unnamed;

/**
 * ARGB colors. Gray and LightWhite3 share a value, as do Orange and DarkRed, and TranslucentWhite1
 * and TranslucentWhite2. Changing one does not change its twin.
 */
public abstract class ColorPalette3 {
    public static final long Gray = ColorUtils.fromArgbLong(4288848552L);
    public static final long NoneWithLight = ColorUtils.fromArgbLong(2818572288L);
    public static final long Light1 = ColorUtils.fromArgbLong(4280887598L);
    public static final long LightWhite3 = ColorUtils.fromArgbLong(4288848552L);
    public static final long HalfBlack = ColorUtils.fromArgbLong(4279637527L);
    public static final long Blue = ColorUtils.fromArgbLong(4281881338L);
    public static final long MediumGray = ColorUtils.fromArgbLong(4283321943L);
    /**
     * These values fit in an int, so the int overload is used.
     */
    public static final long TranslucentWhite1 = ColorUtils.fromArgbInt(452984831);
    public static final long TranslucentWhite2 = ColorUtils.fromArgbInt(452984831);
    public static final long TranslucentWhite3 = ColorUtils.fromArgbInt(654311423);
    public static final long Pinky = ColorUtils.fromArgbLong(4285690490L);
    public static final long Yellow = ColorUtils.fromArgbLong(4294964936L);
    public static final long Orange = ColorUtils.fromArgbLong(4294828897L);
    public static final long TranslucentWhite4 = ColorUtils.fromArgbLong(3019898879L);
    public static final long DarkRed = ColorUtils.fromArgbLong(4294828897L);
    public static final long DarkGray = ColorUtils.fromArgbLong(4280097826L);
    public static final long Transparent11 = ColorUtils.fromArgbLong(2147483648L);
}
