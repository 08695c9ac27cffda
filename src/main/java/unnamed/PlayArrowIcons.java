/*
 * Builds and caches the filled play-arrow ImageVector, and chains a PainterElement onto a
 * modifier, using bit flags in defaults to pick alignment and alpha.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class PlayArrowIcons {
    public static ImageVector defaultIcon;
    public static ImageVector playArrowCache;

    public static final ImageVector getPlayArrow() {
        // The first call builds the vector and stores it in playArrowCache; later calls return
        // that same instance.
        ImageVector cached = PlayArrowIcons.playArrowCache;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        List emptyPath = PathDataList.empty;
        SolidColor2 solidColor2 = new SolidColor2(ColorValue.defaultColor);
        ArrayList arrayList = new ArrayList(32);
        // The path traces a triangle in the 24-unit viewport: from (8,5) down 14 to (8,19), then
        // by (11,-7) to (19,12), and Close returns to (8,5).
        arrayList.add(new MoveToNode(8.0f, 5.0f));
        arrayList.add(new RelativeVerticalToNode(14.0f));
        arrayList.add(new RelativeLineToNode(11.0f, -7.0f));
        arrayList.add(Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, 0, solidColor2, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector build = builder.build();
        PlayArrowIcons.playArrowCache = build;
        return build;
    }

    public static Modifier2 paint(Modifier2 modifier, Painter painter, Alignment2 alignment, ComposeShape shape, float alpha, ColorFilter2 colorFilter, int defaults) {
        // Bit 4 of defaults swaps in center alignment and bit 16 forces alpha to 1; a defaults
        // value of 20 applies both.
        if ((defaults & 4) != 0) {
            alignment = Alignments.center;
        }
        Alignment2 alignment2 = alignment;
        float f2 = (defaults & 16) != 0 ? 1.0f : alpha;
        return modifier.then(new PainterElement(painter, alignment2, shape, f2, colorFilter));
    }
}
