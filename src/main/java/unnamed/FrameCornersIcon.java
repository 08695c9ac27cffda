/*
 * Builds a vector icon of four rounded bars with short stubs continuing them, and exposes it as a
 * ready-made menu entry. The class's static initializer reads a shared cache slot first. Only when
 * that slot is empty does it lay out two filled paths on one builder and store the built icon back
 * in the slot. It then wraps the icon, a string resource and a fixed key into the single
 * `INSTANCE`, using the base class's constructor.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.List;

/**
 * A menu entry whose only behaviour comes from `BaseMenuItem`; this class just supplies the icon,
 * title resource and key.
 */
public final class FrameCornersIcon extends BaseMenuItem implements IconMarker {

    /**
     * Assigned once in the static block, after the icon is resolved, so it never holds a
     * half-built icon.
     */
    public static final FrameCornersIcon INSTANCE;

    static {
        // The vector is built once and cached for later use.
        VectorIcon icon = IconFrameCornersCache.value;
        // A non-null cached vector skips all path building, so every later use shares the same
        // icon object.
        if (icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("IconFrameCorners", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            // The stub path gets its own colour, separate from the default colour used for the
            // four main bars below.
            SolidFill cornerFill = new SolidFill(ColorConverter.fromArgb(4287730065L));
            List defaultNodes = PathDefaults.NODES;
            // Four subpaths of short stubs. For example, the first runs at x 18–19.5 from y 18.5
            // down to a rounded end near y 22, continuing the right vertical bar past its gap.
            // Each cap curve offsets 0.4142 of a 0.75 radius, giving half-round ends on 1.5-wide
            // strokes.
            VectorPathBuilder cornersPath = ExceptionFactory.startPath(19.5F, 21.2627F);
            cornersPath.curveTo(19.4999F, 21.6768F, 19.1641F, 22.0127F, 18.75F, 22.0127F);
            cornersPath.curveTo(18.3359F, 22.0127F, 18.0001F, 21.6768F, 18.0F, 21.2627F);
            cornersPath.verticalLineTo(18.5F);
            cornersPath.horizontalLineTo(19.5F);
            cornersPath.verticalLineTo(21.2627F);
            cornersPath.close();
            cornersPath.moveTo(6.0F, 20.0F);
            cornersPath.horizontalLineTo(2.75F);
            cornersPath.curveTo(2.3358F, 20.0F, 2.0F, 19.6642F, 2.0F, 19.25F);
            cornersPath.curveTo(2.0F, 18.8358F, 2.3358F, 18.5F, 2.75F, 18.5F);
            cornersPath.horizontalLineTo(6.0F);
            cornersPath.verticalLineTo(20.0F);
            cornersPath.close();
            cornersPath.moveTo(5.25F, 2.0F);
            cornersPath.curveTo(5.6642F, 2.0F, 6.0F, 2.3358F, 6.0F, 2.75F);
            cornersPath.verticalLineTo(6.0F);
            cornersPath.horizontalLineTo(4.5F);
            cornersPath.verticalLineTo(2.75F);
            cornersPath.curveTo(4.5F, 2.3358F, 4.8358F, 2.0F, 5.25F, 2.0F);
            cornersPath.close();
            cornersPath.moveTo(21.25F, 4.5F);
            cornersPath.curveTo(21.6642F, 4.5F, 22.0F, 4.8358F, 22.0F, 5.25F);
            cornersPath.curveTo(22.0F, 5.6642F, 21.6642F, 6.0F, 21.25F, 6.0F);
            cornersPath.horizontalLineTo(18.0F);
            cornersPath.verticalLineTo(4.5F);
            cornersPath.horizontalLineTo(21.25F);
            cornersPath.close();
            // Stub nodes are added before the main bars, so the bars are painted on top where they
            // meet.
            VectorIconBuilder.addPath(builder, cornersPath.nodes, 0, cornerFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
            SolidFill frameFill = new SolidFill(StandardColors.DEFAULT);
            // Four long bars: a vertical one at x 4.5–6 (y 8.25–22), a horizontal one at y 18.5–20
            // (x 8.25–22), a vertical one at x 18–19.5 (y ~2–16.25) and a horizontal one at y
            // 4.5–6 (x 2–15.75). Each leaves a gap that one stub fills.
            VectorPathBuilder framePath = ExceptionFactory.startPath(5.25F, 8.25F);
            framePath.curveTo(5.6642F, 8.25F, 6.0F, 8.5858F, 6.0F, 9.0F);
            framePath.verticalLineTo(21.25F);
            framePath.curveTo(6.0F, 21.6642F, 5.6642F, 22.0F, 5.25F, 22.0F);
            framePath.curveTo(4.8358F, 22.0F, 4.5F, 21.6642F, 4.5F, 21.25F);
            framePath.verticalLineTo(9.0F);
            framePath.curveTo(4.5F, 8.5858F, 4.8358F, 8.25F, 5.25F, 8.25F);
            framePath.close();
            framePath.moveTo(21.25F, 18.5F);
            framePath.curveTo(21.6642F, 18.5F, 22.0F, 18.8358F, 22.0F, 19.25F);
            framePath.curveTo(22.0F, 19.6642F, 21.6642F, 20.0F, 21.25F, 20.0F);
            framePath.horizontalLineTo(9.0F);
            framePath.curveTo(8.5858F, 20.0F, 8.25F, 19.6642F, 8.25F, 19.25F);
            framePath.curveTo(8.25F, 18.8358F, 8.5858F, 18.5F, 9.0F, 18.5F);
            framePath.horizontalLineTo(21.25F);
            framePath.close();
            framePath.moveTo(18.75F, 1.9873F);
            framePath.curveTo(19.1642F, 1.9873F, 19.4999F, 2.3232F, 19.5F, 2.7373F);
            framePath.verticalLineTo(15.5F);
            framePath.curveTo(19.5F, 15.9142F, 19.1642F, 16.25F, 18.75F, 16.25F);
            framePath.curveTo(18.3358F, 16.25F, 18.0F, 15.9142F, 18.0F, 15.5F);
            framePath.verticalLineTo(2.7373F);
            framePath.curveTo(18.0001F, 2.3232F, 18.3358F, 1.9873F, 18.75F, 1.9873F);
            framePath.close();
            framePath.moveTo(15.0F, 4.5F);
            framePath.curveTo(15.4142F, 4.5F, 15.75F, 4.8358F, 15.75F, 5.25F);
            framePath.curveTo(15.75F, 5.6642F, 15.4142F, 6.0F, 15.0F, 6.0F);
            framePath.horizontalLineTo(2.75F);
            framePath.curveTo(2.3358F, 6.0F, 2.0F, 5.6642F, 2.0F, 5.25F);
            framePath.curveTo(2.0F, 4.8358F, 2.3358F, 4.5F, 2.75F, 4.5F);
            framePath.horizontalLineTo(15.0F);
            framePath.close();
            VectorIconBuilder.addPath(builder, framePath.nodes, 0, frameFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
            icon = builder.build();
            // Writing the result back lets any other reader of this cache slot reuse the built
            // vector instead of rebuilding it.
            IconFrameCornersCache.value = icon;
        }
        INSTANCE = new FrameCornersIcon(icon, R.string.video_player_canvas_background_edit, "editor_menu_background");
    }

    public FrameCornersIcon(VectorIcon icon, int titleRes, String key) {
        super(icon, titleRes, key);
    }
}
