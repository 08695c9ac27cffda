/*
 * Builds a ColorPalette2 with per-argument defaults and maps a palette color to its paired content
 * color. resolveColorOrDefault reads the current palette from the composer with LocalColorScheme.
 * It then resolves through resolveColor and falls back to ThemeDefaults4.defaultStyle.
 */
package unnamed;

import kotlin.ULong;

public abstract class ColorDefaults {

    /**
     * Key that resolveColorOrDefault passes to composer.j to get the current ColorPalette2.
     */
    public static final StateRecordFactory LocalColorScheme =
            new StateRecordFactory(new DefaultProviderFactory((byte) 7), (byte) 1);

    /**
     * A set bit in i makes the matching argument take its default. Example: i = 3 replaces j and
     * j2 and keeps the rest. The mask value 8 is never tested and j4 uses 16, because the fourth
     * slot is filled apart from the arguments.
     */
    public static ColorPalette2 createColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, int i) {
        if ((i & 1) != 0) {
            j = ColorFactory.d(4284612846L);
        }
        long j11 = j;
        if ((i & 2) != 0) {
            j2 = ColorFactory.d(4281794739L);
        }
        long j12 = j2;
        if ((i & 4) != 0) {
            j3 = ColorFactory.d(4278442694L);
        }
        long j13 = j3;
        // The fourth color has no parameter and always takes its default.
        long j14 = ColorFactory.d(4278290310L);
        if ((i & 16) != 0) {
            j4 = ColorValue.UNSET_COLOR;
        }
        long j15 = j4;
        if ((i & 32) != 0) {
            j5 = ColorValue.UNSET_COLOR;
        }
        long j16 = j5;
        if ((i & 64) != 0) {
            j6 = ColorFactory.d(4289724448L);
        }
        long j17 = j6;
        if ((i & 128) != 0) {
            j7 = ColorValue.UNSET_COLOR;
        }
        long j18 = j7;
        if ((i & 256) != 0) {
            j8 = ColorValue.DEFAULT_COLOR;
        }
        long j19 = j8;
        if ((i & 512) != 0) {
            j9 = ColorValue.DEFAULT_COLOR;
        }
        long j20 = j9;
        if ((i & 1024) != 0) {
            j10 = ColorValue.DEFAULT_COLOR;
        }
        long j21 = j10;
        long j22 = ColorValue.UNSET_COLOR;
        // j4 through j10 land in palette slots five to eleven; the twelfth slot is always
        // UNSET_COLOR and the last argument is always true.
        return new ColorPalette2(j11, j12, j13, j14, j15, j16, j17, j18, j19, j20, j21, j22, true);
    }

    /**
     * Checks the entries in a fixed order and returns the first match's content color. Primary or
     * primaryVariant give onPrimary and secondary or secondaryVariant give onSecondary;
     * background, surface and error follow. If two entries hold the same color, the earlier one
     * wins; no match returns FALLBACK_COLOR.
     */
    public static final long resolveColor(ColorPalette2 colors, long color) {
        MutableValue valuestate = colors.onSecondary;
        int colorIndex = ColorValue.colorIndex;
        if (ULong.equals_impl0(color, colors.getPrimary())) {
            return colors.getOnPrimary();
        }
        if (ULong.equals_impl0(color, ((ColorValue) ((SnapshotMutableState) colors.primaryVariant).getValue()).value)) {
            return colors.getOnPrimary();
        }
        if (ULong.equals_impl0(color, colors.getSecondary())) {
            return ((ColorValue) ((SnapshotMutableState) valuestate).getValue()).value;
        }
        if (ULong.equals_impl0(color, ((ColorValue) ((SnapshotMutableState) colors.secondaryVariant).getValue()).value)) {
            return ((ColorValue) ((SnapshotMutableState) valuestate).getValue()).value;
        }
        if (ULong.equals_impl0(color, colors.getBackground())) {
            return ((ColorValue) ((SnapshotMutableState) colors.onBackground).getValue()).value;
        }
        if (ULong.equals_impl0(color, colors.getSurface())) {
            return colors.getOnSurface();
        }
        if (ULong.equals_impl0(color, colors.getError())) {
            return ((ColorValue) ((SnapshotMutableState) colors.onError).getValue()).value;
        }
        return ColorValue.FALLBACK_COLOR;
    }

    public static final long resolveColorOrDefault(long color, Composer composer) {
        // b0 here and p(false) below are paired around the lookup and must stay balanced.
        composer.b0(-583917585);
        long l = resolveColor((ColorPalette2) composer.j(LocalColorScheme), color);
        // A resolved value equal to 16 is replaced by the color from ThemeDefaults4.defaultStyle.
        if (l == 16) {
            l = ((ColorValue) composer.j(ThemeDefaults4.defaultStyle)).value;
        }
        composer.p(false);
        return l;
    }
}
