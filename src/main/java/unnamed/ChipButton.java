/*
 * Draws a selectable chip in Compose. drawChip resolves the default modifier, colors and enabled
 * flag, builds a border stroke from the active color and wraps the chip body in a
 * ChipContentLambda; drawChipContent then animates the content color between the two colors as
 * selection changes and provides it to that body through composition locals. Both follow the
 * restart-group pattern: bits from the caller are merged with composer.changed checks into a dirty
 * mask, the body is skipped when nothing tracked changed, and a restart lambda is registered so
 * the function can recompose itself with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ChipButton {

    static {
        ViewTransition.packInt(20);
    }

    /**
     * Bit 4 of defaults marks the modifier argument as omitted, in which case EmptyModifier is
     * used in its place.
     */
    public static final void drawChip(boolean selected, Function0 onClick, ContextElement contextElement, boolean enabled, long activeColor, long inactiveColor, ComposableLambda2 composableLambda2, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1847932236);
        // Each argument owns a bit pair in dirty: the higher bit (4, 32, 256) means changed and
        // the lower one (2, 16, 128) means unchanged since the previous composition.
        int dirty = (composer.changed(selected) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        ContextElement modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier = contextElement;
        } else if ((changed & 384) == 0) {
            modifier = contextElement;
            dirty |= composer.changed(contextElement) ? 256 : 128;
        } else {
            modifier = contextElement;
        }
        int dirtyAll = dirty | 0x96c00;
        // The mask test is false only when every tracked slot holds exactly the unchanged pattern,
        // so the body runs whenever any argument changed or the low bit forces it.
        if (composer.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            composer.startDefaults();
            int finalDirty;
            // When the caller set bit 1 and the stored defaults are still valid, the defaults
            // block is skipped and the values already in hand are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalDirty = dirtyAll & ~0x3f0000;
            } else {
                // Otherwise defaults are recomputed: both colors are replaced by values taken from
                // the DEFAULT_STYLE local and enabled is forced to true, whatever the caller
                // passed.
                if (modifierDefault != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                CompositionLocalKey colorLocal = ThemeDefaults4.DEFAULT_STYLE;
                activeColor = ((ColorValue) composer.consume(colorLocal)).value;
                // Here contentColor equals activeColor; for example, on a light palette with
                // luminance 0.8 the test is true and the inactive color is the active one at alpha
                // 0.74, while luminance 0.3 gives alpha 0.6.
                long contentColor = ((ColorValue) composer.consume(colorLocal)).value;
                // The inactive color's alpha depends on the palette lightness and the content luminance
                inactiveColor = ColorValue.withAlpha(activeColor, (((ColorPalette) composer.consume(PaletteDefaults.LOCAL)).isLight() ? VectorConfig.luminance(contentColor) > 0.5 : VectorConfig.luminance(contentColor) < 0.5) ? 0.74F : 0.6F);
                finalDirty = dirtyAll & ~0x3f0000;
                enabled = true;
            }
            composer.endDefaults();
            // The stroke uses the resolved active color, so it follows the theme whenever the
            // defaults were applied.
            BorderDefinition borderDefinitionCreateStroke = ProgressDefaults.createStroke(2, activeColor, true);
            // Shifting finalDirty left by 6 moves the selected bit pair into the slot
            // drawChipContent reads for its third argument, and the nonzero 3072 slot makes it
            // skip its own comparison of the content lambda.
            drawChipContent(activeColor, inactiveColor, selected, ComposeHelpersKt2.rememberDelayedState(-652402312, new ChipContentLambda(modifier, selected, borderDefinitionCreateStroke, enabled, onClick, composableLambda2), composer), composer, ((finalDirty << 6) & 896) | 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures the current argument values so a later recomposition can
            // call drawChip again with them.
            recomposeScope.block = new DrawChipRestartLambda(selected, onClick, modifier, enabled, activeColor, inactiveColor, composableLambda2, changed, defaults);
        }
    }

    /**
     * Animates the content color toward activeColor while selected and toward selectedTextColor
     * otherwise, then exposes the animated color at full opacity and its alpha as two separate
     * locals to the content lambda.
     */
    public static final void drawChipContent(long activeColor, long selectedTextColor, boolean selected, ComposableLambda2 composableLambda2, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1841653376);
        // Each argument is compared only when the caller left its slot at zero; a nonzero slot
        // means the caller already reports whether it changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(activeColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(selectedTextColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(composableLambda2) ? 2048 : 1024;
        }
        // 1170 is the all-unchanged pattern for the four slots, so the body is skipped only when
        // none of them changed and the low bit is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Boolean selectedState = selected;
            int shifted = dirty >> 6;
            // shifted & 14 moves the selected bits into the first slot of this call, which drives
            // the transition from the boolean.
            ActionDispatcher3 actionDispatcher3RememberTransitionOf = TransitionComposablesKt.rememberTransitionOf(selectedState, null, composer, shifted & 14, 2);
            MutableValue mutableValue = (MutableValue) actionDispatcher3RememberTransitionOf.targetValue;
            boolean targetSelected = (Boolean) mutableValue.getValue();
            composer.startReplaceGroup(90393475);
            long targetColor = targetSelected ? activeColor : selectedTextColor;
            composer.endReplaceGroup(false);
            ColorSpaceInfo colorSpace = ColorValue.colorSpace(targetColor);
            boolean colorSpaceChanged = composer.changed(colorSpace);
            Object objP = composer.rememberedValue();
            // The color-space converter is rebuilt only when the target color's space changes or
            // the slot is still empty, which rememberedValue signals by returning
            // BufferPools.bytePool.
            if (colorSpaceChanged || objP == BufferPools.bytePool) {
                objP = (CallbackPair) Defaults6.DEFAULT.invoke(colorSpace);
                composer.updateRememberedValue(objP);
            }
            CallbackPair callbackPair = (CallbackPair) objP;
            // The animation runs from the color for the transition's current value to the color
            // for its target value.
            boolean currentSelected = (Boolean) actionDispatcher3RememberTransitionOf.currentValue.read();
            composer.startReplaceGroup(90393475);
            long currentColor = currentSelected ? activeColor : selectedTextColor;
            composer.endReplaceGroup(false);
            ColorValue initialColor = new ColorValue(currentColor);
            boolean finalSelected = (Boolean) mutableValue.getValue();
            composer.startReplaceGroup(90393475);
            long finalColorValue = finalSelected ? activeColor : selectedTextColor;
            composer.endReplaceGroup(false);
            ColorValue finalColor = new ColorValue(finalColorValue);
            MenuTransitionSpec menuTransitionSpecF = actionDispatcher3RememberTransitionOf.getSegment();
            composer.startReplaceGroup(297582231);
            ImageSizeTransform imageSizeTransformF;
            // Becoming selected, a false-to-true segment, gets its own ImageSizeTransform spec;
            // every other segment, including deselection, uses the tween built with 100 and 0.
            if (menuTransitionSpecF.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
                EasingCurve easing = MotionDefaults.INTERPOLATOR;
                imageSizeTransformF = new ImageSizeTransform(150, 100, easing);
            } else {
                imageSizeTransformF = MediaFileUtils.tween(100, 0, MotionDefaults.INTERPOLATOR, 2);
            }
            composer.endReplaceGroup(false);
            CompoundButtonTintHelper[] providedValues = new CompoundButtonTintHelper[2];
            AnimatedValue animatedColor = TransitionComposablesKt.rememberTransitionAnimation(actionDispatcher3RememberTransitionOf, initialColor, finalColor, imageSizeTransformF, callbackPair, composer, 0);
            CompositionLocalKey colorLocal = ThemeDefaults4.DEFAULT_STYLE;
            // The color is provided with alpha forced to 1 under DEFAULT_STYLE, while its real
            // alpha goes separately through ModuleHolder.DEFAULT.
            long opaqueColor = ColorValue.withAlpha(((ColorValue) animatedColor.getValue()).value, 1.0F);
            providedValues[0] = colorLocal.createRecord(new ColorValue(opaqueColor));
            providedValues[1] = ModuleHolder.DEFAULT.createRecord(ColorValue.alpha(((ColorValue) animatedColor.getValue()).value));
            // shifted & 112 carries the content lambda's dirty bits into the second slot of the
            // provider call.
            CompositionLocalKt.CompositionLocalProvider(providedValues, composableLambda2, composer, shifted & 112 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new DrawChipContentRestartLambda(activeColor, selectedTextColor, selected, composableLambda2, changed);
        }
    }
}
