/*
 * Static helpers for merging one value-set store into another, building a lazily cached vector
 * icon, and testing whether an image is oversized. The icon is built on its first request from
 * five filled paths that share one color. It is then kept in cachedIcon, so later calls return
 * that same instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public abstract class IconUtils3 {
    public static ExecutorService executor;
    /**
     * Null until iconReshapeForehead stores the icon it built.
     */
    public static ImageVector cachedIcon;
    public static final Object lock = new Object();

    /**
     * Every key of source is copied by handing its value list to target.putAll under the same key.
     * How those values combine with existing ones is decided by target's putAll.
     */
    public static final void mergeInto(ValueSetStore target, ValueSetStore source) {
        for (Map.Entry pair : (Set<Map.Entry>) source.keys()) {
            target.putAll(
                    (String) pair.getKey(),
                    (Iterable) (List) pair.getValue()
            );
        }
    }

    public static final ImageVector iconReshapeForehead() {
        ImageVector cached = cachedIcon;
        // An icon built earlier is returned as is, without running the builder again.
        if (cached != null) return cached;

        ImageVectorBuilder builder = new ImageVectorBuilder(
                "IconReshapeForehead",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                224
        );

        // The color is read once, and each of the five paths gets its own SolidColor made from it.
        long color = ColorPalette2.iconColor;

        SolidColor brush1 = new SolidColor(color);
        List defaultPath = VectorDefaults.emptyPath;
        // The first four shapes are small closed outlines made of straight and curved segments.
        // Each is built as an explicit node list that ends with CloseNode.INSTANCE.
        ArrayList nodes1 = new ArrayList(32);
        nodes1.add(new MoveTo(16.273f, 7.974f));
        nodes1.add(new CurveTo(16.986f, 8.198f, 17.626f, 8.451f, 18.177f, 8.699f));
        nodes1.add(new LineToSegment(17.562f, 10.067f));
        nodes1.add(new CurveTo(17.058f, 9.841f, 16.473f, 9.609f, 15.823f, 9.405f));
        nodes1.add(new LineToSegment(16.049f, 8.689f));
        nodes1.add(new LineToSegment(16.273f, 7.974f));
        nodes1.add(CloseNode.INSTANCE);

        // The arguments after the node list are the same for all five paths except the third. That
        // argument is 0 for these four small shapes.
        ImageVectorBuilder.addPathWithDefaults(
                builder,
                nodes1,
                0,
                brush1,
                1.0f,
                null,
                1.0f,
                0.0f,
                0,
                0,
                4.0f,
                14336
        );

        SolidColor brush2 = new SolidColor(color);
        ArrayList nodes2 = new ArrayList(32);
        nodes2.add(new MoveTo(8.121f, 9.295f));
        nodes2.add(new CurveTo(7.561f, 9.471f, 6.992f, 9.696f, 6.418f, 9.976f));
        nodes2.add(new LineToSegment(5.76f, 8.628f));
        nodes2.add(new CurveTo(6.402f, 8.315f, 7.04f, 8.063f, 7.672f, 7.864f));
        nodes2.add(new LineToSegment(8.121f, 9.295f));
        nodes2.add(CloseNode.INSTANCE);

        ImageVectorBuilder.addPathWithDefaults(
                builder,
                nodes2,
                0,
                brush2,
                1.0f,
                null,
                1.0f,
                0.0f,
                0,
                0,
                4.0f,
                14336
        );

        SolidColor brush3 = new SolidColor(color);
        ArrayList nodes3 = new ArrayList(32);
        nodes3.add(new MoveTo(12.765f, 7.29f));
        nodes3.add(new CurveTo(13.476f, 7.343f, 14.156f, 7.448f, 14.794f, 7.584f));
        nodes3.add(new LineToSegment(14.637f, 8.317f));
        nodes3.add(new LineToSegment(14.481f, 9.051f));
        nodes3.add(new CurveTo(13.903f, 8.927f, 13.291f, 8.834f, 12.653f, 8.786f));
        nodes3.add(new LineToSegment(12.765f, 7.29f));
        nodes3.add(CloseNode.INSTANCE);

        ImageVectorBuilder.addPathWithDefaults(
                builder,
                nodes3,
                0,
                brush3,
                1.0f,
                null,
                1.0f,
                0.0f,
                0,
                0,
                4.0f,
                14336
        );

        SolidColor brush4 = new SolidColor(color);
        ArrayList nodes4 = new ArrayList(32);
        nodes4.add(new MoveTo(11.273f, 8.758f));
        nodes4.add(new CurveTo(10.682f, 8.778f, 10.073f, 8.842f, 9.453f, 8.96f));
        nodes4.add(new LineToSegment(9.313f, 8.224f));
        nodes4.add(new LineToSegment(9.173f, 7.486f));
        nodes4.add(new CurveTo(9.872f, 7.353f, 10.557f, 7.282f, 11.221f, 7.259f));
        nodes4.add(new LineToSegment(11.273f, 8.758f));
        nodes4.add(CloseNode.INSTANCE);

        ImageVectorBuilder.addPathWithDefaults(
                builder,
                nodes4,
                0,
                brush4,
                1.0f,
                null,
                1.0f,
                0.0f,
                0,
                0,
                4.0f,
                14336
        );

        SolidColor brush5 = new SolidColor(color);
        // The fifth path is built with a PathBuilder2 started at (12, 2.25). It traces an outer
        // closed contour, then moves to (12, 3.75) for a second closed contour inside it. Its
        // collected nodes are then added like the others.
        PathBuilder2 pb = ExceptionFactory.newPathAt(12.0f, 2.25f);
        pb.curveTo(16.589f, 2.25f, 20.381f, 5.384f, 20.722f, 10.365f);
        pb.curveTo(20.747f, 10.46f, 20.753f, 10.559f, 20.739f, 10.657f);
        pb.curveTo(20.745f, 10.803f, 20.75f, 10.951f, 20.75f, 11.1f);
        pb.curveTo(20.75f, 13.777f, 19.677f, 16.416f, 18.083f, 18.386f);
        pb.curveTo(16.499f, 20.344f, 14.305f, 21.75f, 12.0f, 21.75f);
        pb.curveTo(9.695f, 21.75f, 7.501f, 20.344f, 5.917f, 18.386f);
        pb.curveTo(4.323f, 16.416f, 3.25f, 13.777f, 3.25f, 11.1f);
        pb.curveTo(3.25f, 10.951f, 3.254f, 10.803f, 3.26f, 10.657f);
        pb.curveTo(3.246f, 10.559f, 3.252f, 10.46f, 3.277f, 10.365f);
        pb.curveTo(3.618f, 5.384f, 7.411f, 2.25f, 12.0f, 2.25f);
        pb.close();
        pb.moveTo(12.0f, 3.75f);
        pb.curveTo(8.304f, 3.75f, 5.286f, 6.123f, 4.815f, 10.019f);
        pb.lineTo(5.207f, 10.648f);
        pb.curveTo(5.056f, 10.742f, 4.905f, 10.841f, 4.753f, 10.944f);
        pb.curveTo(4.752f, 10.996f, 4.75f, 11.048f, 4.75f, 11.1f);
        pb.curveTo(4.75f, 13.392f, 5.677f, 15.705f, 7.083f, 17.442f);
        pb.curveTo(7.58f, 18.056f, 8.124f, 18.585f, 8.695f, 19.013f);
        pb.lineTo(9.512f, 19.545f);
        pb.curveTo(10.329f, 20.001f, 11.178f, 20.25f, 12.0f, 20.25f);
        pb.curveTo(12.788f, 20.25f, 13.601f, 20.021f, 14.387f, 19.6f);
        pb.lineTo(15.268f, 19.04f);
        pb.curveTo(15.852f, 18.608f, 16.41f, 18.069f, 16.917f, 17.442f);
        pb.curveTo(18.323f, 15.705f, 19.25f, 13.392f, 19.25f, 11.1f);
        pb.curveTo(19.25f, 11.052f, 19.247f, 11.006f, 19.246f, 10.959f);
        pb.curveTo(19.129f, 10.886f, 18.982f, 10.795f, 18.805f, 10.695f);
        pb.lineTo(19.174f, 10.043f);
        pb.lineTo(19.184f, 10.023f);
        pb.curveTo(18.715f, 6.124f, 15.697f, 3.75f, 12.0f, 3.75f);
        pb.close();

        // This two-contour path is the only one added with 1 as its third argument.
        ImageVectorBuilder.addPathWithDefaults(
                builder,
                pb.nodes,
                1,
                brush5,
                1.0f,
                null,
                1.0f,
                0.0f,
                0,
                0,
                4.0f,
                14336
        );

        ImageVector icon = builder.build();
        // Storing the result is what lets the early return above skip the build on later calls.
        cachedIcon = icon;
        return icon;
    }

    /**
     * Checks whether an image counts as oversized.
     * With both sides known, it is oversized when it has more pixels than 1512 x 1512.
     * Otherwise every known side must exceed 1080; with neither side known it counts as oversized.
     *
     * @param width  image width, or null if unknown
     * @param height image height, or null if unknown
     * @return true if image is oversized, false otherwise
     */
    public static final boolean isOversized(Integer width, Integer height) {
        if (width != null && height != null) {
            // 2286144 is 1512 squared, so a 1512 x 1512 image is not oversized, while 1513 x 1512
            // (2287656 pixels) is.
            return width.intValue() * height.intValue() > 2286144;
        }
        // For example, width 2000 with height null gives true, while width 900 with height null
        // gives false.
        return (width == null || width.intValue() > 1080)
                && (height == null || height.intValue() > 1080);
    }
}
