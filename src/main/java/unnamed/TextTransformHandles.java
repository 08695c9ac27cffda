/*
 * Draws an editing frame around a piece of text with Jetpack Compose composer calls: an outer box
 * centred on the given bounds, a rotated rectangular border sized to the content, an optional
 * close button at the rotated top-left corner and a rotate handle at the rotated bottom-right
 * corner. rotateOffset supplies both corner positions by turning half-size offsets through the
 * rotation angle. Each interactive part gets a pointer-input modifier whose handler is remembered
 * in the composer and rebuilt only when the state holder it reads changes. When the tracked
 * arguments are unchanged the body is skipped and only the restart block is refreshed.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.rennovel.vlogger.R;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TextTransformHandles {
    /**
     * Used only as the frame's border width; the size computations multiply by a literal 1.0
     * instead.
     */
    public static final float handleScale = 1.0f;
    /**
     * Colour of the frame border and fill of the rotate handle's circle, built once when the class
     * loads.
     */
    public static final long handleColor = ColorHelpers.colorOf(4294960384L);

    /**
     * bounds gives the outer box size and its packed center, contentWidth and contentHeight size
     * the inner frame, rotation turns the frame and moves both corner controls, and iconRotation
     * turns only the rotate icon. changed holds the caller's change bits and is handed back
     * unchanged to the restart block.
     */
    public static final void drawTransformHandles(TransformBounds bounds, Function0 onDragStart, Function2 onHandleDrag, Function2 onScaleDrag, Modifier2 modifier, boolean showCloseButton, boolean draggable, float contentWidth, float contentHeight, float rotation, float iconRotation, Function1 onRotate, UiComposer composer, int changed) {
        long center = bounds.center;
        // These three callbacks throw NullPointerException here when null; onRotate and modifier
        // are not checked.
        onDragStart.getClass();
        onHandleDrag.getClass();
        onScaleDrag.getClass();
        composer.startRestartGroup(931887478);
        // Only bounds, onScaleDrag, the two content sizes and rotation are compared here, plus
        // onRotate in dirty1; the other arguments add fixed bits, so a change in them alone does
        // not force the body to rerun.
        int dirty = changed | (composer.changed(bounds) ? 4 : 2) | (composer.changedInstance(onScaleDrag) ? 2048 : 1024) | 0x6000
                | (composer.changedFloat(contentWidth) ? 8388608 : 4194304)
                | (composer.changedFloat(contentHeight) ? 67108864 : 33554432)
                | (composer.changedFloat(rotation) ? 536870912 : 268435456);
        int dirty1 = 2 | (composer.changedInstance(onRotate) ? 32 : 16);
        Modifier2 actualModifier;
        // shouldExecute gets the low dirty bit and whether the masked bits differ from their
        // all-unchanged pattern; when it returns false the else branch reuses the earlier output
        // through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.startDefaults();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // The caller's modifier and iconRotation are kept whether or not defaults were
            // already resolved.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            actualModifier = modifier;
            composer.endDefaults();
            // The 1.0 factors leave each size as given; halfWidth and halfHeight are the distances
            // from the frame's middle to its edges, so content of 120 by 40 gives 60 and 20.
            float boxWidth = bounds.width * 1.0F;
            float boxHeight = bounds.height * 1.0F;
            float innerWidth = contentWidth * 1.0F;
            float halfWidth = innerWidth / 2.0F;
            float innerHeight = contentHeight * 1.0F;
            float halfHeight = innerHeight / 2.0F;
            // The close button goes to corner (-halfWidth, -halfHeight) and the rotate handle to
            // (+halfWidth, +halfHeight), both turned by rotation about the frame's middle; with
            // rotation 0 and 120 by 40 content they land at (-60, -20) and (60, 20).
            long closeOffset = rotateOffset(halfWidth, halfHeight, -1.0F, -1.0F, rotation);
            long rotateHandleOffset = rotateOffset(halfWidth, halfHeight, 1.0F, 1.0F, rotation);
            // Geometry and every callback are wrapped in composer-held state objects; the gesture
            // handlers below receive these holders, not the raw lambdas.
            MutableState2 geometryState = androidx.compose.runtime.e.f(new Triple<>(new Dp2(halfWidth), new Dp2(halfHeight), rotation), composer);
            MutableState2 onDragStartState = androidx.compose.runtime.e.f(onDragStart, composer);
            MutableState2 onHandleDragState = androidx.compose.runtime.e.f(onHandleDrag, composer);
            MutableState2 onScaleDragState = androidx.compose.runtime.e.f(onScaleDrag, composer);
            MutableState2 onRotateState = androidx.compose.runtime.e.f(onRotate, composer);
            composer.startReplaceGroup(-2104202875);
            Alignment2 centerAlignment = Alignments.Center;
            // The outer box is placed so that its middle sits on the bounds' center.
            Modifier2 boxModifier = SizeModifiers.paddingSymmetric(AppPermissionUtil.offsetModifier(SizeModifiers.alignBoth(actualModifier, centerAlignment, true),
                    Float.intBitsToFloat((int) (center >> 32)) - boxWidth / 2.0F,
                    Float.intBitsToFloat((int) (center & 0xffffffffL)) - boxHeight / 2.0F), boxWidth, boxHeight);
            // EMPTY marks a slot with nothing remembered yet, so on first composition each handler
            // is always created and stored.
            SlotMarker empty = ComposeStates.EMPTY;
            // Only a draggable frame gets pointer input on the whole box, through a GestureHandler
            // over onHandleDrag's state; the other branch opens and closes an empty group so each
            // branch has its own group.
            if (draggable) {
                composer.startReplaceGroup(984779550);
                Unit unit = Unit.INSTANCE;
                boolean handleDragChanged = composer.changed(onHandleDragState);
                Object remembered = composer.rememberedValue();
                if (handleDragChanged || remembered == empty) {
                    remembered = new GestureHandler(onHandleDragState, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                boxModifier = PointerInputModifiers.pointerInput(boxModifier, unit, (PointerInputEventHandler) remembered);
                composer.end(false);
            } else {
                composer.startReplaceGroup(985091503);
                composer.end(false);
            }
            // Closes the replace group opened before the box modifier was built.
            composer.end(false);
            MeasurePolicy2 measurePolicy = BoxLayouts.colorMapFor(centerAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
            ComposeNodes.Constructor.getClass();
            NodeFactory factory = ComposeNodeOps.Create;
            // The outer box is a reusable layout node, created on first insertion and reused
            // afterwards; its measure policy, composition locals, key hash, deactivation check and
            // materialized modifier are then applied in that order, and the close button and
            // rotate handle repeat the same sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.setCompositeKeyHash(composer, keyHashValue, setKeyHash);
            NodeCallback deactivationCheck = ComposeNodeOps.DeactivationCheck;
            ComposeUpdater.applyCheck(composer, deactivationCheck);
            NodeSetter setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            Alignment2 childAlignment = Alignments.Center;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The frame is a centred child forced to the content size and rotated through a
            // graphics layer, so it turns while the outer box stays axis-aligned.
            Modifier2 frameModifier = GraphicsLayers.graphicsLayer(SizeModifiers.requiredSize(boxScope.attachWith(emptyModifier, childAlignment), innerWidth, innerHeight),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, rotation, null, 524031);
            Shape2 frameShape = BasicShapes.RECTANGLE;
            float borderWidth = TextTransformHandles.handleScale;
            long borderColor = TextTransformHandles.handleColor;
            // The frame is an empty box carrying only the border in handleColor.
            BoxLayouts.emptyBox(BorderModifiers.border(frameModifier, borderWidth, borderColor, frameShape), composer, 0);
            // Close button: a 24-unit circle of black at 0.6 alpha placed at closeOffset, holding
            // a white 14-unit close icon; its pointer input uses a GestureHandler over
            // onDragStart's state.
            if (showCloseButton) {
                composer.startReplaceGroup(-1676754345);
                Modifier2 closeModifier = BackgroundModifiers.background(SizeModifiers.squareSize(AppPermissionUtil.offsetModifier(boxScope.attachWith(emptyModifier, childAlignment),
                        Float.intBitsToFloat((int) (closeOffset >> 32)),
                        Float.intBitsToFloat((int) (closeOffset & 0xffffffffL))), 24.0F), ColorValues.withAlpha(ColorValues.BLACK, 0.6F), RoundShapes.CIRCLE);
                Unit unit = Unit.INSTANCE;
                boolean dragStartChanged = composer.changed(onDragStartState);
                Object remembered = composer.rememberedValue();
                if (dragStartChanged || remembered == empty) {
                    remembered = new GestureHandler(onDragStartState, (byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                Modifier2 closeInput = PointerInputModifiers.pointerInput(closeModifier, unit, (PointerInputEventHandler) remembered);
                MeasurePolicy2 closePolicy = BoxLayouts.colorMapFor(centerAlignment, false);
                int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposerState closeLocals = composer.getCurrentCompositionLocalMap();
                Modifier2 closeMaterialized = ModifierMaterializer.materialize(composer, closeInput);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, closePolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, closeLocals, setLocals);
                ComposeHelpers.setKeyHashAndCheck(closeKeyHash, composer, setKeyHash, composer, deactivationCheck);
                ComposeUpdater.set(composer, closeMaterialized, setModifier);
                VectorIcon closeIcon = Icons2.closeIcon();
                long iconTint = ColorValues.WHITE;
                IconViews.icon(closeIcon, null, SizeModifiers.squareSize(boxScope.attachWith(emptyModifier, childAlignment), 14.0F), iconTint, composer, 3120, 0);
                // end(true) closes the close button node; the end(false) below closes whichever
                // replace group the if or else opened.
                composer.end(true);
            } else {
                composer.startReplaceGroup(-1683831118);
            }
            composer.end(false);
            // The rotate handle's 48-unit touch area, tagged text_transform_handle and placed at
            // rotateHandleOffset, is larger than the 24-unit icon drawn inside it.
            Modifier2 handleModifier = SemanticsModifiers.testTag(SizeModifiers.squareSize(AppPermissionUtil.offsetModifier(boxScope.attachWith(emptyModifier, childAlignment),
                    Float.intBitsToFloat((int) (rotateHandleOffset >> 32)),
                    Float.intBitsToFloat((int) (rotateHandleOffset & 0xffffffffL))), 48.0F), "text_transform_handle");
            Unit unit = Unit.INSTANCE;
            // The TransformGestureHandler reads three holders, so a change in any of the rotation
            // callback, geometry or scale callback rebuilds it.
            boolean handleChanged = composer.changed(onRotateState) | composer.changed(geometryState) | composer.changed(onScaleDragState);
            Object remembered = composer.rememberedValue();
            if (handleChanged || remembered == empty) {
                remembered = new TransformGestureHandler(onRotateState, geometryState, onScaleDragState, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Modifier2 handleInput = PointerInputModifiers.pointerInput(handleModifier, unit, (PointerInputEventHandler) remembered);
            MeasurePolicy2 handlePolicy = BoxLayouts.colorMapFor(centerAlignment, false);
            int handleKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState handleLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 handleMaterialized = ModifierMaterializer.materialize(composer, handleInput);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, handlePolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, handleLocals, setLocals);
            ComposeHelpers.setKeyHashAndCheck(handleKeyHash, composer, setKeyHash, composer, deactivationCheck);
            ComposeUpdater.set(composer, handleMaterialized, setModifier);
            // The rotate icon turns by iconRotation, independent of the frame's rotation.
            ImageViews.image(Painters.painterResource(R.drawable.ic_overlay_rotate_24dp, 6, composer), null,
                    GraphicsLayers.graphicsLayer(BackgroundModifiers.background(SizeModifiers.squareSize(boxScope.attachWith(emptyModifier, childAlignment), 24.0F), borderColor, RoundShapes.CIRCLE),
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, iconRotation, null, 524031),
                    null, null, 0.0F, null, composer, 56, 120);
            // Closes the handle node, then the outer box node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the scope's
        // update block is set to a TextTransformHandles2 built from every argument and the
        // original changed bits, with actualModifier equal to the caller's modifier on both
        // branches.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TextTransformHandles2(bounds, onDragStart, onHandleDrag, onScaleDrag, actualModifier, showCloseButton, draggable, contentWidth, contentHeight, rotation, iconRotation, onRotate, changed);
        }
    }

    // Scales (x, y), rotates it by the given degrees and packs the result as two float bits in one long.
    public static final long rotateOffset(float x, float y, float scaleX, float scaleY, float degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        // Example: x 60, y 20, both scales -1 and 90 degrees give scaledX -60 and scaledY -20, cos
        // about 0 and sin 1, so the result is (20, -60).
        double scaledX = x * scaleX;
        double scaledY = y * scaleY;
        // x fills the high 32 bits and y the low 32, masked so a negative y does not spill sign
        // bits into x; callers unpack with intBitsToFloat on the shifted and the masked halves.
        return (long) Float.floatToRawIntBits((float) (scaledX * cos - scaledY * sin)) << 32
                | Float.floatToRawIntBits((float) (scaledY * cos + scaledX * sin)) & 0xffffffffL;
    }
}
