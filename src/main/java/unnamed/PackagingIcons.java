/*
 * Builds and caches one vector badge icon, and checks indexes and ranges against a size, throwing
 * IndexOutOfBoundsException with a formatted message. buildPremiumBadge adds two paths, outer
 * first, each with its own LinearGradientBrush, to one ImageVectorBuilder. It keeps the result in
 * cachedBadgeIcon. checkFromToIndex passes the message for a single out-of-range bound to
 * outOfBoundsMessage, while checkIndex builds its own message.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

public abstract class PackagingIcons {

    public static OverlayStyle cachedBadgeIcon;

    public static final void applyNoneFirst(ModeBuilder builder) {
        ModeKind mode = ModeKind.NONE;
        builder.beginNone();
    }

    public static final void applyNoneSecond(ModeBuilder builder) {
        ModeKind mode = ModeKind.NONE;
        builder.endNone();
    }

    /**
     * Later calls return the stored object without rebuilding it, as long as cachedBadgeIcon stays
     * non-null.
     */
    public static final OverlayStyle buildPremiumBadge() {
        OverlayStyle cached = cachedBadgeIcon;
        if (cached != null) {
            return cached;
        }

        ImageVectorBuilder iconBuilder = new ImageVectorBuilder(
                "PackagingTemplatePremiumBadgeVector",
                20.0F,
                20.0F,
                40.0F,
                40.0F,
                0L,
                0,
                false,
                224
        );

        // Offsets pack x in the high 32 bits and y in the low 32 bits
        LinearGradientBrush outerBrush = ResHubPrefs.buildGradient(
                new Pair[] {
                        CameraHelpers.makeColorPair(ColorFactory.fromArgb(4294957312L), 0.0F),
                        CameraHelpers.makeColorPair(ColorFactory.fromArgb(4294085888L), 1.0F)
                },
                ((long) Float.floatToRawIntBits(5.833F) << 32) | ((long) Float.floatToRawIntBits(7.5F) & 0xFFFFFFFFL),
                ((long) Float.floatToRawIntBits(28.333F) << 32) | ((long) Float.floatToRawIntBits(28.333F) & 0xFFFFFFFFL)
        );

        List outerNodes = TextSplitter.emptyResult;
        // The outline starts at (31.716, 5.335) and returns there through horizontalLineTo, so its
        // top edge is flat at y 5.335. The curveTo calls round each corner.
        PathBuilder2 outerPathBuilder = ExceptionFactory.startPath(31.716F, 5.335F);
        outerPathBuilder.curveTo(33.051F, 5.335F, 34.268F, 6.155F, 34.844F, 7.442F);
        outerPathBuilder.lineTo(37.994F, 14.488F);
        outerPathBuilder.curveTo(38.633F, 15.917F, 38.351F, 17.622F, 37.291F, 18.731F);
        outerPathBuilder.lineTo(22.424F, 34.279F);
        outerPathBuilder.curveTo(21.077F, 35.688F, 18.922F, 35.688F, 17.575F, 34.279F);
        outerPathBuilder.lineTo(2.708F, 18.73F);
        outerPathBuilder.curveTo(1.648F, 17.622F, 1.366F, 15.917F, 2.005F, 14.488F);
        outerPathBuilder.lineTo(5.154F, 7.443F);
        outerPathBuilder.curveTo(5.73F, 6.155F, 6.947F, 5.335F, 8.282F, 5.335F);
        outerPathBuilder.horizontalLineTo(31.716F);
        outerPathBuilder.close();

        ImageVectorBuilder.addPathWithDefaults(
                iconBuilder,
                outerPathBuilder.nodes,
                0,
                outerBrush,
                1.0F,
                null,
                1.0F,
                0.0F,
                0,
                0,
                4.0F,
                14336
        );

        // Each offset shifts the raw float bits of x into the high word and masks the bits of y to
        // 32 bits. The mask stops sign extension of the int from overwriting x. The outer gradient
        // runs from (5.833, 7.5) to (28.333, 28.333). This one runs vertically from (20.834,
        // 11.666) to (20.834, 27.819), which spans the inner path's y range.
        LinearGradientBrush innerBrush = ResHubPrefs.buildGradient(
                new Pair[] {
                        CameraHelpers.makeColorPair(ColorFactory.fromArgb(4283118336L), 0.0F),
                        CameraHelpers.makeColorPair(ColorFactory.fromArgb(4291726592L), 1.0F)
                },
                ((long) Float.floatToRawIntBits(20.834F) << 32) | ((long) Float.floatToRawIntBits(11.666F) & 0xFFFFFFFFL),
                ((long) Float.floatToRawIntBits(20.834F) << 32) | ((long) Float.floatToRawIntBits(27.819F) & 0xFFFFFFFFL)
        );

        // Straight segments only: seven vertices inside x 13.334–28.334 and y 11.667–27.819. The
        // last lineTo returns to the moveTo point before close().
        PathBuilder2 innerPathBuilder = new PathBuilder2((byte) 3);
        innerPathBuilder.moveTo(22.564F, 17.051F);
        innerPathBuilder.horizontalLineTo(28.334F);
        innerPathBuilder.lineTo(16.796F, 27.819F);
        innerPathBuilder.lineTo(19.104F, 20.639F);
        innerPathBuilder.horizontalLineTo(13.334F);
        innerPathBuilder.lineTo(19.104F, 11.667F);
        innerPathBuilder.horizontalLineTo(26.026F);
        innerPathBuilder.lineTo(22.564F, 17.051F);
        innerPathBuilder.close();

        ImageVectorBuilder.addPathWithDefaults(
                iconBuilder,
                innerPathBuilder.nodes,
                0,
                innerBrush,
                1.0F,
                null,
                1.0F,
                0.0F,
                0,
                0,
                4.0F,
                14336
        );

        // The icon is stored before it is returned, so the next call takes the cached branch.
        OverlayStyle built = iconBuilder.build();
        cachedBadgeIcon = built;
        return built;
    }

    /**
     * Accepts 0 <= index < size. For example, index 5 with size 5 gives "index (5) must be less
     * than size (5)", and index -1 gives "index (-1) must not be negative".
     */
    public static final void checkIndex(int index, int size) {
        String displayMessage;
        if (index < 0 || index >= size) {
            if (index < 0) {
                displayMessage = LoginScreen.lenientFormat("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                Logger3.reportError(ObfuscationHelpers.concatIntString(size, "negative size: "));
                return;
            } else {
                displayMessage = LoginScreen.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(displayMessage);
        }
    }

    /**
     * Accepts 0 <= start <= end <= size, so an empty range such as start 0, end 0, size 0 passes.
     */
    public static final void checkFromToIndex(int start, int end, int size) {
        String message;
        boolean withinRange = start >= 0
            && end >= start
            && end <= size;
        if (withinRange) {
            return;
        }

        // Start is blamed first, then end, each checked against [0, size]; only when both are in
        // range is the fault that end < start. For example, start 3, end 2, size 5 gives "end
        // index (2) must not be less than start index (3)", while start 2, end 7, size 5 gives
        // "end index (7) must not be greater than size (5)".
        if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                message = LoginScreen.lenientFormat(
                    "end index (%s) must not be less than start index (%s)",
                    end,
                    start
                );
            } else {
                message = outOfBoundsMessage(end, size, "end index");
            }
        } else {
            message = outOfBoundsMessage(start, size, "start index");
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Builds the message for one bound named by indexName. For example, (-1, 4, "start index")
     * gives "start index (-1) must not be negative", and (6, 4, "end index") gives "end index (6)
     * must not be greater than size (4)".
     */
    public static String outOfBoundsMessage(int index, int size, String indexName) {
        String msg = null;
        String str2 = null;
        String str = null;
        if (index < 0) {
            msg = LoginScreen.lenientFormat("%s (%s) must not be negative", indexName, index);
        } else {
            if (size < 0) {
                Logger3.reportError(ObfuscationHelpers.concatIntString(size, "negative size: "));
                return str;
            } else {
                str2 = LoginScreen.lenientFormat("%s (%s) must not be greater than size (%s)", indexName, index, size);
                return str2;
            }
        }
        return msg;
    }                    
}
