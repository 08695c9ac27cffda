/*
 * Builds a vector icon once and exposes it as a subtitle menu option tied to a string resource and
 * a key. The icon is cached in a static field of SttScriptDialogKt, so the paths are built only
 * while that field is null and later loads reuse the stored value. The image is four filled paths
 * on a 24 by 24 viewport: one made from explicit node objects and three traced with PathBuilder2
 * calls.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.ArrayList;
import java.util.List;

public final class HighlightIcon extends BaseMenuItem implements SubtitleMenuOption {
    /**
     * Assigned at the end of class initialization, after the icon is resolved, so it is never null
     * once the class is loaded.
     */
    public static final HighlightIcon highlightIcon;

    static {
        // Reads the shared cache first; any value already stored there is used as is.
        OverlayStyle overlayStyle = SttScriptDialogKt.pendingTask;
        if (overlayStyle == null) {
            // Width, height and viewport are all 24, so path coordinates map one to one onto the
            // icon size.
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("IconHighlight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            SolidColor fill = new SolidColor(ColorFactory.fromArgb(4287730065L));
            List from = TextSplitter.emptyResult;
            // 32 is only the starting capacity; eight nodes are added.
            ArrayList nodes = new ArrayList(32);
            // The first path is a closed strip from x 3 to 21 between y 20.25 and 21.75, with
            // curves at both ends.
            nodes.add(new MoveToNode(21.0f, 20.25f));
            nodes.add(new CurveToNode(21.414f, 20.25f, 21.75f, 20.586f, 21.75f, 21.0f));
            nodes.add(new CurveToNode(21.75f, 21.414f, 21.414f, 21.75f, 21.0f, 21.75f));
            nodes.add(new HorizontalToNode(3.0f));
            nodes.add(new CurveToNode(2.586f, 21.75f, 2.25f, 21.414f, 2.25f, 21.0f));
            nodes.add(new CurveToNode(2.25f, 20.586f, 2.586f, 20.25f, 3.0f, 20.25f));
            nodes.add(new HorizontalToNode(21.0f));
            nodes.add(CloseNode.INSTANCE);
            // Paths are stacked in the order they are added, so each later path draws over the
            // earlier ones.
            ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder, nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            // Only this second path uses the shared foreground color; the other three share one
            // fixed ARGB value.
            SolidColor fill2 = new SolidColor(ColorValue.foreground);
            PathBuilder2 pathBuilder22 = ExceptionFactory.startPath(11.874f, 2.25f);
            pathBuilder22.curveTo(12.164f, 2.248f, 12.43f, 2.413f, 12.556f, 2.675f);
            pathBuilder22.lineTo(18.926f, 15.925f);
            pathBuilder22.curveTo(19.105f, 16.298f, 18.948f, 16.746f, 18.575f, 16.926f);
            pathBuilder22.curveTo(18.202f, 17.105f, 17.754f, 16.948f, 17.574f, 16.575f);
            pathBuilder22.lineTo(15.976f, 13.25f);
            pathBuilder22.lineTo(7.965f, 13.25f);
            pathBuilder22.lineTo(6.431f, 16.565f);
            pathBuilder22.curveTo(6.257f, 16.94f, 5.811f, 17.104f, 5.435f, 16.931f);
            pathBuilder22.curveTo(5.06f, 16.757f, 4.896f, 16.311f, 5.069f, 15.936f);
            pathBuilder22.lineTo(11.199f, 2.686f);
            pathBuilder22.curveTo(11.321f, 2.422f, 11.584f, 2.252f, 11.874f, 2.25f);
            pathBuilder22.close();
            // A second contour starts inside the same path; linesAndClose closes it back at the
            // point where it began.
            pathBuilder22.moveTo(8.658f, 11.75f);
            pathBuilder22.horizontalLineTo(15.255f);
            ConversionUtils.linesAndClose(pathBuilder22, 11.892f, 4.758f, 8.658f, 11.75f);
            ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder, pathBuilder22.nodes, 0, fill2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            SolidColor fill3 = new SolidColor(ColorFactory.fromArgb(4287730065L));
            // The third and fourth paths use the same sequence of curve and line commands.
            PathBuilder2 pathBuilder23 = ExceptionFactory.startPath(19.256f, 1.204f);
            pathBuilder23.curveTo(19.186f, 0.932f, 18.814f, 0.932f, 18.744f, 1.204f);
            pathBuilder23.lineTo(18.136f, 3.587f);
            pathBuilder23.curveTo(18.117f, 3.662f, 18.068f, 3.724f, 18.001f, 3.76f);
            pathBuilder23.lineTo(16.143f, 4.757f);
            pathBuilder23.curveTo(15.952f, 4.86f, 15.952f, 5.141f, 16.143f, 5.243f);
            pathBuilder23.lineTo(18.001f, 6.241f);
            pathBuilder23.curveTo(18.068f, 6.277f, 18.117f, 6.339f, 18.136f, 6.414f);
            pathBuilder23.lineTo(18.744f, 8.796f);
            pathBuilder23.curveTo(18.813f, 9.068f, 19.187f, 9.068f, 19.256f, 8.796f);
            pathBuilder23.lineTo(19.864f, 6.414f);
            pathBuilder23.curveTo(19.883f, 6.339f, 19.932f, 6.277f, 19.999f, 6.241f);
            pathBuilder23.lineTo(21.857f, 5.243f);
            pathBuilder23.curveTo(22.048f, 5.141f, 22.048f, 4.86f, 21.857f, 4.757f);
            pathBuilder23.lineTo(19.999f, 3.76f);
            pathBuilder23.curveTo(19.932f, 3.724f, 19.883f, 3.662f, 19.864f, 3.587f);
            pathBuilder23.lineTo(19.256f, 1.204f);
            pathBuilder23.close();
            ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder, pathBuilder23.nodes, 0, fill3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            SolidColor fill4 = new SolidColor(ColorFactory.fromArgb(4287730065L));
            // The fourth path spans about half the width of the third and sits near the top-left
            // corner.
            PathBuilder2 pathBuilder24 = ExceptionFactory.startPath(5.628f, 4.102f);
            pathBuilder24.curveTo(5.593f, 3.966f, 5.407f, 3.966f, 5.372f, 4.102f);
            pathBuilder24.lineTo(5.068f, 5.294f);
            pathBuilder24.curveTo(5.058f, 5.331f, 5.034f, 5.362f, 5.001f, 5.38f);
            pathBuilder24.lineTo(4.071f, 5.879f);
            pathBuilder24.curveTo(3.976f, 5.93f, 3.976f, 6.071f, 4.071f, 6.122f);
            pathBuilder24.lineTo(5.001f, 6.62f);
            pathBuilder24.curveTo(5.034f, 6.638f, 5.058f, 6.669f, 5.068f, 6.707f);
            pathBuilder24.lineTo(5.372f, 7.898f);
            pathBuilder24.curveTo(5.407f, 8.034f, 5.593f, 8.034f, 5.628f, 7.898f);
            pathBuilder24.lineTo(5.932f, 6.707f);
            pathBuilder24.curveTo(5.942f, 6.669f, 5.966f, 6.638f, 5.999f, 6.62f);
            pathBuilder24.lineTo(6.929f, 6.122f);
            pathBuilder24.curveTo(7.024f, 6.071f, 7.024f, 5.93f, 6.929f, 5.879f);
            pathBuilder24.lineTo(5.999f, 5.38f);
            pathBuilder24.curveTo(5.966f, 5.362f, 5.942f, 5.331f, 5.932f, 5.294f);
            pathBuilder24.lineTo(5.628f, 4.102f);
            pathBuilder24.close();
            ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder, pathBuilder24.nodes, 0, fill4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            // Stores the built icon in the shared cache so later initializations skip the path
            // work.
            overlayStyle = imageVectorBuilder.build();
            SttScriptDialogKt.pendingTask = overlayStyle;
        }
        // Passes the icon, the menu label resource and a fixed key to the base menu item.
        highlightIcon = new HighlightIcon(overlayStyle, R.string.video_editor_subtitle_menu_highlight, "editor_subtitle_menu_highlight");
    }

    /**
     * Forwards all three arguments unchanged to BaseMenuItem.
     */
    public HighlightIcon(OverlayStyle overlayStyle, int i, String str) {
        super(overlayStyle, i, str);
    }
}
