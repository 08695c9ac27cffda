package unnamed;

/**
 * Colors are built once at class load. The arguments are ARGB values written as unsigned 32-bit
 * numbers, which exceed int range and so are passed as long.
 */
public abstract class Swatches {
    public static final long swatchA;
    public static final long swatchB;
    public static final long swatchC;
    public static final long swatchD;
    public static final long swatchE;
    public static final long swatchF;
    public static final long swatchG;
    public static final long swatchH;

    static {
        ColorFactory.fromArgb(4294533983L);
        ColorFactory.fromArgb(4294963950L);
        ColorFactory.fromArgb(4291086286L);
        swatchA = ColorFactory.fromArgb(4280533827L);
        swatchB = ColorFactory.fromArgb(4294178804L);
        swatchC = ColorFactory.fromArgb(4279671603L);
        swatchD = ColorFactory.fromArgb(4294965482L);
        swatchE = ColorFactory.fromArgb(4288378704L);
        swatchF = ColorFactory.fromArgb(4294959277L);
        swatchG = ColorFactory.fromArgb(4293589485L);
        ColorFactory.fromArgb(4294309365L);
        swatchH = ColorFactory.fromArgb(4294244607L);
    }
}
