/*
 * Draws a painter as an icon with an optional label and tint in composer-based UI code. LabelText
 * resolves the painter from an OverlayStyle and fills in the default modifier and tint, then calls
 * drawLabel. drawLabel uses per-parameter change bits to decide whether to run, remembers the
 * color filter and the label modifier across passes, and applies DefaultIconSizeModifier when the
 * painter's intrinsic size is unusable.
 */
package unnamed;

import kotlin.ULong;
import kotlin.jvm.functions.Function1;

public abstract class LabelTextKt {

    /**
     * Built with paddingEqual at 24 on the empty modifier; drawLabel appends it when the painter's
     * intrinsic size can't be used.
     */
    public static final ContextElement DefaultIconSizeModifier = SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, 24f);


    public static final void LabelText(OverlayStyle overlay, String label, ContextElement contextElement, long l, Composer composer, int i, int i2) {
        long colorB;
        Painter painterC;
        // Bit 4 of i2 marks an omitted modifier and bit 8 an omitted tint.
        int i3 = i2 & 4;
        ContextElement contextElement2 = EmptyModifier.INSTANCE;
        if (i3 != 0) {
            contextElement = contextElement2;
        }
        if ((i2 & 8) != 0) {
            ColorValue colorValue = (ColorValue) composer.consume(ThemeDefaults4.defaultStyle);
            // Default tint is the ThemeDefaults4.defaultStyle color with its alpha set from the
            // ModuleHolder.DEFAULT float.
            colorB = ColorValue.copyWithAlpha(colorValue.value, ((Number) composer.consume(ModuleHolder.DEFAULT)).floatValue());
        } else {
            colorB = l;
        }
        painterC = VectorPainters.rememberPainter(overlay, composer);
        // Keeps the caller's bits for label (112), modifier (896) and color (7168), adds 8 in the
        // painter slot, and passes i2 = 0 since every argument is now filled.
        drawLabel(painterC, label, contextElement, colorB, composer, (i & 112) | 8 | (i & 896) | (i & 7168), 0);
    }

    public static final void drawLabel(Painter painter, String label, ContextElement contextElement, long l, Composer composer, int i, int i2) {
        int i3;
        ContextElement modifier;
        ContextElement contextElementB;
        ColorFilter2 colorFilter2;
        composer.startRestartGroup(-1142959010);
        // Each parameter has its own bit group in i3; when the caller gave none, 4, 32, 256 or
        // 2048 records a change and 2, 16, 128 or 1024 records none.
        if ((i & 6) == 0) {
            i3 = i | (composer.changedInstance(painter) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(label) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
            modifier = contextElement;
        } else {
            modifier = contextElement;
            if ((i & 384) == 0) {
                i3 |= composer.changed(modifier) ? 256 : 128;
            }
        }
        if ((i & 3072) == 0) {
            int i6 = i2 & 8;
            i3 |= (i6 == 0 && composer.changed(l)) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024; the body may be skipped only when i3 masked with 1171 equals
        // that, meaning bit 0 is clear and all four parameters are unchanged.
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            composer.startDefaults();
            ContextElement extraModifier = EmptyModifier.INSTANCE;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    // clear the color's changed bits
                    i3 &= -7169;
                }
            } else {
                if (i5 != 0) {
                    modifier = extraModifier;
                }
                if ((i2 & 8) != 0) {
                    ColorValue colorValue = (ColorValue) composer.consume(ThemeDefaults4.defaultStyle);
                    l = ColorValue.copyWithAlpha(colorValue.value, ((Number) composer.consume(ModuleHolder.DEFAULT)).floatValue());
                    i3 &= -7169;
                }
            }
            composer.endDefaults();
            // The filter is rebuilt when the color bits are 2048, or when they are clear and
            // composer.changed(l) reports a new value.
            boolean z = (((i3 & 7168) ^ 3072) > 2048 && composer.changed(l)) || (i3 & 3072) == 2048;
            Object objP = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (z || objP == empty) {
                if (ULong.equals_impl0(l, ColorValue.UNSPECIFIED)) {
                    objP = null;
                } else {
                    objP = new ColorFilter2(l, 5);
                }
                composer.updateRememberedValue(objP);
            }
            colorFilter2 = (ColorFilter2) objP;
            if (label != null) {
                composer.startReplaceGroup(609219782);
                // Label bits of 32 mean the label changed; the label function is rebuilt then, as
                // it is on the first pass.
                boolean labelChanged = (i3 & 112) == 32;
                Object objP2 = composer.rememberedValue();
                if (labelChanged || objP2 == empty) {
                    objP2 = new ActionDispatcher6(label, (byte) 2);
                    composer.updateRememberedValue(objP2);
                }
                contextElementB = FlowOperators.applyFlowWithFlag(extraModifier, false, (Function1) objP2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(609378564);
                composer.end(false);
                contextElementB = extraModifier;
            }
            InspectorInfo inspectorInfo = InspectorDefaults.NONE;
            // fall back to the default size when the painter has no usable intrinsic size
            if (PackedSize.areEqual(painter.getIntrinsicSize(), 9205357640488583168L)) {
                extraModifier = DefaultIconSizeModifier;
            } else {
                long intrinsicSize = painter.getIntrinsicSize();
                // Width is the float in the high 32 bits and height the float in the low 32; the
                // fallback applies only when both are infinite.
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)))) {
                    extraModifier = DefaultIconSizeModifier;
                }
            }
            SelectionColors2.ProvideSelectionColors(PlayArrowIcons.paint(modifier.plus(extraModifier), painter, null, CommonSerializers.fit, 0.0f, colorFilter2, 22).plus(contextElementB), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeT = composer.endRestartGroup();
        if (recomposeScopeT != null) {
            // The restart block keeps the original arguments so that this call can be re-run on
            // its own.
            recomposeScopeT.block = new DispatchFunction24(painter, label, modifier, l, i, i2);
        }
    }
}
