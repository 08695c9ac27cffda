/*
 * Builds a fixed table of text styles (typography, not colors); each style pairs a font size, a
 * weight and a line height, both measured in sp. Every style uses the cn font family from
 * TypographyProvider except captionHans, which uses the hans family. After the concrete styles are
 * built, the fields ending in Default are set to existing instances rather than new ones. Every
 * field is final and assigned once, in the constructor.
 */
package unnamed;

public final class ColorScheme {
    /**
     * This is the only style in the hans family; it has the same 8sp size and 14sp line height as
     * labelSmall, but weight 400 instead of bold.
     */
    public final TextStyle captionHans;
    public final TextStyle displayLarge;
    public final TextStyle displayLargeDefault;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle displayDefault;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineLargeDefault;
    public final TextStyle headlineDefault;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle titleDefault;
    public final TextStyle titleLargeDefault;
    public final SharedComponentHub sharedHub;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle labelDefault;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    public ColorScheme() {
        // This is the shared weight for the bold styles; headlineLarge passes the literal 700,
        // which is the same value.
        int boldWeight = 700;
        FontFamilyGroup cnFontFamily = TypographyProvider.cnFontFamily;
        // The display styles step down in size/line height: 24/32, 20/28 and 18/26 sp, all bold.
        TextStyle style = new TextStyle(0, TextSizes.sp(24), new FontWeight2(boldWeight), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(32), null, null, 16646105);
        this.displayLarge = style;
        style = new TextStyle(0, TextSizes.sp(20), new FontWeight2(boldWeight), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(28), null, null, 16646105);
        this.displayMedium = style;
        style = new TextStyle(0, TextSizes.sp(18), new FontWeight2(boldWeight), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(26), null, null, 16646105);
        this.displaySmall = style;
        // The headline styles are 16/24 and 14/22 sp, both bold.
        style = new TextStyle(0, TextSizes.sp(16), new FontWeight2(700), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(24), null, null, 16646105);
        this.headlineLarge = style;
        style = new TextStyle(0, TextSizes.sp(14), new FontWeight2(boldWeight), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(22), null, null, 16646105);
        this.headlineMedium = style;
        // The title styles are 16/22 and 14/20 at weight 400, then 14/20 at weight 600.
        style = new TextStyle(0, TextSizes.sp(16), new FontWeight2(400), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(22), null, null, 16646105);
        this.titleLarge = style;
        style = new TextStyle(0, TextSizes.sp(14), new FontWeight2(400), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(20), null, null, 16646105);
        this.titleMedium = style;
        style = new TextStyle(0, TextSizes.sp(14), new FontWeight2(600), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(20), null, null, 16646105);
        this.titleSmall = style;
        // All body styles use weight 500: bodyLarge is 12/18, bodyMedium 16/24 and bodySmall
        // 14/20.
        style = new TextStyle(0, TextSizes.sp(12), new FontWeight2(500), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(18), null, null, 16646105);
        this.bodyLarge = style;
        style = new TextStyle(0, TextSizes.sp(16), new FontWeight2(500), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(24), null, null, 16646105);
        this.bodyMedium = style;
        style = new TextStyle(0, TextSizes.sp(14), new FontWeight2(500), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(20), null, null, 16646105);
        this.bodySmall = style;
        // The labels use weight 400 for 12/18 and 10/16, and bold for labelSmall at 8/14.
        style = new TextStyle(0, TextSizes.sp(12), new FontWeight2(400), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(18), null, null, 16646105);
        this.labelLarge = style;
        style = new TextStyle(0, TextSizes.sp(10), new FontWeight2(400), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(16), null, null, 16646105);
        this.labelMedium = style;
        style = new TextStyle(0, TextSizes.sp(8), new FontWeight2(boldWeight), null, cnFontFamily, 0, null, null, 0, TextSizes.sp(14), null, null, 16646105);
        this.labelSmall = style;
        FontFamilyRef hansFontFamily = TypographyProvider.hansFontFamily;
        style = new TextStyle(0, TextSizes.sp(8), new FontWeight2(400), null, hansFontFamily, 0, null, null, 0, TextSizes.sp(14), null, null, 16646105);
        this.captionHans = style;
        this.sharedHub = new SharedComponentHub((byte) 28);
        // These are aliases, so each Default field is the same instance as its source. For
        // example, titleDefault is titleMedium: 14sp at weight 400 with a 20sp line height.
        this.labelDefault = this.labelLarge;
        this.titleDefault = this.titleMedium;
        this.titleLargeDefault = this.titleLarge;
        this.headlineDefault = this.headlineMedium;
        this.headlineLargeDefault = this.headlineLarge;
        this.displayDefault = this.displaySmall;
        this.displayLargeDefault = this.displayLarge;
    }

}
