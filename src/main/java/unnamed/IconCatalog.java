/*
 * Defines a shared tint and a set of vector icons, all built once in the static initializer. Each
 * icon is made by an ImageVectorBuilder: either paths are added inline with addPath, or buildIcon
 * runs a drawing block on a square builder. roundedRectPath produces path data strings that
 * drawing blocks can pass to addPath. Field initializers run in textual order, so defaultTint is
 * set before the static block reads it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IconCatalog {
    public static final SolidFill defaultTint = new SolidFill(ColorFactory.ofLong(4285756285L));
    public static final OverlayStyle moreIcon;
    public static final OverlayStyle recordIcon;
    public static final OverlayStyle customerServiceIcon;
    public static final OverlayStyle vipDatabaseIcon;
    public static final OverlayStyle groupIcon;
    public static final OverlayStyle settingIcon;
    public static final OverlayStyle goldVipIcon;
    public static final OverlayStyle silverVipIcon;
    public static final OverlayStyle arrowRightDiscIcon;
    public static final OverlayStyle wechatCircleIcon;

    // Builds SVG path data for a rectangle with rounded corners of the given radius.
    public static String roundedRectPath(float left, float top, float width, float height, float radius) {
        // With left 0, top 0, width 10, height 6 and radius 2, the inner edges are innerLeft 2,
        // innerRight 8, innerTop 2 and innerBottom 4; the path needs a radius of at most half the
        // width and half the height, or these inner edges cross.
        float innerTop = top + radius;
        float bottom = top + height;
        float innerBottom = bottom - radius;
        float innerLeft = left + radius;
        float right = left + width;
        float innerRight = right - radius;
        StringBuilder sb = new StringBuilder("M");
        sb.append(innerLeft);
        sb.append(" ");
        sb.append(top);
        sb.append("H");
        // The path runs clockwise from the top edge: a horizontal line to innerRight, a 90° arc to
        // the right edge, and so on, with each arc using sweep flag 1 to close one corner.
        ExceptionFactory.appendValues(sb, innerRight, "A", radius, " ");
        ExceptionFactory.appendValues(sb, radius, " 0 0 1 ", right, " ");
        ExceptionFactory.appendValues(sb, innerTop, "V", innerBottom, "A");
        ExceptionFactory.appendValues(sb, radius, " ", radius, " 0 0 1 ");
        ExceptionFactory.appendValues(sb, innerRight, " ", bottom, "H");
        ExceptionFactory.appendValues(sb, innerLeft, "A", radius, " ");
        ExceptionFactory.appendValues(sb, radius, " 0 0 1 ", left, " ");
        ExceptionFactory.appendValues(sb, innerBottom, "V", innerTop, "A");
        ExceptionFactory.appendValues(sb, radius, " ", radius, " 0 0 1 ");
        sb.append(innerLeft);
        sb.append(" ");
        sb.append(top);
        sb.append("Z");
        return sb.toString();
    }

    // Bits of mask select defaults: 2 no fill, 4 no stroke, 8 no stroke width, 16/32/64 zero line cap, join and fill type.
    public static void addPath(ImageVectorBuilder imageVectorBuilder, String pathData, FillBrush fill, FillBrush stroke, int lineJoin, int mask) {
        // For example, mask 124 (4+8+16+32+64) keeps the fill but drops the stroke, and zeroes the
        // width, cap, join and fill type; mask 82 (2+16+64) drops the fill but keeps the stroke at
        // width 1.5 with the given join.
        FillBrush fillBrush = (mask & 2) != 0 ? null : fill;
        FillBrush strokeBrush = (mask & 4) != 0 ? null : stroke;
        float strokeWidth = (mask & 8) != 0 ? 0.0f : 1.5f;
        int lineCap = (mask & 16) != 0 ? 0 : 1;
        int join = (mask & 32) != 0 ? 0 : lineJoin;
        int fillType = (mask & 64) != 0 ? 0 : 1;
        PathDataBuilder2 pathDataBuilder = new PathDataBuilder2((byte) 10);
        pathDataBuilder.setPathData(pathData);
        ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder, pathDataBuilder.toNodes(), fillType, fillBrush, 0.0f, strokeBrush, 0.0f, strokeWidth, lineCap, join, 0.0f, 15444);
    }

    /**
     * The name is used as the icon name, and size sets both the default width and height and the
     * viewport; the block adds the paths before build returns the finished icon.
     */
    public static OverlayStyle buildIcon(String name, float size, Function1 block) {
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(name, size, size, size, size, 0L, 0, false, 224);
        block.invoke(imageVectorBuilder);
        return imageVectorBuilder.build();
    }

    static {
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("More", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidFill brush = defaultTint;
        // Mask 124 gives a filled chevron with no stroke.
        addPath(imageVectorBuilder, "M9 7.89394L9.91517 7L15 12L9.91003 17L9 16.1061L13.1799 12L9 7.89394Z", brush, null, 0, 124);
        Unit unit = Unit.INSTANCE;
        moreIcon = imageVectorBuilder.build();
        recordIcon = buildIcon("Record", 20.0f, new SwitchFunction((byte) 6));
        customerServiceIcon = buildIcon("CustomerService", 20.0f, new SwitchFunction((byte) 7));
        vipDatabaseIcon = buildIcon("VipDatabase", 20.0f, new SwitchFunction((byte) 8));
        groupIcon = buildIcon("Group", 20.0f, new SwitchFunction((byte) 9));
        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Setting", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
        SolidFill brush2 = defaultTint;
        // Mask 82 draws the hexagon and the inner circle as stroke-only outlines in the shared
        // tint.
        addPath(imageVectorBuilder2, "M14.6669 17.6501L19.0001 10.2834L14.6669 2.91675H6.00017L1.66675 10.2834L6.00017 17.6501H14.6669Z", null, brush2, 1, 82);
        addPath(imageVectorBuilder2, "M10.3334 12.45C11.53 12.45 12.5001 11.48 12.5001 10.2834C12.5001 9.08676 11.53 8.1167 10.3334 8.1167C9.13681 8.1167 8.16675 9.08676 8.16675 10.2834C8.16675 11.48 9.13681 12.45 10.3334 12.45Z", null, brush2, 1, 82);
        Unit unit2 = Unit.INSTANCE;
        settingIcon = imageVectorBuilder2.build();
        // Both VIP icons share one drawer type, which is given a different pair of colors each
        // time.
        goldVipIcon = buildIcon("GoldVip", 24.0f, new IconDrawer(ColorFactory.ofLong(4294956951L), ColorFactory.ofLong(4294964167L)));
        silverVipIcon = buildIcon("SilverVip", 24.0f, new IconDrawer(ColorFactory.ofLong(4289045925L), ColorFactory.ofLong(4294046193L)));
        arrowRightDiscIcon = buildIcon("ArrowRightDisc", 13.0f, new SwitchFunction((byte) 10));
        wechatCircleIcon = buildIcon("WechatCircle", 40.0f, new SwitchFunction((byte) 11));
    }
}
