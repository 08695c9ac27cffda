package unnamed;

public abstract class DefaultTextStyle {

    /**
     * Shared style built once when the class loads: normal weight at 16 sp.
     */
    public static final Typography defaultStyle;

    static {
        FontWeight2 weight = FontWeight2.NormalAlias;
        long sp = ViewTransition.sp(16);
        defaultStyle = new Typography(new TextStyle(0L, sp, weight, null, FontDefaults.DEFAULT, 0L, null, null, 0, 0L, null, null, 16777177), 15871);
    }
}
