/*
 * Defines the styled-makeup entry of the beauty editor menu as one shared instance created at
 * class load. It pairs a label string resource and an event key with a vector icon made of five
 * filled paths in two colours. The icon is cached in ComposeUtils.defaultStyle; when that field is
 * already set, the stored value is used and no paths are built.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.ArrayList;
import java.util.List;

public final class StyledMakeupIcon extends BaseMenuItem implements Labelled {
    public static final StyledMakeupIcon styledMakeup;

    /**
     * The icon, label resource and event key are passed unchanged to BaseMenuItem.
     */
    public StyledMakeupIcon(OverlayStyle overlayStyle, int labelRes, String eventKey) {
        super(overlayStyle, labelRes, eventKey);
    }

    static {
        OverlayStyle icon;
        OverlayStyle overlayStyle = ComposeUtils.defaultStyle;
        // A non-null ComposeUtils.defaultStyle becomes this item's icon as it stands, skipping all
        // the path building below.
        if (overlayStyle != null) {
            icon = overlayStyle;
        } else {
            // Four 24.0f arguments follow the name, and every coordinate below lies between 1 and
            // 23, inside that 24-unit square.
            ImageVectorBuilder builder = new ImageVectorBuilder("IconStyledMakeup", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            SolidColor fill1 = new SolidColor(ColorFactory.color(4287730065L));
            List emptySegments = TextSplitter.emptyResult;
            // The first path is a 1.5-unit-thick arc around the centre (7, 7.68). It is open at
            // the bottom, where two short lines join its inner and outer edges at x 4.9 to 5.5 and
            // x 8.5 to 9.1.
            PathBuilder2 path = ExceptionFactory.newPath(11.25f, 7.677f);
            path.curveTo(11.25f, 5.207f, 9.323f, 3.25f, 7.0f, 3.25f);
            path.curveTo(4.677f, 3.25f, 2.75f, 5.207f, 2.75f, 7.677f);
            path.curveTo(2.75f, 9.568f, 3.886f, 11.167f, 5.463f, 11.805f);
            path.lineTo(4.9f, 13.195f);
            path.curveTo(2.753f, 12.327f, 1.25f, 10.175f, 1.25f, 7.677f);
            path.curveTo(1.25f, 4.428f, 3.8f, 1.75f, 7.0f, 1.75f);
            path.curveTo(10.2f, 1.75f, 12.75f, 4.428f, 12.75f, 7.677f);
            path.curveTo(12.75f, 10.175f, 11.247f, 12.327f, 9.1f, 13.195f);
            path.lineTo(8.537f, 11.805f);
            path.curveTo(10.114f, 11.167f, 11.25f, 9.568f, 11.25f, 7.677f);
            path.close();
            // All five paths are added with identical arguments apart from nodes and brush, so
            // only their shape and colour differ.
            ImageVectorBuilder.addPathWithDefaults(builder, path.nodes, 0, fill1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            SolidColor fill2 = new SolidColor(ColorValue.value);
            // The second path is a capsule outline around x 7, made of a 5-wide outer and a 2-wide
            // inner rounded rectangle spanning y 10 to 22. It is drawn as a single contour with a
            // seam at the bottom centre.
            PathBuilder2 pathBuilder2 = new PathBuilder2((byte) 3);
            pathBuilder2.moveTo(8.0f, 19.5f);
            pathBuilder2.verticalLineTo(12.5f);
            pathBuilder2.curveTo(8.0f, 11.948f, 7.552f, 11.5f, 7.0f, 11.5f);
            pathBuilder2.curveTo(6.448f, 11.5f, 6.0f, 11.948f, 6.0f, 12.5f);
            pathBuilder2.verticalLineTo(19.5f);
            pathBuilder2.curveTo(6.0f, 20.052f, 6.448f, 20.5f, 7.0f, 20.5f);
            pathBuilder2.verticalLineTo(22.0f);
            pathBuilder2.curveTo(5.619f, 22.0f, 4.5f, 20.881f, 4.5f, 19.5f);
            pathBuilder2.verticalLineTo(12.5f);
            pathBuilder2.curveTo(4.5f, 11.119f, 5.619f, 10.0f, 7.0f, 10.0f);
            pathBuilder2.curveTo(8.381f, 10.0f, 9.5f, 11.119f, 9.5f, 12.5f);
            pathBuilder2.verticalLineTo(19.5f);
            pathBuilder2.curveTo(9.5f, 20.881f, 8.381f, 22.0f, 7.0f, 22.0f);
            pathBuilder2.verticalLineTo(20.5f);
            pathBuilder2.curveTo(7.552f, 20.5f, 8.0f, 20.052f, 8.0f, 19.5f);
            pathBuilder2.close();
            ImageVectorBuilder.addPathWithDefaults(builder, pathBuilder2.nodes, 0, fill2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            Brush brush3 = new SolidColor(ColorFactory.color(4287730065L));
            // The third path has two 1.5-wide upright legs, at x 14.25 to 15.75 and x 20.25 to
            // 21.75, each ending at y 11.5, joined at the top by a strip that slopes down to the
            // left.
            PathBuilder2 pathBuilder22 = ExceptionFactory.newPath(20.25f, 3.509f);
            pathBuilder22.curveTo(20.25f, 3.33f, 20.067f, 3.209f, 19.902f, 3.278f);
            pathBuilder22.lineTo(15.902f, 4.971f);
            pathBuilder22.curveTo(15.81f, 5.01f, 15.75f, 5.101f, 15.75f, 5.201f);
            pathBuilder22.verticalLineTo(11.5f);
            pathBuilder22.horizontalLineTo(14.25f);
            pathBuilder22.verticalLineTo(5.201f);
            pathBuilder22.curveTo(14.25f, 4.498f, 14.671f, 3.864f, 15.318f, 3.59f);
            pathBuilder22.lineTo(19.318f, 1.897f);
            pathBuilder22.curveTo(20.472f, 1.409f, 21.75f, 2.256f, 21.75f, 3.509f);
            pathBuilder22.verticalLineTo(11.5f);
            pathBuilder22.horizontalLineTo(20.25f);
            pathBuilder22.verticalLineTo(3.509f);
            pathBuilder22.close();
            ImageVectorBuilder.addPathWithDefaults(builder, pathBuilder22.nodes, 0, brush3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            Brush brush4 = new SolidColor(ColorValue.value);
            PathBuilder2 pathBuilder23 = new PathBuilder2((byte) 3);
            // The fourth path's first contour is a 6 by 1.5 strip spanning x 15 to 21 and y 20.5
            // to 22. It fills the part of the bottom edge that the second contour, the outline of
            // a rounded box from (13, 11) to (23, 22), leaves open.
            pathBuilder23.moveTo(21.0f, 20.5f);
            pathBuilder23.verticalLineTo(22.0f);
            pathBuilder23.horizontalLineTo(15.0f);
            pathBuilder23.verticalLineTo(20.5f);
            pathBuilder23.horizontalLineTo(21.0f);
            pathBuilder23.close();
            pathBuilder23.moveTo(21.5f, 20.0f);
            pathBuilder23.verticalLineTo(13.0f);
            pathBuilder23.curveTo(21.5f, 12.724f, 21.276f, 12.5f, 21.0f, 12.5f);
            pathBuilder23.horizontalLineTo(15.0f);
            pathBuilder23.curveTo(14.724f, 12.5f, 14.5f, 12.724f, 14.5f, 13.0f);
            pathBuilder23.verticalLineTo(20.0f);
            pathBuilder23.curveTo(14.5f, 20.276f, 14.724f, 20.5f, 15.0f, 20.5f);
            pathBuilder23.verticalLineTo(22.0f);
            pathBuilder23.lineTo(14.796f, 21.989f);
            pathBuilder23.curveTo(13.787f, 21.887f, 13.0f, 21.036f, 13.0f, 20.0f);
            pathBuilder23.verticalLineTo(13.0f);
            pathBuilder23.curveTo(13.0f, 11.895f, 13.895f, 11.0f, 15.0f, 11.0f);
            pathBuilder23.horizontalLineTo(21.0f);
            pathBuilder23.curveTo(22.105f, 11.0f, 23.0f, 11.895f, 23.0f, 13.0f);
            pathBuilder23.verticalLineTo(20.0f);
            pathBuilder23.curveTo(23.0f, 21.105f, 22.105f, 22.0f, 21.0f, 22.0f);
            pathBuilder23.verticalLineTo(20.5f);
            pathBuilder23.curveTo(21.276f, 20.5f, 21.5f, 20.276f, 21.5f, 20.0f);
            pathBuilder23.close();
            ImageVectorBuilder.addPathWithDefaults(builder, pathBuilder23.nodes, 0, brush4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            SolidColor fill4 = new SolidColor(ColorFactory.color(4287730065L));
            // The fifth path is built from node objects directly: a pill from x 16 to 20 at y 13.5
            // to 15, with round ends of radius 0.75.
            ArrayList nodes = new ArrayList(32);
            nodes.add(new MoveTo(19.25f, 13.5f));
            nodes.add(new CurveTo(19.664f, 13.5f, 20.0f, 13.836f, 20.0f, 14.25f));
            nodes.add(new CurveTo(20.0f, 14.664f, 19.664f, 15.0f, 19.25f, 15.0f));
            nodes.add(new HorizontalTo(16.75f));
            nodes.add(new CurveTo(16.336f, 15.0f, 16.0f, 14.664f, 16.0f, 14.25f));
            nodes.add(new CurveTo(16.0f, 13.836f, 16.336f, 13.5f, 16.75f, 13.5f));
            nodes.add(new HorizontalTo(19.25f));
            nodes.add(CloseNode.INSTANCE);
            ImageVectorBuilder.addPathWithDefaults(builder, nodes, 0, fill4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
            // The newly built icon is written back to ComposeUtils.defaultStyle, so later reads of
            // that field find it set.
            icon = builder.build();
            ComposeUtils.defaultStyle = icon;
        }
        // The instance is created last, once icon holds either the cached style or the newly built
        // one.
        styledMakeup = new StyledMakeupIcon(icon, R.string.face_beauty_styled_makeup, "editor_beauty_menu_styled_makeup");
    }
}
