/*
 * Maps nine fixed labels to color pairs and supplies a fallback pair for any label not in the map.
 * Each pair holds two boxed Compose colors with the same RGB. The first color has alpha 0x1A,
 * which is 26 of 255 or about 10% opacity. The second color has alpha 0xFF and is fully opaque.
 * Both fields are filled once, in the static initializer.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import androidx.compose.ui.graphics.ColorKt;

public abstract class RangeTable {
    public static final Map ranges;
    public static final Pair defaultRange;

    static {
        // There are nine slots, and indices 0 to 8 are each assigned below.
        Pair[] pairs = new Pair[9];

        // The L suffix on the opaque literal selects the Long overload of Color, and the
        // translucent literal uses the int overload.
        pairs[0] = TuplesKt.to("AI题词", TuplesKt.to(ComposeJvm.Color.box_impl(ColorKt.Color(0x1A618AFD)), ComposeJvm.Color.box_impl(ColorKt.Color(0xFF618AFDL))));
        pairs[1] = TuplesKt.to("AR助播", TuplesKt.to(ComposeJvm.Color.box_impl(ColorKt.Color(0x1AFF9B05)), ComposeJvm.Color.box_impl(ColorKt.Color(0xFFFF9B05L))));
        pairs[2] = TuplesKt.to("虚拟背景", TuplesKt.to(ComposeJvm.Color.box_impl(ColorKt.Color(0x1AD82DF4)), ComposeJvm.Color.box_impl(ColorKt.Color(0xFFD82DF4L))));
        Pair entry = TuplesKt.to("精整字幕", TuplesKt.to(ComposeJvm.Color.box_impl(ColorKt.Color(0x1AFF2240)), ComposeJvm.Color.box_impl(ColorKt.Color(0xFFFF2240L))));
        // entry1 through entry4 share the 0x35AF92 pair, and entry5 reuses the 0xFF2240 pair of
        // entry.
        Pair entry1 = TuplesKt.to("优秀作品", TuplesKt.to(ComposeJvm.Color.box_impl(ColorKt.Color(0x1A35AF92)), ComposeJvm.Color.box_impl(ColorKt.Color(0xFF35AF92L))));
        Pair entry2 = TuplesKt.to("入门必看", TuplesKt.to(ComposeJvm.Color.box_impl(ColorKt.Color(0x1A35AF92)), ComposeJvm.Color.box_impl(ColorKt.Color(0xFF35AF92L))));
        Pair entry3 = TuplesKt.to("进阶教程", TuplesKt.to(ComposeJvm.Color.box_impl(ColorKt.Color(0x1A35AF92)), ComposeJvm.Color.box_impl(ColorKt.Color(0xFF35AF92L))));
        Pair entry4 = TuplesKt.to("有问必答", TuplesKt.to(ComposeJvm.Color.box_impl(ColorKt.Color(0x1A35AF92)), ComposeJvm.Color.box_impl(ColorKt.Color(0xFF35AF92L))));
        Pair entry5 = TuplesKt.to("财经", TuplesKt.to(ComposeJvm.Color.box_impl(ColorKt.Color(0x1AFF2240)), ComposeJvm.Color.box_impl(ColorKt.Color(0xFFFF2240L))));
        // The pairs are stored after the first three, so mapOf keeps the order: the array entries
        // first, then entry through entry5.
        pairs[3] = entry;
        pairs[4] = entry1;
        pairs[5] = entry2;
        pairs[6] = entry3;
        pairs[7] = entry4;
        pairs[8] = entry5;

        ranges = MapsKt.mapOf(pairs);
        // Used when a label is missing from ranges. It keeps the same 0x1A and 0xFF alpha split on
        // RGB 0x2541D7.
        defaultRange = TuplesKt.to(ComposeJvm.Color.box_impl(ColorKt.Color(0x1A2541D7)), ComposeJvm.Color.box_impl(ColorKt.Color(0xFF2541D7L)));
    }
}
