/*
 * Builds a 24-unit-square vector icon from two filled paths and wraps it, with a string resource
 * label and the key "editor_menu_beauty", in one shared menu item. The static block reads
 * IconCache2.cachedIcon first and traces the paths only when that field is null, then stores the
 * result there, so later readers of that cache get the same OverlayStyle. The first path is an
 * open arch whose ends run down as two bars, plus a ring below it. The second path, in its own
 * colour, is a four-pointed shape that sits in the gap the arch leaves at its upper right.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.List;

public final class BeautyMenuIcon extends BaseMenuItem implements IconMarker {
    public static final BeautyMenuIcon BEAUTY_ICON;
    static {
        OverlayStyle build = IconCache2.cachedIcon;
        if (build == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder(
                    "CustomVectorIcon",
                    24.0F,
                    24.0F,
                    24.0F,
                    24.0F,
                    0L,
                    0,
                    false,
                    224
            );

            // Paths
            SolidColor solidColor = new SolidColor(ColorFactory.fromLong(4294967295L));
            List defaultNodes = PathDefaults.nodes;

            // First contour: from the top middle (12, 2.25) a short stub runs right to a round end
            // near x 15.4. The edge then sweeps left and down into a bar from x 2.25 to 3.75 that
            // ends in a round cap at y 21.78.
            PathBuilder2 path = ExceptionFactory.startPath(12.0F, 2.2485F);
            path.curveTo(13.027F, 2.2485F, 14.0185F, 2.4039F, 14.9502F, 2.6929F);
            path.curveTo(15.3456F, 2.8155F, 15.5666F, 3.2359F, 15.4443F, 3.6314F);
            path.curveTo(15.3216F, 4.0269F, 14.9014F, 4.2481F, 14.5059F, 4.1255F);
            path.curveTo(13.7167F, 3.8807F, 12.8748F, 3.7485F, 12.0F, 3.7485F);
            path.curveTo(7.4269F, 3.7485F, 3.7503F, 7.3642F, 3.75F, 11.7866F);
            path.verticalLineTo(21.0288F);
            path.curveTo(3.7498F, 21.4429F, 3.4141F, 21.7788F, 3.0F, 21.7788F);
            path.curveTo(2.5859F, 21.7788F, 2.2502F, 21.4429F, 2.25F, 21.0288F);
            path.verticalLineTo(11.7866F);
            path.curveTo(2.2503F, 6.5023F, 6.6323F, 2.2485F, 12.0F, 2.2485F);
            path.close();

            // Right side of the arch, starting at (20.14, 7.96) so the arch stays open between
            // about x 15.4 and 20; it becomes a matching bar from x 20.25 to 21.75.
            path.moveTo(20.1396F, 7.9585F);
            path.curveTo(20.5254F, 7.808F, 20.9606F, 8.0F, 21.1113F, 8.3853F);
            path.curveTo(21.5239F, 9.4424F, 21.7499F, 10.5896F, 21.75F, 11.7866F);
            path.verticalLineTo(21.0288F);
            path.curveTo(21.7498F, 21.4429F, 21.4141F, 21.7788F, 21.0F, 21.7788F);
            path.curveTo(20.5859F, 21.7788F, 20.2502F, 21.4429F, 20.25F, 21.0288F);
            path.verticalLineTo(11.7866F);
            path.curveTo(20.2499F, 10.7796F, 20.06F, 9.8169F, 19.7139F, 8.9302F);
            path.curveTo(19.5636F, 8.5445F, 19.7541F, 8.1091F, 20.1396F, 7.9585F);
            path.close();

            // Outer edge of the ring: a flat top at y 11.25 from x 8.75 to 15.25, with sides
            // curving down to meet at (12, 21).
            path.moveTo(15.25F, 11.2495F);
            path.curveTo(16.744F, 11.2495F, 18.0615F, 12.4806F, 17.9033F, 14.0728F);
            path.curveTo(17.6628F, 16.4864F, 16.977F, 18.2293F, 15.915F, 19.3745F);
            path.curveTo(14.836F, 20.5378F, 13.448F, 20.9995F, 12.0F, 20.9995F);
            path.curveTo(10.552F, 20.9995F, 9.164F, 20.5378F, 8.085F, 19.3745F);
            path.curveTo(7.023F, 18.2293F, 6.3372F, 16.4864F, 6.0967F, 14.0728F);
            path.curveTo(5.9385F, 12.4806F, 7.256F, 11.2495F, 8.75F, 11.2495F);
            path.horizontalLineTo(15.25F);

            path.close();
            // Inner edge, 1.5 units inside the outer one and traced the opposite way round, so
            // under either usual fill rule its interior stays empty and only a band is filled.
            path.moveTo(8.75F, 12.7495F);
            path.curveTo(8.0353F, 12.7495F, 7.5288F, 13.3188F, 7.5889F, 13.9243F);
            path.curveTo(7.8108F, 16.1515F, 8.4242F, 17.535F, 9.1846F, 18.355F);
            path.curveTo(9.928F, 19.1564F, 10.8868F, 19.4995F, 12.0F, 19.4995F);
            path.curveTo(13.1132F, 19.4995F, 14.072F, 19.1564F, 14.8154F, 18.355F);
            path.curveTo(15.5758F, 17.535F, 16.1892F, 16.1515F, 16.4111F, 13.9243F);
            path.curveTo(16.4712F, 13.3188F, 15.9647F, 12.7495F, 15.25F, 12.7495F);
            path.horizontalLineTo(8.75F);
            path.close();

            ImageVectorBuilder.addPathWithDefaults(
                    builder,
                    path.nodes,
                    0,
                    solidColor,
                    1.0F,
                    null,
                    1.0F,
                    0.0F,
                    0,
                    0,
                    4.0F,
                    14336
            );

            // Path 2


            SolidColor solidColor2 = new SolidColor(ColorFactory.fromLong(
                    4287730065L
            ));

            // Four-pointed shape centred on (18.5, 5) with tips at x 15.96 and 21.04 and at y 1.95
            // and 8.05, which fits it into the opening left in the arch.
            PathBuilder2 path1 = ExceptionFactory.startPath(18.7134F, 2.1527F);
            path1.curveTo(18.6552F, 1.9491F, 18.3448F, 1.9491F, 18.2866F, 2.1527F);
            path1.lineTo(17.78F, 3.9403F);
            path1.curveTo(17.764F, 3.9962F, 17.7231F, 4.0432F, 17.6679F, 4.0698F);
            path1.lineTo(16.119F, 4.818F);
            path1.curveTo(15.9604F, 4.8948F, 15.9603F, 5.1058F, 16.119F, 5.1826F);
            path1.lineTo(17.6679F, 5.9307F);
            path1.curveTo(17.7231F, 5.9575F, 17.7641F, 6.0043F, 17.78F, 6.0603F);
            path1.lineTo(18.2866F, 7.8469F);
            path1.curveTo(18.3445F, 8.051F, 18.6555F, 8.051F, 18.7134F, 7.8469F);
            path1.lineTo(19.22F, 6.0603F);
            path1.curveTo(19.2359F, 6.0043F, 19.2769F, 5.9575F, 19.3321F, 5.9307F);
            path1.lineTo(20.881F, 5.1826F);
            path1.curveTo(21.0397F, 5.1058F, 21.0396F, 4.8948F, 20.881F, 4.818F);
            path1.lineTo(19.3321F, 4.0698F);
            path1.curveTo(19.2769F, 4.0432F, 19.236F, 3.9962F, 19.22F, 3.9403F);
            path1.lineTo(18.7134F, 2.1527F);
            path1.close();

            ImageVectorBuilder.addPathWithDefaults(
                    builder,
                    path1.nodes,
                    0,
                    solidColor2,
                    1.0F,
                    null,
                    1.0F,
                    0.0F,
                    0,
                    0,
                    4.0F,
                    14336
            );
            // Stores the built vector in the cache before wrapping it, so the cache and
            // BEAUTY_ICON refer to the same object.
            IconCache2.cachedIcon = build = builder.build();
        }
        OverlayStyle icon = build;
        BEAUTY_ICON = new BeautyMenuIcon(
                icon,
                R.string.camera_activity_face_beauty_button,
                "editor_menu_beauty"
        );
    }

    public BeautyMenuIcon(OverlayStyle icon, int labelId, String name) {
        super(icon, labelId, name);
    }
}
