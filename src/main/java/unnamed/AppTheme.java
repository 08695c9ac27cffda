/*
 * Defines the app's light and dark color palettes, its text scale and two composition locals as
 * statics built once at class load. ProvideAppTheme chooses one palette, either from its flag or
 * from the system night mode, and provides that palette and the typography through the locals to
 * the content lambda. The palettes are positional argument lists, so a slot's meaning comes only
 * from its position in the AiCopyPalette constructor.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class AppTheme {
    public static final AiCopyPalette lightColors;

    public static final AiCopyPalette darkColors;

    public static final w35 LocalAppColors;

    public static final AiCopyTypeScale appTypography;

    public static final w35 LocalAppTypography;

    static {
        // These eight colors are shared: each one sits at the same slot in both palettes, except
        // flatLong3, which only the light palette uses (the dark one puts its own color in those
        // two slots).
        long flatLong = wag.d(4281881338L);
        long flatLong2 = wag.d(4287905279L);
        long flatLong3 = wag.d(4294108927L);
        long flatLong4 = wag.d(4281288150L);
        long flatLong5 = wag.d(4294967295L);
        long flatLong6 = wag.d(4290007817L);
        long flatLong7 = wag.d(4291111478L);
        long flatLong8 = wag.d(4292442624L);
        // 29 positional colors; the order must match the AiCopyPalette constructor, so inserting
        // or moving an argument shifts the meaning of every later slot.
        lightColors = new AiCopyPalette(
                wag.d(4294967295L),
                wag.d(4294309367L),
                wag.d(4294309367L),
                wag.d(4294309367L),
                wag.d(4290822340L),
                wag.d(4290822340L),
                wag.d(4278190080L),
                wag.d(4285690490L),
                wag.d(4288848552L),
                flatLong,
                flatLong4,
                wag.d(4293652991L),
                flatLong5,
                wag.d(4288526591L),
                flatLong2,
                flatLong3,
                flatLong2,
                flatLong3,
                flatLong6,
                wag.d(4294832349L),
                flatLong7,
                wag.d(4294698466L),
                wag.d(4293652991L),
                flatLong,
                wag.d(4292532957L),
                wag.d(4293914610L),
                wag.d(4290822340L),
                flatLong8,
                wag.d(4294962119L));
        // Keeps the same 29 slots as lightColors so each slot plays the same role in dark mode;
        // only the non-shared entries differ.
        darkColors = new AiCopyPalette(
                wag.d(4279637530L),
                wag.d(4280361255L),
                wag.d(4280361255L),
                wag.d(4280492842L),
                wag.d(4282006082L),
                wag.d(4282861393L),
                wag.d(4294111989L),
                wag.d(4289243312L),
                wag.d(4286216834L),
                flatLong,
                flatLong4,
                wag.d(4280297037L),
                flatLong5,
                wag.d(4289709311L),
                flatLong2,
                wag.d(4281213511L),
                flatLong2,
                wag.d(4281213511L),
                flatLong6,
                wag.d(4282001938L),
                flatLong7,
                wag.d(4281999646L),
                wag.d(4280297037L),
                flatLong,
                wag.d(4281084979L),
                wag.d(4280690220L),
                wag.d(4284111459L),
                flatLong8,
                wag.d(4282002962L));

        // The colors local is made from a LocalFactory tagged 13 and the typography local at 201
        // from one tagged 14; ProvideAppTheme supplies the actual values.
        LocalAppColors = new w35(new LocalFactory((byte) 13), (byte) 1);

        // Seven styles in three weights; line height is font size plus 8 for the larger sizes
        // (18/26, 16/24) and plus 6 for the smaller ones (14/20, 12/18).
        appTypography = new AiCopyTypeScale(
                textStyle(p46.i, 18, 26),
                textStyle(p46.i, 16, 24),
                textStyle(p46.i, 14, 20),
                textStyle(p46.g, 14, 20),
                textStyle(p46.h, 14, 20),
                textStyle(p46.g, 12, 18),
                textStyle(p46.h, 12, 18));

        LocalAppTypography = new w35(new LocalFactory((byte) 14), (byte) 1);
    }

    /**
     * The flag z picks the dark palette, but it is replaced by the system night mode unless bit 0
     * of i is set and composer.B() returns false.
     */
    public static final void ProvideAppTheme(int i, ComposableLambda2 composableLambda2, cv3 composer, boolean z) {
        composer.d0(-1361216787);
        // OR-ing in 2 means the second test depends only on bits 0 and 4 of i: with i = 16, i2 =
        // 18 and 18 & 0x13 = 18, so the test passes false; any i with bit 0 set passes true.
        int i2 = i | 2;
        if (composer.S(i2 & 1, (i2 & 0x13) != 18)) {
            composer.X();
            boolean z2 = (i & 1) != 0 && !composer.B();
            if (z2) {
                composer.V();
            } else {
                // Follow the system night mode setting.
                z = (((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
            }
            composer.q();
            final AiCopyPalette palette;
            // In the system case, uiMode & 48 keeps Android's night-mode bits and 32 means night
            // mode is on, so z is true exactly then.
            if (z) {
                palette = darkColors;
            } else {
                palette = lightColors;
            }
            // Both locals are provided together, and the content lambda also receives the chosen
            // palette directly.
            ComposeHelpers.b(
                    new qf1[]{
                            LocalAppColors.a(palette),
                            LocalAppTypography.a(appTypography)},
                    sbg.g(128327597, new ComposeLambda5(palette, composableLambda2, (byte) 11), composer),
                    composer,
                    56);
        } else {
            composer.V();
        }
        // The restart lambda carries the resolved z and the original i, so a recomposition runs
        // ProvideAppTheme again with the same inputs.
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new UiActionLambda(z, composableLambda2, i, (byte) 0);
        }
    }

    /**
     * Only font size (from i), weight and line height (from i2) vary between calls; every other
     * argument is fixed at zero, null or z26.b.
     */
    public static final iud textStyle(p46 fontWeight, int i, int i2) {
        return new iud(
                0L,
                og.c(i),
                fontWeight,
                null,
                z26.b,
                0L,
                null,
                null,
                0,
                og.c(i2),
                null,
                null,
                16646105);
    }
}
