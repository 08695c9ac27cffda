/*
 * Draws an editable paint-and-selection overlay on a full-size canvas with Compose.
 * SelectionContent remembers the committed path list, a redo stack, the canvas size, a start
 * offset, a touch offset and a moving flag, then wires them into a pointer input handler, a main
 * canvas draw lambda and, while a touch position is set, a 100dp magnifier box with two more
 * canvases. Every remembered lambda is rebuilt only when the inputs it captures are reported
 * changed, based on the 3-bit per-parameter slots in the dirty flags. drawPaths paints the
 * committed paths, then the in-progress path, then a start marker, each through drawPaintPath,
 * which draws a rectangle from the first and last points or a polyline through all points. Offsets
 * and sizes are packed longs with the x or width float in the high 32 bits and the y or height
 * float in the low 32 bits.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.RectF;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class SelectionOverlay {
    // Packed representation of an unspecified offset / size
    private static final long UNSPECIFIED = 9205357640488583168L;

    public static final void SelectionContent(Modifier2 modifier, final List currentPaths, final PaintStyle dst, final PaintMode intialPath, final BitmapSource blendMode, final Function1 pathsBitmap, final Function1 bitmapInfo, UiComposer composer, int changed) {
        composer.startRestartGroup(302914743);
        // Slot 0 (the modifier) comes from the caller as is; the others are currentPaths (32/16),
        // dst (256/128), intialPath by ordinal with -1 for null (2048/1024), blendMode
        // (16384/8192), pathsBitmap (131072/65536) and bitmapInfo (1048576/524288).
        int dirty = changed | (composer.changedInstance(currentPaths) ? 32 : 16) | (composer.changed(dst) ? 256 : 128)
                | (composer.changedInt(intialPath == null ? -1 : intialPath.ordinal()) ? 2048 : 1024)
                | (composer.changedInstance(blendMode) ? 16384 : 8192)
                | (composer.changedInstance(pathsBitmap) ? 131072 : 65536)
                | (composer.changedInstance(bitmapInfo) ? 1048576 : 524288);
        // 0x92493 is the force bit plus the low bit of slots 0 to 6, and 599186 is the same
        // without the force bit, so the body is skipped only when all seven slots are unchanged
        // and nothing forces a run.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();
            // Density converts the dp bounds of the magnifier into pixels, and the screen width in
            // dp is handed to the magnifier offset lambda.
            DensityScale density = (DensityScale) composer.consume(CompositionLocals.density);
            float screenWidth = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            Object pathsValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // rememberedValue reads slots by position, so these creations must stay in this fixed
            // order (path list, start offset, canvas size, touch offset, redo stack, moving flag);
            // each is created once and kept for the life of the composition.
            if (pathsValue == empty) {
                pathsValue = new SnapshotStateList<>();
                composer.updateRememberedValue(pathsValue);
            }

            SnapshotStateList snapshotStateList = (SnapshotStateList) pathsValue;
            Object startValue = composer.rememberedValue();
            if (startValue == empty) {
                startValue = androidx.compose.runtime.e.e(new PackedOffset(UNSPECIFIED));
                composer.updateRememberedValue(startValue);
            }

            MutableState2 startOffset = (MutableState2) startValue;
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == empty) {
                sizeValue = androidx.compose.runtime.e.e(new PackedSize(UNSPECIFIED));
                composer.updateRememberedValue(sizeValue);
            }

            MutableState2 canvasSize = (MutableState2) sizeValue;
            Object touchValue = composer.rememberedValue();
            if (touchValue == empty) {
                touchValue = androidx.compose.runtime.e.e(new PackedOffset(UNSPECIFIED));
                composer.updateRememberedValue(touchValue);
            }

            MutableState2 touchOffset = (MutableState2) touchValue;
            Object redoValue = composer.rememberedValue();
            if (redoValue == empty) {
                redoValue = new SnapshotStateList<>();
                composer.updateRememberedValue(redoValue);
            }

            SnapshotStateList redoStack = (SnapshotStateList) redoValue;
            Object movingValue = composer.rememberedValue();
            if (movingValue == empty) {
                movingValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(movingValue);
            }

            MutableState2 userMoving = (MutableState2) movingValue;
            // The size read here is passed with currentPaths to launchedEffect, while the effect
            // lambda itself is rebuilt only when currentPaths is a new instance.
            PackedSize canvasSizeValue = (PackedSize) canvasSize.getValue();
            long canvasPacked = canvasSizeValue.packedSize;
            boolean pathsChanged = composer.changedInstance(currentPaths);
            Object effect = composer.rememberedValue();
            if (pathsChanged || effect == empty) {
                effect = new SuspendActionLambda2((byte) 13, canvasSize, snapshotStateList, currentPaths, null);
                composer.updateRememberedValue(effect);
            }

            EffectHelper.launchedEffect(currentPaths, canvasSizeValue, (Function2) effect, composer);
            FillSizeModifier fillMaxSize = SizeModifiers.fillMaxSizeModifier;
            Modifier2 filled = modifier.then(fillMaxSize);
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == empty) {
                // The size callback is created once and holds both the start offset and the canvas
                // size states.
                sizeCallback = new StateSetter2(startOffset, canvasSize, (byte) 7);
                composer.updateRememberedValue(sizeCallback);
            }

            // The size observer sits on the outer box, so canvasSize reflects the whole overlay
            // area.
            Modifier2 sized = SizeObservers.onSizeChanged(filled, (Function1) sizeCallback);
            Alignment4 topStart = Alignments.topStart;
            BoxLayoutPolicy measurePolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposerState localMap = composer.currentLocalMap();
            Modifier2 boxModifier = ModifierMaterializer.materialize(composer, sized);
            ComposeNodes.nodeCompanion.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            // The outer box node is created on first insertion and reused afterwards, and the
            // setters below update its policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeUpdater.setHash(composer, keyHash, setKeyHash);
            NodeCallback nodeAssertion = ComposeNodeSetters.nodeAssertion;
            ComposeUpdater.init(composer, nodeAssertion);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeUpdater.set(composer, boxModifier, setModifier);
            // The initial paint mode, the style and the current canvas size are given to
            // PointerHandlerElement as its keys, together with the handler.
            Object[] keys = new Object[3];
            keys[0] = intialPath;
            keys[1] = dst;
            PackedSize currentSize = (PackedSize) canvasSize.getValue();
            long currentPacked = currentSize.packedSize;
            keys[2] = currentSize;
            // modeBits is slot 3 (intialPath); it equals 2048 only when the mode was reported
            // changed.
            int modeBits = dirty & 0x1c00;
            // XOR with 0x180 turns slot 2 into a test value: an unreported slot (0) gives 384 and
            // a static bit gives more than 256, so the composer is asked about dst, while a "same"
            // slot (128) gives 256 and falls to the plain check for the changed value 256.
            int styleBits = dirty & 0x380 ^ 0x180;
            // The handler is rebuilt when bitmapInfo (slot 6 equals 1048576) or intialPath is
            // reported changed.
            boolean handlerChanged = (0x380000 & dirty) == 1048576 | modeBits == 2048;
            boolean styleChanged = styleBits > 256 && composer.changedInstance(dst) || (dirty & 0x180) == 256;
            // pathsBitmap (slot 5 equals 131072) joins the test, so any of the four captured
            // arguments forces a new TransformLambda; otherwise the earlier handler is reused.
            boolean anyChanged = handlerChanged | styleChanged | (0x70000 & dirty) == 131072;
            Object handlerValue = composer.rememberedValue();
            if (anyChanged || handlerValue == empty) {
                handlerValue = new TransformLambda(redoStack, bitmapInfo, canvasSize, userMoving, touchOffset, snapshotStateList, intialPath, dst, pathsBitmap, (byte) 1);
                composer.updateRememberedValue(handlerValue);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            PointerKey pointerKey = PointerInputs.emptyKey;
            // The pointer handler is built on the plain full-size modifier and becomes the canvas
            // child inside the box, not part of the box modifier.
            Modifier2 pointerModifier = fillMaxSize.then(new PointerHandlerElement(null, null, keys, handler, 3));
            Object layerBlock = composer.rememberedValue();
            if (layerBlock == empty) {
                // The layer block is created once with mode byte 1 and never rebuilt.
                layerBlock = new ByteSpec((byte) 1);
                composer.updateRememberedValue(layerBlock);
            }

            Modifier2 layered = ComposeUtils7.graphicsLayer(pointerModifier, (Function1) layerBlock);
            // The main draw lambda captures intialPath and dst, so it is rebuilt only when one of
            // those two changes; the state objects it reads are stable remembered instances.
            boolean drawChanged = modeBits == 2048 | (styleBits > 256 && composer.changedInstance(dst) || (dirty & 0x180) == 256);
            Object drawBlock = composer.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                SwitchLambda5 drawLambda = new SwitchLambda5((byte) 29, touchOffset, snapshotStateList, redoStack, intialPath, dst);
                composer.updateRememberedValue(drawLambda);
                drawBlock = drawLambda;
            }

            CanvasComposables.canvas(0, composer, layered, (Function1) drawBlock);
            // The magnifier group exists only while touchOffset holds a real position; the else
            // branch opens an empty replace group so both branches leave the same group shape.
            if (!PackedOffset.isEqual(((PackedOffset) touchOffset.getValue()).packedValue, UNSPECIFIED)) {
                composer.startReplaceGroup(-1179271017);
                // The magnifier is a fixed 100dp square whose offset lambda is rebuilt only when
                // the screen width changes.
                Modifier2 magnifierSize = SizeModifiers.size(ModifierCompanion.companion, 100.0F);
                boolean widthChanged = composer.changedFloat(screenWidth);
                Object offsetBlock = composer.rememberedValue();
                if (widthChanged || offsetBlock == empty) {
                    offsetBlock = new MagnifierOffsetLambda(screenWidth, userMoving, startOffset, (byte) 5);
                    composer.updateRememberedValue(offsetBlock);
                }

                // Order matters: the box is offset first, then given its background, then a 1dp
                // outline border with 8dp rounded corners, and finally clipped to the same rounded
                // shape.
                Modifier2 magnifierModifier = ClipModifiers.clip(
                        BorderModifiers.border(
                                BackgroundModifiers.background(OffsetModifiers.offset(magnifierSize, (Function1) offsetBlock),
                                        ColorScheme3.magnifierBackground, RectShape.INSTANCE),
                                1.0F, ColorPalette2.outline, CornerShapes.rounded(8.0F)),
                        CornerShapes.rounded(8.0F));
                BoxLayoutPolicy magnifierPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                int magnifierHash = Long.hashCode(composer.compoundKeyHash);
                ComposerState magnifierLocals = composer.currentLocalMap();
                Modifier2 materialized = ModifierMaterializer.materialize(composer, magnifierModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    // The same factory as the outer box is used, so the magnifier is another box
                    // node.
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposeUpdater.set(composer, magnifierPolicy, setMeasurePolicy);
                ComposeUpdater.set(composer, magnifierLocals, setLocalMap);
                NodeUpdates.applyKeyHash(magnifierHash, composer, setKeyHash, composer, nodeAssertion);
                ComposeUpdater.set(composer, materialized, setModifier);
                // The touch x is clamped to 50dp from each edge of the canvas in pixels and
                // negated; coerceIn needs the lower bound not above the upper, so this relies on
                // the canvas being at least 100dp wide.
                float offsetX = -RangesKt.coerceIn(Float.intBitsToFloat((int) (((PackedOffset) touchOffset.getValue()).packedValue >> 32)),
                        density.dpToPx(50.0F),
                        Float.intBitsToFloat((int) (((PackedSize) canvasSize.getValue()).packedSize >> 32)) - density.dpToPx(50.0F));
                // centerX is half the 100dp box plus the negated clamped x: at density 2 with
                // touch x 300 on a 1000px canvas, 300 stays in [100, 900], offsetX is -300 and
                // centerX is 100 - 300 = -200.
                float centerX = density.dpToPx(100.0F) / 2.0F + offsetX;
                // The same clamp applies vertically, using the low 32 bits of the touch offset and
                // the canvas height.
                float offsetY = -RangesKt.coerceIn(Float.intBitsToFloat((int) (((PackedOffset) touchOffset.getValue()).packedValue & 0xffffffffL)),
                        density.dpToPx(50.0F),
                        Float.intBitsToFloat((int) (((PackedSize) canvasSize.getValue()).packedSize & 0xffffffffL)) - density.dpToPx(50.0F));
                float centerY = density.dpToPx(100.0F) / 2.0F + offsetY;
                // The magnifier draw lambda is rebuilt when blendMode is a new instance or either
                // center value moves.
                boolean magnifierChanged = composer.changedInstance(blendMode) | composer.changedFloat(centerX) | composer.changedFloat(centerY);
                Object magnifierDraw = composer.rememberedValue();
                if (magnifierChanged || magnifierDraw == empty) {
                    magnifierDraw = new MagnifierDrawLambda(blendMode, centerX, centerY, (byte) 2);
                    composer.updateRememberedValue(magnifierDraw);
                }

                // The magnifier's first canvas fills the box with the content lambda; its layered
                // overlay canvas below draws on top.
                CanvasComposables.canvas(6, composer, fillMaxSize, (Function1) magnifierDraw);
                Object overlayLayer = composer.rememberedValue();
                if (overlayLayer == empty) {
                    overlayLayer = new ByteSpec((byte) 2);
                    composer.updateRememberedValue(overlayLayer);
                }

                // The overlay layer block is created once with mode byte 2, distinct from the main
                // canvas layer.
                Modifier2 overlayModifier = ComposeUtils7.graphicsLayer(fillMaxSize, (Function1) overlayLayer);
                // The overlay action depends on both centers and on the mode and style, reusing
                // the same dst test as the main draw lambda.
                boolean overlayChanged = composer.changedFloat(centerX) | composer.changedFloat(centerY) | modeBits == 2048
                        | (styleBits > 256 && composer.changedInstance(dst) || (dirty & 0x180) == 256);
                Object overlayDraw = composer.rememberedValue();
                if (overlayChanged || overlayDraw == empty) {
                    OffsetShiftAction shiftAction = new OffsetShiftAction(snapshotStateList, redoStack, centerX, centerY, intialPath, dst, touchOffset);
                    composer.updateRememberedValue(shiftAction);
                    overlayDraw = shiftAction;
                }

                CanvasComposables.canvas(6, composer, overlayModifier, (Function1) overlayDraw);
                // endGroup(true) closes the magnifier box node; the two calls after the branch
                // close the replace group and the outer box node.
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(-1186159899);
            }

            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the caller's original changed flags, not the computed dirty
            // value, so a rerun recomputes every slot.
            restartScope.block = new ComposeBlock(modifier, currentPaths, dst, intialPath, blendMode, pathsBitmap, bitmapInfo, changed, (byte) 10);
        }
    }

    /**
     * Rect mode uses only the first and last points as opposite corners and needs at least one
     * point, since ArraysKt.first throws on an empty array; other modes draw a polyline through
     * every point.
     */
    public static final void drawPaintPath(PaintScope scope, BlurPaintPath path, long color, int blendMode) {
        PaintMode mode = path.paintMode;
        PackedOffset[] points = path.points;
        if (mode == PaintMode.Rect) {
            long first = ArraysKt.first(points).packedValue;
            long last = ArraysKt.last(points).packedValue;
            // Each packed point holds the x float's raw bits in the high 32 bits and the y float's
            // raw bits in the low 32 bits.
            int firstX = (int) (first >> 32);
            int lastX = (int) (last >> 32);
            int firstY = (int) (first & 0xffffffffL);
            int lastY = (int) (last & 0xffffffffL);
            // Taking the min and max of each axis makes any drag direction give a positive
            // rectangle: first (200, 50) and last (100, 150) give left 100, top 50, right 200,
            // bottom 150.
            RectF rect = new RectF(RangesKt.coerceAtMost(Float.intBitsToFloat(firstX), Float.intBitsToFloat(lastX)),
                    RangesKt.coerceAtMost(Float.intBitsToFloat(firstY), Float.intBitsToFloat(lastY)),
                    RangesKt.coerceAtLeast(Float.intBitsToFloat(firstX), Float.intBitsToFloat(lastX)),
                    RangesKt.coerceAtLeast(Float.intBitsToFloat(firstY), Float.intBitsToFloat(lastY)));
            float left = rect.left;
            float top = rect.top;
            // The top-left corner and then the width and height are repacked in the same high-x,
            // low-y layout the draw call expects.
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = rect.width();
            float height = rect.height();
            PaintScope.drawRectDefault(scope, color, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    0.0F, path.drawStyle, null, blendMode, 40);
            return;
        }

        // The first point starts the path with moveTo and each later point adds a straight
        // segment; a single point yields only a moveTo, and an empty array yields an empty path.
        AndroidPathAdapter pathBuilder = PathFactory.create();
        int index = 0;
        for (PackedOffset point : points) {
            int next = index + 1;
            long packed = point.packedValue;
            if (index == 0) {
                pathBuilder.moveTo(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            } else {
                pathBuilder.lineTo(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            index = next;
        }
        PaintScope.drawPathDefault(scope, pathBuilder, color, 0.0F, path.drawStyle, blendMode, 20);
    }

    /**
     * Committed paths are drawn first, in list order, so later paths paint over earlier ones; the
     * in-progress path goes on top of them, and the start marker goes last.
     */
    public static final void drawPaths(PaintScope scope, List paths, List currentPath, long startPoint, PaintMode paintMode, PaintStyle drawStyle) {
        Iterator iterator = ((Iterable) paths).iterator();

        while (iterator.hasNext()) {
            BlurPaintPath path = (BlurPaintPath) iterator.next();
            int blend = 1;
            // Erase paths use blend mode 0 while every other committed path uses 1.
            if (path.paintMode == PaintMode.Erase) {
                blend = 0;
            }

            drawPaintPath(scope, path, ColorScheme3.strokeColor, blend);
        }

        Collection collection = (Collection) currentPath;
        if (!collection.isEmpty()) {
            // The in-progress points are copied into an array because BlurPaintPath takes its
            // points as an array.
            PackedOffset[] points = (PackedOffset[]) collection.toArray(new PackedOffset[0]);
            long color;
            // The in-progress path uses the stroke color, or the outline color at half alpha while
            // erasing, and always blend mode 1.
            if (paintMode != PaintMode.Erase) {
                color = ColorScheme3.strokeColor;
            } else {
                color = ColorPalette2.withAlpha(ColorPalette2.outline, 0.5F);
            }

            drawPaintPath(scope, new BlurPaintPath(points, paintMode, drawStyle), color, 1);
        }

        // The start marker is drawn only for a specified start point with a stroke style; its
        // radius argument is half the current stroke width and its own stroke is 3dp.
        if (!PackedOffset.isEqual(startPoint, UNSPECIFIED) && drawStyle instanceof StrokeStyle) {
            long outline = ColorPalette2.outline;
            float width = ((StrokeStyle) drawStyle).width;
            StrokeStyle stroke = new StrokeStyle(scope.dpToPx(3.0F), 0.0F, 0, 0, null, 30);
            PaintScope.drawCircleDefault(scope, outline, width / 2.0F, startPoint, stroke, 104);
        }

    }

    /**
     * Updates the context provider before consuming the local and returns the consumed value as a
     * CoverCache; getClass() throws NullPointerException first when local is null.
     */
    public static final CoverCache readLocal(androidx.compose.runtime.d local, UiComposer composer) {
        local.getClass();
        AndroidContextKt.updateContextProvider(0, composer);
        return (CoverCache) composer.consume(local);
    }
}
