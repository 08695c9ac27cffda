/*
 * Builds a makeup menu icon as a vector image and exposes one shared menu item, MAKEUP, that pairs
 * the icon with a string resource label and a tag string. The class initializer first looks in
 * MakeupIconCache.icon and only builds the vector when that slot is null. Building opens a group
 * that is clipped to the full 24 by 24 square, adds three filled paths to it, closes the group and
 * stores the result back in the cache. MAKEUP is created last, once a vector is certain to exist.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.ArrayList;
import java.util.List;

public final class BeautyMakeupMenuItem extends BaseVectorIcon implements Labelled {
    public static final BeautyMakeupMenuItem MAKEUP;

    static {
        // Get or build the ImageVector
        ImageVector vec = MakeupIconCache.icon;
        // The path data below is built only when the cache is empty; the built vector is written
        // back at 119, so MAKEUP and the cache hold the same instance.
        if (vec == null) {
            // The 24 by 24 size matches the 24 by 24 viewport, so every path coordinate below is
            // in the 0 to 24 range.
            ImageVectorBuilder builder = new ImageVectorBuilder(
                    "IconBeautyMakeup", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224
            );

            // These nodes trace the clip rectangle: move to the origin, go 24 right, go down to y
            // 24, go 24 back left, then close, which covers the whole viewport.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new MoveTo(0.0F, 0.0F));
            nodes.add(new RelativeHorizontalTo(24.0F));
            nodes.add(new PathVerticalTo(24.0F));
            nodes.add(new RelativeHorizontalTo(-24.0F));
            nodes.add(CloseNode.INSTANCE);

            // The group has scale 1 and no rotation or translation, so it only adds the clip;
            // every path added after this belongs to it until popGroup at 117.
            builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, nodes);

            // Add three paths to the builder
            SolidColor2 fillA = new SolidColor2(ColorValue.DEFAULT_VALUE);
            List emptyList = TextSplitter.emptyResult;

            // The first path has two subpaths: an outer outline closed at 48, and a second outline
            // that starts at 49 and is closed by the helper at 61.
            PathBuilder2 pb1 = ExceptionFactory.startPath(20.24F, 3.18F);
            pb1.curveTo(20.599F, 3.387F, 20.722F, 3.846F, 20.515F, 4.205F);
            pb1.lineTo(15.943F, 12.122F);
            pb1.lineTo(16.404F, 12.389F);
            pb1.curveTo(17.241F, 12.872F, 17.528F, 13.942F, 17.045F, 14.779F);
            pb1.lineTo(13.099F, 21.614F);
            pb1.curveTo(12.615F, 22.451F, 11.545F, 22.738F, 10.708F, 22.255F);
            pb1.lineTo(3.873F, 18.309F);
            pb1.curveTo(3.036F, 17.825F, 2.749F, 16.755F, 3.232F, 15.918F);
            pb1.lineTo(7.179F, 9.083F);
            pb1.curveTo(7.662F, 8.246F, 8.732F, 7.959F, 9.569F, 8.442F);
            pb1.lineTo(10.031F, 8.709F);
            pb1.lineTo(12.759F, 3.985F);
            pb1.curveTo(13.085F, 3.419F, 13.927F, 2.625F, 15.197F, 2.269F);
            pb1.curveTo(16.506F, 1.902F, 18.215F, 2.011F, 20.24F, 3.18F);
            pb1.close();
            pb1.moveTo(8.819F, 9.741F);
            pb1.curveTo(8.7F, 9.672F, 8.547F, 9.713F, 8.478F, 9.833F);
            pb1.lineTo(4.531F, 16.668F);
            pb1.curveTo(4.462F, 16.788F, 4.503F, 16.94F, 4.623F, 17.009F);
            pb1.lineTo(11.458F, 20.956F);
            pb1.curveTo(11.578F, 21.025F, 11.731F, 20.984F, 11.8F, 20.864F);
            pb1.lineTo(15.746F, 14.029F);
            pb1.curveTo(15.815F, 13.91F, 15.774F, 13.757F, 15.654F, 13.688F);
            ExceptionFactory.appendCurve(pb1, 8.819F, 9.741F, 18.825F, 4.132F);
            pb1.curveTo(17.43F, 3.485F, 16.357F, 3.502F, 15.602F, 3.713F);
            pb1.curveTo(14.694F, 3.968F, 14.181F, 4.521F, 14.058F, 4.735F);
            pb1.lineTo(11.33F, 9.459F);
            ConversionUtils.linesAndClose(pb1, 14.644F, 11.372F, 18.825F, 4.132F);

            // Adds pb1 at full alpha with fillA and a null stroke brush; the other three paths
            // pass the same trailing arguments.
            ImageVectorBuilder.addPathWithDefaults(
                    builder, pb1.nodes, 0, fillA, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336
            );

            // Second path
            SolidColor2 fillB = new SolidColor2(ColorFactory.colorOf(4287730065L));
            // A four-pointed shape centred near (5, 5), with tips at about y 1.2 and 8.8 and x 2.1
            // and 7.9.
            PathBuilder2 pb2 = ExceptionFactory.startPath(5.256F, 1.204F);
            pb2.curveTo(5.186F, 0.932F, 4.814F, 0.932F, 4.744F, 1.204F);
            pb2.lineTo(4.136F, 3.587F);
            pb2.curveTo(4.117F, 3.662F, 4.068F, 3.724F, 4.001F, 3.76F);
            pb2.lineTo(2.143F, 4.757F);
            pb2.curveTo(1.952F, 4.86F, 1.952F, 5.141F, 2.143F, 5.243F);
            pb2.lineTo(4.001F, 6.241F);
            pb2.curveTo(4.068F, 6.277F, 4.117F, 6.339F, 4.136F, 6.414F);
            pb2.lineTo(4.744F, 8.796F);
            pb2.curveTo(4.813F, 9.068F, 5.187F, 9.068F, 5.256F, 8.796F);
            pb2.lineTo(5.864F, 6.414F);
            pb2.curveTo(5.883F, 6.339F, 5.932F, 6.277F, 5.999F, 6.241F);
            pb2.lineTo(7.857F, 5.243F);
            pb2.curveTo(8.048F, 5.141F, 8.048F, 4.86F, 7.857F, 4.757F);
            pb2.lineTo(5.999F, 3.76F);
            pb2.curveTo(5.932F, 3.724F, 5.883F, 3.662F, 5.864F, 3.587F);
            pb2.lineTo(5.256F, 1.204F);
            pb2.close();

            ImageVectorBuilder.addPathWithDefaults(
                    builder, pb2.nodes, 0, fillB, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336
            );

            // Third path
            SolidColor2 fillC = new SolidColor2(ColorFactory.colorOf(4287730065L));
            // The same four-pointed shape at about half the size, centred near (19.5, 20) and
            // spanning x 18 to 21 and y 18.1 to 21.9; its fill has the same colour value as the
            // second path.
            PathBuilder2 pb3 = ExceptionFactory.startPath(19.628F, 18.102F);
            pb3.curveTo(19.593F, 17.966F, 19.407F, 17.966F, 19.372F, 18.102F);
            pb3.lineTo(19.068F, 19.294F);
            pb3.curveTo(19.058F, 19.331F, 19.034F, 19.362F, 19.001F, 19.38F);
            pb3.lineTo(18.071F, 19.879F);
            pb3.curveTo(17.976F, 19.93F, 17.976F, 20.071F, 18.071F, 20.122F);
            pb3.lineTo(19.001F, 20.621F);
            pb3.curveTo(19.034F, 20.638F, 19.059F, 20.67F, 19.068F, 20.707F);
            pb3.lineTo(19.372F, 21.898F);
            pb3.curveTo(19.407F, 22.034F, 19.593F, 22.034F, 19.628F, 21.898F);
            pb3.lineTo(19.932F, 20.707F);
            pb3.curveTo(19.941F, 20.67F, 19.966F, 20.638F, 19.999F, 20.621F);
            pb3.lineTo(20.929F, 20.122F);
            pb3.curveTo(21.024F, 20.071F, 21.024F, 19.93F, 20.929F, 19.879F);
            pb3.lineTo(19.999F, 19.38F);
            pb3.curveTo(19.966F, 19.362F, 19.942F, 19.331F, 19.932F, 19.294F);
            pb3.lineTo(19.628F, 18.102F);
            pb3.close();

            ImageVectorBuilder.addPathWithDefaults(
                    builder, pb3.nodes, 0, fillC, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336
            );

            // Closes the clip group opened at 27, which must happen before build.
            builder.popGroup();
            vec = builder.build();
            MakeupIconCache.icon = vec;
        }

        // vec is never null here, because the null branch always assigns it at 118.
        MAKEUP = new BeautyMakeupMenuItem(vec, R.string.face_beauty_makeup, "editor_beauty_menu_makeup");
    }

    public BeautyMakeupMenuItem(ImageVector vector, int labelResId, String contentDescription) {
        super(vector, labelResId, contentDescription);
    }
}
