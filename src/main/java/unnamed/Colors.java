package unnamed;

public abstract class Colors {
    public static final long paletteColor1;
    public static final long paletteColor10;
    public static final long paletteColor11;
    public static final long paletteColor12;
    public static final long paletteColor13;
    public static final long paletteColor14;
    public static final long paletteColor15;
    public static final long paletteColor16;
    public static final long paletteColor17;
    public static final long paletteColor18;
    public static final long paletteColor2;
    public static final long paletteColor3;
    public static final long paletteColor4;
    public static final long paletteColor5;
    public static final long paletteColor6;
    public static final long paletteColor7;
    public static final long paletteColor8;
    public static final long paletteColor9;

    static {
        paletteColor1 = wag.d(4280097826L);
        paletteColor2 = wag.d(4285756285L);
        paletteColor3 = wag.d(4290624965L);
        paletteColor4 = wag.d(4287936605L);
        wag.d(4279192705L);
        paletteColor5 = wag.d(4284582653L);
        paletteColor6 = wag.d(4294533983L);
        paletteColor7 = wag.d(4294941445L);
        wag.d(4284582653L);
        paletteColor8 = wag.d(4287936605L);
        wag.d(4279637527L);
        paletteColor9 = wag.d(4283321943L);
        paletteColor10 = wag.d(4280887598L);
        wag.d(4282335049L);
        paletteColor11 = wag.d(4294963183L);
        paletteColor12 = wag.d(4293718527L);
        paletteColor13 = wag.d(4294309365L);
        paletteColor14 = wag.d(4293455359L);
        paletteColor15 = wag.d(4287474687L);
        paletteColor16 = wag.b(643926781);
        paletteColor17 = wag.b(637534208);
        paletteColor18 = wag.b(536870912);
    }
}
