/*
 * Six fixed accent colors, each converted once by ColorKt.Color from a literal into a packed
 * Compose color long when the class initializes.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AccentColors {
    public static final long color1 = ColorKt.Color(4279376461L);
    public static final long color2 = ColorKt.Color(4281543446L);
    public static final long color3 = ColorKt.Color(4294967295L);
    public static final long color4 = ColorKt.Color(4288526591L);
    public static final long color5 = ColorKt.Color(4294946848L);
    public static final long color6 = ColorKt.Color(4288848552L);
}
