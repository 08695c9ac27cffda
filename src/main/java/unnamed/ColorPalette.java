/*
 * Defines shared Compose colors as static constants. Single colors are packed longs made by
 * ColorKt.Color, and gradients are lists of Color objects boxed from such longs. The class is
 * abstract and has only static fields, so callers use only its constants, which are all built once
 * when the class initializes. Several names share a value, either by repeating the same argument
 * or by pointing at the same constant.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    public static final long blueAccent = ColorKt.Color(4293324283L);
    public static final long goldAccent = ColorKt.Color(4290624965L);
    /**
     * Built from the same argument as goldAccent, so the two compare equal.
     */
    public static final long goldAccentAlt = ColorKt.Color(4290624965L);
    public static final long pinkAccent = ColorKt.Color(4294243831L);
    public static final long mediumBlue = ColorKt.Color(4285756285L);
    public static final long whiteColor = ColorValue.WHITE;
    public static final long whiteAlias = ColorValue.WHITE;
    public static final long mistGray = ColorKt.Color(4284582653L);
    /**
     * Uses the same argument as mistGray, so both names give one color.
     */
    public static final long slateGray = ColorKt.Color(4284582653L);
    public static final long lightSlate = ColorKt.Color(4286729477L);
    public static final long paleYellow = ColorKt.Color(4294533983L);
    public static final long darkBlue = ColorKt.Color(4280097826L);
    /**
     * Each long is boxed with ComposeJvm.Color.box_impl because a List holds objects, not
     * primitive longs. Stops keep the order written.
     */
    public static final List blueGradientPair = CollectionsKt.listOf((Object[]) new Color[]{ComposeJvm.Color.box_impl(ColorKt.Color(4285294166L)), ComposeJvm.Color.box_impl(ColorKt.Color(4278590788L))});
    public static final List greenGradientPair = CollectionsKt.listOf((Object[]) new Color[]{ComposeJvm.Color.box_impl(ColorKt.Color(4279976349L)), ComposeJvm.Color.box_impl(ColorKt.Color(4278391095L))});
    /**
     * Five stops alternate between two colors, so the gradient starts and ends on the same one.
     */
    public static final List ringGradient = CollectionsKt.listOf((Object[]) new Color[]{ComposeJvm.Color.box_impl(ColorKt.Color(4294956436L)), ComposeJvm.Color.box_impl(ColorKt.Color(4294964941L)), ComposeJvm.Color.box_impl(ColorKt.Color(4294956436L)), ComposeJvm.Color.box_impl(ColorKt.Color(4294964941L)), ComposeJvm.Color.box_impl(ColorKt.Color(4294956436L))});
    /**
     * Refers to the same list object as ringGradient, not a copy.
     */
    public static final List ringGradientAlias = ringGradient;
    public static final long warmBackground = ColorKt.Color(4292660661L);
    public static final long coolBackground = ColorKt.Color(4282264589L);
    public static final List roseGradientPair = CollectionsKt.listOf((Object[]) new Color[]{ComposeJvm.Color.box_impl(ColorKt.Color(4293902450L)), ComposeJvm.Color.box_impl(ColorKt.Color(4294633142L))});
    public static final List tealGradientPair = CollectionsKt.listOf((Object[]) new Color[]{ComposeJvm.Color.box_impl(ColorKt.Color(4283518016L)), ComposeJvm.Color.box_impl(ColorKt.Color(4278652961L))});
    public static final long highlightColor = ColorKt.Color(4294309365L);
    public static final long fallbackColor = ColorValue.FALLBACK;
    public static final long shadowColor = ColorKt.Color(805306368);
}
