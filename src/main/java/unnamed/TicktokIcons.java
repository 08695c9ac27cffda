/*
 * Holds shared UI code for one screen area. buildTicktokLogo lazily builds a 16 by 16 vector logo
 * and caches it in a static field. ActionRow is a composable row with a fixed click handler and
 * two buttons wired to the caller's callbacks. averageItemHeight averages the item values of an
 * ExportProgress and adds its offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public abstract class TicktokIcons {

    /**
     * Null until the first call to buildTicktokLogo, which stores its result here; later calls
     * return that same instance.
     */
    public static ImageVector cachedTicktokLogo;

    public static final ImageVector buildTicktokLogo() {
        ImageVector imageVector = cachedTicktokLogo;
        if (imageVector != null) {
            return imageVector;
        }

        // The 16 by 16 numbers give the icon both a 16 by 16 size and a 16 by 16 viewport, so path
        // coordinates map one-to-one.
        ImageVectorBuilder builder = new ImageVectorBuilder("TicktokLogo", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 224);

        // Traces a square with corners rounded at radius 4: the line runs from (4,0) to (12,0),
        // then an arc to (16,4), and so on around back to the start.
        PathBuilder2 path0 = Strings.newPathWithLine(4.0f, 0.0f, 12.0f, 0.0f);
        path0.arcTo(4.0f, 4.0f, 16.0f, 4.0f);
        path0.lineTo(16.0f, 12.0f);
        path0.arcTo(4.0f, 4.0f, 12.0f, 16.0f);
        path0.lineTo(4.0f, 16.0f);
        path0.arcTo(4.0f, 4.0f, 0.0f, 12.0f);
        path0.lineTo(0.0f, 4.0f);
        path0.arcTo(4.0f, 4.0f, 4.0f, 0.0f);
        path0.close();

        // The group receives the rounded-square nodes, and every path added until popGroup belongs
        // to this group.
        builder.pushGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path0.nodes);

        long contentColor = ColorPalette2.content;
        SolidColor2 sc0 = new SolidColor2(contentColor);
        List points0 = PathDataList.emptyResult;
        // The same rounded square is built again and filled with the content color as the icon
        // background.
        PathBuilder2 path0d = Strings.newPathWithLine(4.0f, 0.0f, 12.0f, 0.0f);
        path0d.arcTo(4.0f, 4.0f, 16.0f, 4.0f);
        path0d.lineTo(16.0f, 12.0f);
        path0d.arcTo(4.0f, 4.0f, 12.0f, 16.0f);
        path0d.lineTo(4.0f, 16.0f);
        path0d.arcTo(4.0f, 4.0f, 0.0f, 12.0f);
        path0d.lineTo(0.0f, 4.0f);
        path0d.arcTo(4.0f, 4.0f, 4.0f, 0.0f);
        path0d.close();
        ImageVectorBuilder.addPathWithDefaults(builder, path0d.nodes, 0, sc0, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);

        SolidColor2 sc1 = new SolidColor2(ColorPalette2.surface);
        // Draws a circle of radius 6.333: it moves to (8.333, 7.667), steps left 6.333 to (2.0,
        // 7.667), then two half arcs of width 12.667 meet again, giving center (8.333, 7.667).
        ArrayList points1 = new ArrayList<>(32);
        points1.add(new MoveTo(8.333f, 7.667f));
        points1.add(new RelativeLineTo(-6.333f, 0.0f));
        points1.add(new RelativeArcTo(6.333f, 6.333f, 0.0f, true, true, 12.667f, 0.0f));
        points1.add(new RelativeArcTo(6.333f, 6.333f, 0.0f, true, true, -12.667f, 0.0f));
        ImageVectorBuilder.addPathWithDefaults(builder, points1, 0, sc1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);

        SolidColor2 sc2 = new SolidColor2(contentColor);
        // Four cubic curves trace an outer circle about 8 units in radius, centered near (8.005,
        // 8.003); a second subpath from (11.78, 7.233) then outlines the glyph inside it, and both
        // are filled with the content color.
        PathBuilder2 path2 = ErrorUtils.startAt(8.005f, 0.006f);
        path2.curveTo(3.59f, 0.006f, 0.013f, 3.586f, 0.013f, 8.003f);
        path2.curveTo(0.013f, 12.421f, 3.59f, 16.001f, 8.005f, 16.001f);
        path2.curveTo(12.418f, 16.001f, 15.996f, 12.421f, 15.996f, 8.003f);
        path2.curveTo(15.996f, 3.586f, 12.419f, 0.006f, 8.005f, 0.006f);
        path2.close();
        path2.moveTo(11.78f, 7.233f);
        path2.curveTo(11.046f, 7.236f, 10.329f, 7.01f, 9.73f, 6.586f);
        path2.curveTo(9.73f, 7.508f, 9.73f, 8.428f, 9.738f, 9.35f);
        path2.curveTo(9.738f, 9.473f, 9.744f, 9.596f, 9.734f, 9.718f);
        path2.curveTo(9.702f, 10.138f, 9.581f, 10.547f, 9.379f, 10.917f);
        path2.curveTo(9.178f, 11.287f, 8.9f, 11.609f, 8.564f, 11.864f);
        path2.curveTo(8.154f, 12.164f, 7.66f, 12.333f, 7.149f, 12.346f);
        path2.curveTo(6.892f, 12.357f, 6.635f, 12.336f, 6.384f, 12.284f);
        path2.curveTo(6.02f, 12.207f, 5.676f, 12.054f, 5.374f, 11.837f);
        path2.curveTo(5.005f, 11.575f, 4.707f, 11.226f, 4.505f, 10.822f);
        path2.curveTo(4.304f, 10.417f, 4.205f, 9.969f, 4.219f, 9.517f);
        path2.curveTo(4.233f, 9.062f, 4.36f, 8.617f, 4.588f, 8.223f);
        path2.curveTo(4.816f, 7.828f, 5.138f, 7.497f, 5.526f, 7.258f);
        path2.curveTo(6.065f, 6.924f, 6.704f, 6.79f, 7.332f, 6.878f);
        path2.curveTo(7.333f, 6.995f, 7.329f, 7.112f, 7.334f, 7.228f);
        path2.curveTo(7.343f, 7.374f, 7.335f, 7.52f, 7.338f, 7.666f);
        path2.verticalLineTo(8.411f);
        path2.curveTo(7.147f, 8.349f, 6.943f, 8.343f, 6.75f, 8.393f);
        path2.curveTo(6.52f, 8.447f, 6.299f, 8.545f, 6.117f, 8.698f);
        path2.curveTo(6.007f, 8.79f, 5.914f, 8.906f, 5.848f, 9.035f);
        path2.curveTo(5.737f, 9.256f, 5.693f, 9.504f, 5.72f, 9.75f);
        path2.curveTo(5.748f, 9.988f, 5.847f, 10.212f, 6.005f, 10.394f);
        path2.curveTo(6.111f, 10.52f, 6.243f, 10.62f, 6.381f, 10.704f);
        path2.curveTo(6.761f, 10.919f, 7.256f, 10.896f, 7.623f, 10.661f);
        path2.curveTo(7.978f, 10.441f, 8.208f, 10.034f, 8.209f, 9.615f);
        path2.verticalLineTo(5.831f);
        path2.curveTo(8.215f, 5.108f, 8.21f, 4.385f, 8.213f, 3.663f);
        path2.horizontalLineTo(9.705f);
        path2.curveTo(9.701f, 3.79f, 9.717f, 3.917f, 9.738f, 4.042f);
        path2.horizontalLineTo(9.746f);
        path2.curveTo(9.786f, 4.252f, 9.864f, 4.453f, 9.96f, 4.644f);
        path2.curveTo(10.112f, 4.938f, 10.335f, 5.201f, 10.62f, 5.374f);
        path2.curveTo(10.637f, 5.385f, 10.65f, 5.401f, 10.664f, 5.415f);
        path2.curveTo(10.873f, 5.545f, 11.104f, 5.643f, 11.344f, 5.695f);
        path2.curveTo(11.485f, 5.726f, 11.63f, 5.737f, 11.774f, 5.741f);
        path2.curveTo(11.774f, 5.851f, 11.774f, 5.961f, 11.776f, 6.071f);
        path2.curveTo(11.782f, 6.458f, 11.778f, 6.845f, 11.78f, 7.233f);
        path2.close();
        ImageVectorBuilder.addPathWithDefaults(builder, path2.nodes, 0, sc2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);

        builder.popGroup();

        // Stores the built vector so later calls skip all of the path construction.
        return cachedTicktokLogo = builder.build();
    }

    /**
     * Each parameter gets a group of bits in dirty: modifier uses the low bits (2 or 4), enabled
     * 16 or 32, onClick 128 or 256, and onLongClick 1024 or 2048. The higher value of each pair
     * means changed.
     */
    public static final void ActionRow(int $$changed, Composer $composer, Modifier2 modifier, Function0 onClick, Function0 onLongClick, boolean enabled) {
        $composer.startRestartGroup(-547862930);
        int $dirty = $$changed;
        if (($$changed & 6) == 0) $dirty |= $composer.changed(modifier) ? 4 : 2;
        if ($composer.changedBoolean(enabled)) $dirty |= 32; else $dirty |= 16;
        if ($composer.changedInstance(onClick)) $dirty |= 256; else $dirty |= 128;
        if (($$changed & 3072) == 0) { if ($composer.changedInstance(onLongClick)) $dirty |= 2048; else $dirty |= 1024; }

        // 1170 is 2 + 16 + 128 + 1024, the "unchanged" bit of every parameter, so the body is
        // skipped only when all four are unchanged and bit 1 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // Full width, surface-colored background in the default shape, inset padding, then a
            // fixed height of 60.
            Modifier2 m = ColumnModifier.insetPadding(BackgroundKt.background(SizeKt.fillMaxWidth(modifier, 1.0F), ColorPalette2.surface, ColorPalette.defaultShape));
            Modifier2 follow = SizeKt.height(m, 60.0F);

            Object obj = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            // The click lambda is created only on first composition and reused after, because it
            // takes no parameters.
            if (obj == empty) { obj = new ActionLambda((byte) 21); $composer.updateRememberedValue(obj); }

            Modifier2 padded = PaddingKt.padSymmetricDefaults(16.0F, 0.0F, 2, ClickableKt.createTextNode(follow, false, null, (Function0) obj, 15));

            HorizontalAlignment hAlign = Alignments.rowAlignment;
            Alignment5 policy = ThemeDefaults3.rememberSpec(Arrangement3.defaultArrangement, hAlign, $composer, 48);
            int key = Long.hashCode($composer.compoundKeyHash);
            ComposerState ownerScope = $composer.currentLocalMap();
            Modifier2 materialized = ComposedModifierKt.materializeModifier($composer, padded);

            ComposeNodes.companion.getClass();
            ComposeNodeFactory f = ComposeNodeSetters.factory;
            // On first composition a node is created from the factory; otherwise the existing node
            // is reused, and each setter runs only when its value changed.
            $composer.startReusableNode();
            if ($composer.inserting) $composer.createNode(f); else $composer.useNode();
            ComposeUpdater.setIfChanged($composer, policy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.setIfChanged($composer, ownerScope, ComposeNodeSetters.setLocalMap);
            ComposeUpdater.setIfEnabled($composer, key, ComposeNodeSetters.setCompositeKeyHash);
            ComposeUpdater.postUpdate($composer, ComposeNodeSetters.applyCompositeKeyHash);
            ComposeUpdater.setIfChanged($composer, materialized, ComposeNodeSetters.setModifier);

            // The wrapper around onClick is rebuilt only when onClick's changed bit (256) is set
            // or nothing is remembered yet, so an unchanged callback keeps the same wrapper.
            boolean key2 = ($dirty & 896) == 256;
            Object value = $composer.rememberedValue();
            if (key2 || value == empty) { value = new AvatarFunctionWrapper(onClick, (byte) 5); $composer.updateRememberedValue(value); }
            Buttons.button((Function0) value, null, false, null, null, BindConflictDialogs.dialogTitleStyle, $composer, 805306368, 510);

            Spacers.spacer($composer, new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));

            // Same rule for onLongClick, tested against its changed bit 2048.
            key2 = ($dirty & 7168) == 2048;
            value = $composer.rememberedValue();
            if (key2 || value == empty) { value = new AvatarFunctionWrapper(onLongClick, (byte) 6); $composer.updateRememberedValue(value); }
            Function0 lambda = (Function0) value;

            Insets2 contentPadding = ButtonStyles.contentPadding;
            // Shifting dirty left by 3 moves enabled's bits into the callee's 128/256 slot, so 32
            // becomes 256 and a change to enabled reaches the button.
            Buttons.button(lambda, null, enabled, ButtonStyles.colors(0L, ColorScheme3.accent, ColorScheme3.onAccent, $composer, 1), null, BindConflictDialogs.dialogBodyStyle, $composer, ($dirty << 3 & 896) | 805306368, 378);

            $composer.endNode(true);
        } else {
            $composer.skipToGroupEnd();
        }

        // A scope is returned only when recomposition may be needed, and its block recalls
        // ActionRow with the same arguments.
        RecomposeScope last = $composer.endRestartGroup();
        if (last != null) {
            last.updateBlock = new ComposableInvoker2($$changed, modifier, onClick, onLongClick, enabled);
        }
    }

    /**
     * These three lambdas are created once at class load and shared by every caller.
     */
    public static final ComposableLambda sizeTokenA = new ComposableLambda(1827636107, new ComposableBody((byte) 5), false);

    public static final ComposableLambda sizeTokenB = new ComposableLambda(1948465289, new ComposableBody((byte) 9), false);

    public static final ComposableLambda sizeTokenC = new ComposableLambda(117469182, new ComposableBody((byte) 13), false);

    public static final int averageItemHeight(ExportProgress $this) {
        List items = $this.items;
        // An empty list returns 0, which avoids division by zero and skips adding the offset.
        if (items.isEmpty()) return 0;

        int size = items.size();
        int total = 0;
        for (int i = 0; i < size; i++) {
            total += ((Applier) items.get(i)).value;
        }
        // Integer division truncates before the offset is added: values 10 and 11 with offset 4
        // give 21 / 2 = 10, then 14.
        return total / items.size() + $this.offset;
    }
}
