/*
 * Builds a set of vector icons once, in the static initializer, and exposes each one as a
 * constant. Each icon starts from an ImageVectorBuilder given a name and sizes. Paths are added
 * through addStrokedPath, addFilledPath or a ByteSwitchFunction content lambda, and build finishes
 * the icon. Stroked paths all use the STROKE_BRUSH made first. Icons whose path data uses large
 * absolute coordinates are drawn inside a group that translates them back into their viewport.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatusIcons {

    /**
     * The one brush object handed to every stroked path. It is created from ColorValue.DEFAULT.
     */
    public static final jfc STROKE_BRUSH;

    public static final OverlayStyle SCAN;

    public static final OverlayStyle MONITOR;

    public static final OverlayStyle CLOSE;

    public static final OverlayStyle MONITOR_BADGE;

    public static final OverlayStyle CLOSE_FIGMA;

    public static final OverlayStyle WARNING;

    public static final OverlayStyle ERROR_BADGE;

    public static final OverlayStyle SUCCESS_BADGE;

    static {
        // Must be assigned before any icon is built, because addStrokedPath reads STROKE_BRUSH.
        // Moving this assignment lower would hand a null brush to the Monitor and Close paths.
        jfc strokeBrush = new jfc(ColorValue.DEFAULT);
        STROKE_BRUSH = strokeBrush;
        // The Scan icon gets its paths from ByteSwitchFunction kind 25, invoked directly on the
        // builder. Unlike the badges, no translating group wraps it.
        Function1 scanContent = new ByteSwitchFunction((byte) 25);
        ImageVectorBuilder scanBuilder = new ImageVectorBuilder("Scan", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        scanContent.invoke(scanBuilder);
        SCAN = scanBuilder.build();
        // Monitor is made of two stroked paths of width 1.6 on a 24 by 24 viewport, added in the
        // order shown.
        ImageVectorBuilder monitorBuilder = new ImageVectorBuilder("Monitor", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        addStrokedPath(monitorBuilder, "M5 5h14a1.5 1.5 0 0 1 1.5 1.5v8A1.5 1.5 0 0 1 19 16H5a1.5 1.5 0 0 1-1.5-1.5v-8A1.5 1.5 0 0 1 5 5Z", 1.6f);
        addStrokedPath(monitorBuilder, "M9 19.5h6M12 16v3.5", 1.6f);
        Unit unit = Unit.INSTANCE;
        MONITOR = monitorBuilder.build();
        ImageVectorBuilder closeBuilder = new ImageVectorBuilder("Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // Close is a single stroked path of width 1.8, slightly thicker than Monitor's.
        addStrokedPath(closeBuilder, "M6 6l12 12M18 6L6 18", 1.8f);
        Unit unit2 = Unit.INSTANCE;
        CLOSE = closeBuilder.build();
        // MonitorBadge is 68 units square. buildBadge shifts its artwork back by (2979.5, 1438),
        // and ByteSwitchFunction kind 26 supplies the paths.
        MONITOR_BADGE = buildBadge("MonitorBadge", 68.0f, 2979.5f, 1438.0f, new ByteSwitchFunction((byte) 26));
        ImageVectorBuilder closeFigmaBuilder = new ImageVectorBuilder("CloseFigma", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The group translates by (-2842.42, -1390), which brings the path into the 24 by 24
        // viewport. For example, the path's first point (2848.22, 1395.82) lands at about (5.8,
        // 5.82).
        ImageVectorBuilder.addGroup(closeFigmaBuilder, null, 0.0f, 0.0f, 0.0f, -2842.42f, -1390.0f, null, 319);
        addFilledPath(closeFigmaBuilder, "M2848.22 1395.82C2848.51 1395.53 2848.99 1395.53 2849.28 1395.82L2854.42 1400.96L2859.66 1395.72C2859.95 1395.43 2860.43 1395.43 2860.72 1395.72C2861.01 1396.01 2861.01 1396.49 2860.72 1396.78L2855.48 1402.02L2860.72 1407.26C2861.01 1407.55 2861.01 1408.03 2860.72 1408.32C2860.43 1408.61 2859.95 1408.61 2859.66 1408.32L2854.42 1403.08L2849.28 1408.22C2848.99 1408.51 2848.51 1408.51 2848.22 1408.22C2847.93 1407.93 2847.93 1407.45 2848.22 1407.16L2853.36 1402.02L2848.22 1396.88C2847.93 1396.59 2847.93 1396.11 2848.22 1395.82Z", ColorValue.DEFAULT);
        Unit unit3 = Unit.INSTANCE;
        // Every grouped icon follows addGroup with clearGroup before build. Keep that pairing when
        // adding paths or icons.
        closeFigmaBuilder.clearGroup();
        CLOSE_FIGMA = closeFigmaBuilder.build();
        // Warning uses a 20 by 20 viewport, not 24, with a group offset of (-2844, -1954). For
        // example, its first point (2854, 1967.94) maps to (10, 13.94).
        ImageVectorBuilder warningBuilder = new ImageVectorBuilder("Warning", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
        ImageVectorBuilder.addGroup(warningBuilder, null, 0.0f, 0.0f, 0.0f, -2844.0f, -1954.0f, null, 319);
        addFilledPath(warningBuilder, "M2854 1967.94C2854.19 1967.94 2854.35 1967.88 2854.48 1967.75C2854.61 1967.62 2854.67 1967.46 2854.67 1967.27C2854.67 1967.08 2854.61 1966.92 2854.48 1966.79C2854.35 1966.66 2854.19 1966.6 2854 1966.6C2853.81 1966.6 2853.65 1966.66 2853.52 1966.79C2853.39 1966.92 2853.33 1967.08 2853.33 1967.27C2853.33 1967.46 2853.39 1967.62 2853.52 1967.75C2853.65 1967.88 2853.81 1967.94 2854 1967.94ZM2854 1964.9C2854.18 1964.9 2854.33 1964.84 2854.45 1964.72C2854.57 1964.6 2854.63 1964.45 2854.63 1964.27V1960.52C2854.63 1960.35 2854.57 1960.2 2854.45 1960.08C2854.33 1959.96 2854.18 1959.9 2854 1959.9C2853.82 1959.9 2853.67 1959.96 2853.55 1960.08C2853.43 1960.2 2853.38 1960.35 2853.38 1960.52V1964.27C2853.38 1964.45 2853.43 1964.6 2853.55 1964.72C2853.67 1964.84 2853.82 1964.9 2854 1964.9ZM2854 1971.92C2852.91 1971.92 2851.88 1971.71 2850.91 1971.29C2849.95 1970.88 2849.11 1970.31 2848.4 1969.6C2847.69 1968.89 2847.12 1968.05 2846.71 1967.09C2846.29 1966.13 2846.08 1965.1 2846.08 1964C2846.08 1962.91 2846.29 1961.88 2846.71 1960.91C2847.12 1959.95 2847.69 1959.11 2848.4 1958.4C2849.11 1957.69 2849.95 1957.12 2850.91 1956.71C2851.87 1956.29 2852.9 1956.08 2854 1956.08C2855.09 1956.08 2856.12 1956.29 2857.09 1956.71C2858.05 1957.12 2858.89 1957.69 2859.6 1958.4C2860.31 1959.11 2860.88 1959.95 2861.29 1960.91C2861.71 1961.87 2861.92 1962.9 2861.92 1964C2861.92 1965.09 2861.71 1966.12 2861.29 1967.09C2860.88 1968.05 2860.31 1968.89 2859.6 1969.6C2858.89 1970.31 2858.05 1970.88 2857.09 1971.29C2856.13 1971.71 2855.1 1971.92 2854 1971.92ZM2854 1970.67C2855.86 1970.67 2857.44 1970.02 2858.73 1968.73C2860.02 1967.44 2860.67 1965.86 2860.67 1964C2860.67 1962.14 2860.02 1960.56 2858.73 1959.27C2857.44 1957.98 2855.86 1957.33 2854 1957.33C2852.14 1957.33 2850.56 1957.98 2849.27 1959.27C2847.98 1960.56 2847.33 1962.14 2847.33 1964C2847.33 1965.86 2847.98 1967.44 2849.27 1968.73C2850.56 1970.02 2852.14 1970.67 2854 1970.67Z", ColorFactory.fromArgb(4285690490L));
        Unit unit4 = Unit.INSTANCE;
        warningBuilder.clearGroup();
        WARNING = warningBuilder.build();
        // ErrorBadge is built without buildBadge: a 68 by 68 viewport, a group, and two filled
        // paths added one after the other in different colours.
        ImageVectorBuilder errorBadgeBuilder = new ImageVectorBuilder("ErrorBadge", 68.0f, 68.0f, 68.0f, 68.0f, 0L, 0, false, 224);
        ImageVectorBuilder.addGroup(errorBadgeBuilder, null, 0.0f, 0.0f, 0.0f, -2556.5f, -2427.0f, null, 319);
        // This path spans x 2556.5 to 2624.5 and y 2427 to 2495. After the (-2556.5, -2427) group
        // it covers exactly 0 to 68 on both axes, filling the whole viewport.
        addFilledPath(errorBadgeBuilder, "M2556.5 2461C2556.5 2442.22 2571.72 2427 2590.5 2427C2609.28 2427 2624.5 2442.22 2624.5 2461C2624.5 2479.78 2609.28 2495 2590.5 2495C2571.72 2495 2556.5 2479.78 2556.5 2461Z", ColorFactory.fromArgb(4294963442L));
        addFilledPath(errorBadgeBuilder, "M2592.78 2450.18L2592.29 2465.32H2587.91L2587.42 2450.18H2592.78ZM2590.09 2472.31C2589.33 2472.31 2588.68 2472.04 2588.13 2471.5C2587.59 2470.96 2587.32 2470.31 2587.32 2469.54C2587.32 2468.79 2587.59 2468.14 2588.13 2467.61C2588.68 2467.07 2589.33 2466.8 2590.09 2466.8C2590.82 2466.8 2591.47 2467.07 2592.02 2467.61C2592.58 2468.14 2592.86 2468.79 2592.86 2469.54C2592.86 2470.05 2592.73 2470.52 2592.47 2470.93C2592.21 2471.35 2591.88 2471.69 2591.46 2471.94C2591.04 2472.18 2590.59 2472.31 2590.09 2472.31Z", ColorFactory.fromArgb(4293480287L));
        Unit unit5 = Unit.INSTANCE;
        errorBadgeBuilder.clearGroup();
        ERROR_BADGE = errorBadgeBuilder.build();
        // SuccessBadge is 76 units square, with its artwork offset by (3424.5, 2427) and paths
        // from ByteSwitchFunction kind 27.
        SUCCESS_BADGE = buildBadge("SuccessBadge", 76.0f, 3424.5f, 2427.0f, new ByteSwitchFunction((byte) 27));
    }

    /**
     * Creates a square icon of the given size and opens a group translated by the negated offsets.
     * It lets content add paths to that builder, then calls clearGroup and builds. For example,
     * with offsetX 2979.5 a point at x 2990 ends up at x 10.5.
     */
    public static OverlayStyle buildBadge(String name, float size, float offsetX, float offsetY, Function1 content) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, size, size, size, size, 0L, 0, false, 224);
        // Moves the artwork's absolute coordinates back to the origin.
        ImageVectorBuilder.addGroup(builder, null, 0.0f, 0.0f, 0.0f, -offsetX, -offsetY, null, 319);
        content.invoke(builder);
        builder.clearGroup();
        return builder.build();
    }

    /**
     * Feeds the path string into a new mo7 and adds the result of its F() as a path. The path gets
     * a brush of the given colour in the position where addStrokedPath passes null, and no stroke
     * brush.
     */
    public static final void addFilledPath(ImageVectorBuilder imageVectorBuilder, String str, long j) {
        mo7 pathParser = new mo7((byte) 10);
        pathParser.B(str);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathParser.F(), 0, new jfc(j), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
    }

    /**
     * Mirrors addFilledPath but swaps the brushes: null where the colour brush goes, and the
     * shared STROKE_BRUSH plus the given width where addFilledPath passes null and zero. Every
     * stroked path therefore uses the same brush object.
     */
    public static final void addStrokedPath(ImageVectorBuilder imageVectorBuilder, String str, float f) {
        mo7 pathParser = new mo7((byte) 10);
        pathParser.B(str);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathParser.F(), 0, null, 0.0f, STROKE_BRUSH, 0.0f, f, 1, 1, 0.0f, 15452);
    }
}
