/*
 * Compose UI pieces built directly against the composer: a resolver that fills unspecified entries
 * of a ten-color ButtonColors set from the theme, a header with a clickable back icon and a bold
 * title, a centered retry panel with an error icon, a message and a clickable refresh pill, and
 * the canvas-drawn error icon that the panel uses. Each composable opens a restart group and
 * decides from its change bits whether to run or skip. It then emits layout nodes in a fixed
 * sequence: start the node, create or reuse it, apply the setters, emit the children, end the
 * node. Last, it registers a block so the group can be recomposed with the same arguments.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeRetryScreens {

    public static ImageVector imageVector;

    /**
     * Builds a ButtonColors from ten colors. Each argument whose bit in defaultMask is set is
     * replaced by a theme-derived default, with bits 1 through 512 mapping to the color parameters
     * in declaration order. Defaults are resolved top to bottom, and later ones read the
     * already-resolved earlier values, so reordering these steps changes the results.
     */
    public static ButtonColors defaultButtonColors(long enabledColor, long disabledColor, long activeColor, long inactiveColor, long disabledActiveColor, long disabledInactiveColor, long activeTickColor, long inactiveTickColor, long disabledActiveTickColor, long disabledInactiveTickColor, Composer composer, int changed, int defaultMask) {
        // Bit 1: the enabled color becomes the primary color of the scheme read from
        // LocalContentColor.local.
        long color = (defaultMask & 1) != 0 ? ((ColorScheme2) composer.consume(LocalContentColor.local)).getPrimary() : enabledColor;
        if ((defaultMask & 2) != 0) {
            CompositionLocalKey colorsLocal = LocalContentColor.local;
            long onSurface = ((ColorScheme2) composer.consume(colorsLocal)).getOnSurface();
            long contentColor = ((ColorPalette2) composer.consume(LocalTheme.local)).value;
            if (((ColorScheme2) composer.consume(colorsLocal)).isLight()) {
                ColorKt.luminance(contentColor);
            } else {
                ColorKt.luminance(contentColor);
            }
            // Bit 2: the disabled color is onSurface at alpha 0.38, composited over the scheme's
            // surface color.
            disabledColor = ColorKt.compositeOver(ColorPalette2.withAlpha(onSurface, 0.38f), ((ColorScheme2) composer.consume(colorsLocal)).getSurface());
        }
        if ((defaultMask & 4) != 0) {
            activeColor = ((ColorScheme2) composer.consume(LocalContentColor.local)).getPrimary();
        }
        // Bit 8 reads activeColor after bit 4 has been applied. For example, with mask 4|8 both
        // come from primary, and the inactive one gets withAlpha 0.24.
        long inactive = (defaultMask & 8) != 0 ? ColorPalette2.withAlpha(activeColor, 0.24f) : inactiveColor;
        if ((defaultMask & 16) != 0) {
            disabledActiveColor = ColorPalette2.withAlpha(((ColorScheme2) composer.consume(LocalContentColor.local)).getOnSurface(), 0.32f);
        }
        if ((defaultMask & 32) != 0) {
            // Bit 32 builds on disabledActiveColor as it stands after bit 16, so mask 16|32 chains
            // onSurface, then alpha 0.32, then alpha 0.12.
            disabledInactiveColor = ColorPalette2.withAlpha(disabledActiveColor, 0.12f);
        }
        if ((defaultMask & 64) != 0) {
            // Bit 64: the active tick is the content color for the already-resolved activeColor,
            // at alpha 0.54.
            activeTickColor = ColorPalette2.withAlpha(LocalContentColor.contentColorFor(activeColor, composer), 0.54f);
        }
        long inactiveTick = (defaultMask & 128) != 0 ? ColorPalette2.withAlpha(activeColor, 0.54f) : inactiveTickColor;
        // Bits 256 and 512 derive from the resolved activeTickColor and disabledInactiveColor, so
        // these steps must stay after the steps for bits 64 and 32.
        long disabledActiveTick = (defaultMask & 256) != 0 ? ColorPalette2.withAlpha(activeTickColor, 0.12f) : disabledActiveTickColor;
        long disabledInactiveTick = (defaultMask & 512) != 0 ? ColorPalette2.withAlpha(disabledInactiveColor, 0.12f) : disabledInactiveTickColor;
        // The constructor arguments follow the parameter order; swapping two here silently swaps
        // those color roles.
        return new ButtonColors(color, disabledColor, activeColor, inactive, disabledActiveColor, disabledInactiveColor, activeTickColor, inactiveTick, disabledActiveTick, disabledInactiveTick);
    }

    /**
     * Emits a white full-width header. It holds a clickable back icon at the start and the bold
     * history title in the center, and it calls function0 when the icon area is tapped. Every
     * startRestartGroup, startReusableNode and createNode/useNode must be matched by its end call
     * for the composer's group structure to stay consistent.
     */
    public static final void HistoryHeader(
            int flags,
            Composer composer,
            Modifier2 modifier,
            Function0 function0
    ) {
        Modifier2 modifier3;
        int flagsChanged;
        Modifier2 modifier2;
        composer.startRestartGroup(2017779632);
        // Change bits: bits 1 and 2 are always set, then 32 is added if function0 is a different
        // instance, else 16. The second shouldExecute argument is false only when bit 0 is clear
        // and bit 4 is set. For example, flags 0 with the same callback gives 6|16 = 22, and 22 &
        // 19 = 18, so the body may be skipped.
        flagsChanged = flags | 6 | (composer.changedInstance(function0) ? 32 : 16);
        if (composer.shouldExecute(flagsChanged & 1, (flagsChanged & 19) != 18)) {
            // The body lays out from the empty companion modifier; the caller's modifier is
            // forwarded to the restart block only in the skip branch.
            modifier3 = ModifierCompanion.INSTANCE;
            
            // Outer box modifier: horizontal weight 1, a white rectangle background, then
            // padSymmetricDefault with 12 as its second value.
            modifier2 = PaddingKt.padSymmetricDefault(0.0f, 12.0f, 1, BackgroundKt.withSolidBackground(
                    SizeModifiers.weightHorizontal(modifier3, 1.0f),
                    ColorPalette2.white,
                    ColorPalette.rectangle
            ));
            
            // Top-start box measure policy for the outer node. The key hash and local map are
            // captured before the node starts because the setters below apply them to it.
            Alignment2 alignment2 = BoxKt.colorMapFor(Alignments.topStart, false);
            
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            
            ComposerState composerState1 = composer.currentLocalMap();
            
            Modifier2 modifier4 = ComposedModifierKt.materialize(composer, modifier2);
            
            ComposeNodes.companion.getClass();
            
            CompositionLocalDefault compositionLocalDefault = ComposeNodeSetters.constructor;
            
            // On first composition a node is created through the constructor factory; otherwise
            // the node already at this position is reused. The setters that follow must run after
            // this so they target that node.
            composer.startReusableNode();
            
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }

            
            // The setters run in a fixed sequence: measure policy, local map, composite key hash,
            // key update, then modifier. The inner boxes here and in RetryContent repeat the same
            // sequence.
            ComposeSetter composeSetter = ComposeNodeSetters.setMeasurePolicy;
            
            ComposeUpdater.setIfChanged(composer, alignment2, composeSetter);
            
            ComposeSetter composeSetter2 = ComposeNodeSetters.setLocalMap;
            
            ComposeUpdater.setIfChanged(composer, composerState1, composeSetter2);
            
            Integer value = hashCode1;
            
            ComposeSetter composeSetter3 = ComposeNodeSetters.setCompositeKeyHash;
            
            ComposeUpdater.setIfEnabled(composer, value, composeSetter3);
            
            ComposeSetter2 composeSetter4 = ComposeNodeSetters.keyUpdate;
            
            ComposeUpdater.postUpdate(composer, composeSetter4);
            
            ComposeSetter composeSetter5 = ComposeNodeSetters.setModifier;
            
            ComposeUpdater.setIfChanged(composer, modifier4, composeSetter5);
            
            Alignment4 startAlignment = Alignments.centerStart;
            
            DefaultFlowModule defaultFlowModule = DefaultFlowModule.INSTANCE;
            
            Modifier2 modifier5 = defaultFlowModule.align(modifier3, startAlignment);
            
            // Back-button area: aligned center-start within the outer box, with 16 as the first
            // padEach value, then paddingEqual 24.
            Modifier2 modifier6 = SizeModifiers.paddingEqual(PaddingKt.padEach(
                    modifier5, 16.0f, 0.0f, 0.0f, 0.0f, 14
            ), 24.0f);
            
            // Reads the current slot. When it holds the empty marker, an interaction source comes
            // from Strings.newInteractionSource; otherwise the remembered one is reused.
            Object rememberValue = composer.rememberedValue();

            Object rememberedValue =
                    (rememberValue == ComposerEmpty.EMPTY)
                            ? Strings.newInteractionSource(composer)
                            : rememberValue;
            
            // The clickable node is wired to function0, so the tap target is the padded
            // back-button area, not the whole header.
            Modifier2 modifier7 = ClickableKt.createInputNode(
                    modifier6, (ComposeState) rememberedValue, null, false, null, function0, 28);
            
            Alignment4 alignment4 = Alignments.center;
            
            Alignment2 alignment22 = BoxKt.colorMapFor(alignment4, false);
            
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            
            ComposerState composerState2 = composer.currentLocalMap();
            
            Modifier2 modifier8 = ComposedModifierKt.materialize(composer, modifier7);
            
            composer.startReusableNode();
            
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }

            
            ComposeUpdater.setIfChanged(composer, alignment22, composeSetter);
            
            ComposeUpdater.setIfChanged(composer, composerState2, composeSetter2);
            
            // Strings.applyAll receives the key hash and the composite-key and key-update setters,
            // covering the steps done as separate calls for the outer node.
            Strings.applyAll(hashCode2, composer, composeSetter3, composer, composeSetter4);
            
            ComposeUpdater.setIfChanged(composer, modifier8, composeSetter5);
            
            // Back-arrow drawable tinted with AppColors.textPrimary; the title below reuses the
            // same color.
            IconPainter painter = PainterResourcesKt.painterResource(R.drawable.ic_img_nav_back, 6, composer);

            
            Modifier2 modifier9 = SizeModifiers.paddingEqual(modifier3, 24.0f);
            
            long value2 = AppColors.textPrimary;
            
            IconKt.drawLabel(painter, null, modifier9, value2, composer, 440, 0);
            
            // Closes the inner back-button box, so the title that follows is a child of the outer
            // box, not of the button.
            composer.endNode(true);

            
            Modifier2 modifier10 = defaultFlowModule.align(modifier3, alignment4);
            
            String title = StringResources.stringResource(R.string.ai_cover_history_title, composer);
            
            FontFamily fontFamily = FontFamilyDefaults.defaultFamily();
            
            FontWeight2 fontWeight = FontWeight2.bold;
            
            long fontSize = TextSizes.sp(18);

            long lineHeight = TextSizes.sp(26);

            // Title style: bold default font family, 18 sp text on a 26 sp line height.
            TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, fontFamily, 0L, null,
                    null, 0, lineHeight, null,
                    null, 16646105
            );

            TextKt2.text(
                    title, modifier10, value2, 0L, null, null, 0L, null,
                    new TextStyleProvider(3), 0L,
                    0, false, 0,
                    0, null,
                    textStyle,
                    composer, 0,
                    0, 65016
            );

            // Closes the outer box that was opened before the back button.
            composer.endNode(true);
        } else {
            // Skip path: nothing is emitted, and the composer jumps past the group's stored
            // content.
            composer.skipToGroupEnd();
            modifier3 = modifier;
        }
        // When a scope is returned, its block stores the original flags, the modifier and the
        // callback, so a later recomposition reruns this header with them.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableBlock((byte) 1, flags, modifier3, function0);
        }
    }

    /**
     * Full-size column, centered both ways, showing the error icon, an error message and a rounded
     * refresh button that calls onClick. The caller's modifier comes first, ahead of the column's
     * own sizing and padding.
     */
    public static final void RetryContent(
            int flags,
            Composer composer,
            Modifier2 modifier,
            Function0 onClick) {
        // getClass() dereferences onClick, so a null callback fails here with a
        // NullPointerException before any group is started.
        onClick.getClass();
        composer.startRestartGroup(946369972);
        // Change bits: 4 or 2 for onClick, then 32 or 16 for the modifier unless the caller
        // already set bits within 48, and 384 always. Skipping is possible only when (bits & 147)
        // equals 146. For example, flags 0 with the same callback and an equal modifier give
        // 2|16|384 = 402, and 402 & 147 = 146.
        int flagsChanged = flags | (composer.changedInstance(onClick) ? 4 : 2);

        if ((flags & 48) == 0) {
            flagsChanged |= composer.changed(modifier) ? 32 : 16;
        }
        flagsChanged |= 384;
        if (composer.shouldExecute(flagsChanged & 1, (flagsChanged & 147) != 146)) {
            // This color literal is shared by the error icon and the message text.
            long contentColor = ColorKt.color(4285756285L);

            // The caller's modifier is followed by bothWeight and by padAll 32.
            Modifier2 modifier3 = PaddingKt.padAll(modifier.then(SizeModifiers.bothWeight), 32.0f);

            Alignment3 alignment3 = Alignments.centerHorizontally;

            // Column measure policy: children centered vertically and horizontally.
            BoxLayout boxLayout = ColumnKt.columnMeasurePolicy(Arrangement3.center, alignment3, composer, 54);

            int hashCode1 = Long.hashCode(composer.compoundKeyHash);

            ComposerState composerState1 = composer.currentLocalMap();

            Modifier2 modifier4 = ComposedModifierKt.materialize(composer, modifier3);

            ComposeNodes.companion.getClass();

            CompositionLocalDefault compositionLocalDefault = ComposeNodeSetters.constructor;

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }

            ComposeSetter composeSetter = ComposeNodeSetters.setMeasurePolicy;

            ComposeUpdater.setIfChanged(composer, boxLayout, composeSetter);

            ComposeSetter composeSetter2 = ComposeNodeSetters.setLocalMap;

            ComposeUpdater.setIfChanged(composer, composerState1, composeSetter2);

            Integer value = hashCode1;

            ComposeSetter composeSetter3 = ComposeNodeSetters.setCompositeKeyHash;

            ComposeUpdater.setIfEnabled(composer, value, composeSetter3);

            ComposeSetter2 composeSetter4 = ComposeNodeSetters.keyUpdate;

            ComposeUpdater.postUpdate(composer, composeSetter4);

            ComposeSetter composeSetter5 = ComposeNodeSetters.setModifier;

            ComposeUpdater.setIfChanged(composer, modifier4, composeSetter5);

            Modifier2 modifier2 = ModifierCompanion.INSTANCE;

            // ErrorIcon gets flags 48, so its own change check sees bit 4 set. With an unchanged
            // color (2) that gives 50, and 50 & 19 = 18, which allows it to skip.
            ErrorIcon(48, contentColor, composer, SizeModifiers.paddingEqual(modifier2, 48.0f));

            // Vertical gaps: 12 between the icon and the message, and 20 before the button.
            DividerKt.spacer(composer, SizeModifiers.paddingVertical(modifier2, 12.0f));

            // Message string, rendered at 14 sp in contentColor.
            String str = "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5";

            TextKt2.text(
                    str, null, contentColor, TextSizes.sp(14), null, null, 0L, null,
                    null,
                    0L,
                    0, false, 0, 0, null, null,
                    composer, 3078, 0, 131058
            );

            DividerKt.spacer(composer, SizeModifiers.paddingVertical(modifier2, 20.0f));
            // Refresh button chain: the clip to Dp.rounded(20) comes before the solid background
            // fill.
            Modifier2 modifier7 = BackgroundKt.withSolidBackground(
                    PaddingKt2.clip(modifier2, Dp.rounded(20.0f)),
                    ColorKt.color(4284582653L),
                    ColorPalette.rectangle
            );


            // Same remembered interaction source pattern as the header's back button.
            Object rememberValue = composer.rememberedValue();
            // Symmetric padding of 28 and 10 is applied after the clickable node in the chain.
            Modifier2 refreshBtnModifier = PaddingKt.padSymmetric(ClickableKt.createInputNode(
                    modifier7,
                    (ComposeState) (rememberValue == ComposerEmpty.EMPTY ? Strings.newInteractionSource(composer) : rememberValue),
                    null, false, null, onClick, 28
            ), 28.0f, 10.0f);

            Alignment2 alignment23 = BoxKt.colorMapFor(Alignments.topStart, false);

            int hashCode2 = Long.hashCode(composer.compoundKeyHash);

            ComposerState composerState2 = composer.currentLocalMap();

            Modifier2 modifier10 = ComposedModifierKt.materialize(composer, refreshBtnModifier);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }

            ComposeUpdater.setIfChanged(composer, alignment23, composeSetter);

            ComposeUpdater.setIfChanged(composer, composerState2, composeSetter2);

            Strings.applyAll(hashCode2, composer, composeSetter3, composer, composeSetter4);

            ComposeUpdater.setIfChanged(composer, modifier10, composeSetter5);

            // Button label string, drawn white and bold at 14 sp.
            String str2 = "\u5237\u65b0";

            TextKt2.text(
                    str2,
                    null,
                    ColorPalette2.white,
                    TextSizes.sp(14),
                    FontWeight2.bold,
                    null, 0L, null,
                    null,
                    0L,
                    0, false, 0,
                    0, null, null,
                    composer, 200070, 0,
                    131026
            );

            // The first endNode closes the button box; the next one closes the column.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures onClick, the modifier and the incoming flags so this
            // panel can be rerun.
            endRestartGroup.block = new SwitchedFunction2(onClick, modifier, flags, (byte) 0);
        }
    }

    /**
     * Draws the error icon on a canvas sized by the modifier, in the given color. The draw lambda
     * is kept in a remembered slot so an unchanged color reuses it across recompositions.
     */
    public static final void ErrorIcon(int flags, long color, Composer composer, Modifier2 modifier) {
        composer.startRestartGroup(-1242149671);
        // Bit 4 is set if the color differs from the last call, else bit 2, merged with the
        // caller's flags. With flags 0 the second shouldExecute argument is always true (2 & 19 =
        // 2), so skipping requires the caller to set bit 4, as RetryContent does with 48.
        int flagsChanged = (composer.changedLong(color) ? 4 : 2) | flags;
        if (composer.shouldExecute(flagsChanged & 1, (flagsChanged & 19) != 18)) {
            // The draw block is recreated only when the color changed
            boolean colorChanged = (flagsChanged & 14) == 4;
            Object drawBlock = composer.rememberedValue();
            // A color change counts only when (bits & 14) is exactly 4. On the first run the slot
            // is empty, so a block is always created.
            if (colorChanged || drawBlock == ComposerEmpty.EMPTY) {
                drawBlock = new LongDrawBlock(color, (byte) 0);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasKt.canvas(6, composer, modifier, (Function1) drawBlock);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the color, the modifier and the flags for recomposition.
            endRestartGroup.block = new LongModifierBlock(color, modifier, flags, (byte) 2);
        }
    }
}
