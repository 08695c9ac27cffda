/*
 * Draws a node's content with Android EdgeEffect stretch overscroll by recording the content into
 * a RenderNode and drawing that node onto the hardware canvas. onStateChanged is the draw pass. It
 * updates the shared stretch state's size and draws plainly when the size is unspecified, the
 * canvas is software or no edge is active. Otherwise it sizes the node, records each edge's
 * effects into it and then draws the content shifted inside it. getRenderNode creates the
 * RenderNode lazily and it is reused across frames; the negation effects in the shared EdgeEffects
 * holder are created and pulled here.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

import kotlin.math.MathKt;

public final class StretchOverscrollEffect extends ParentNode implements LifecycleCallbacks2 {
    /**
     * Supplies the drawing size, the packed normalized offset used for pulls, and invalidate for
     * requesting further frames.
     */
    public final StretchOverscrollEffect2 stretchState;
    public final EdgeEffects edgeEffects;
    /**
     * Null until the first getRenderNode call, then kept, so every later frame records into the
     * same node.
     */
    public RenderNode renderNode;

    public StretchOverscrollEffect(PointerInputNode pointerInputNode, StretchOverscrollEffect2 stretchOverscrollEffect2, EdgeEffects edgeEffects) {
        this.stretchState = stretchOverscrollEffect2;
        this.edgeEffects = edgeEffects;
        // The pointer input node is attached as a delegate of this node.
        addDelegate(pointerInputNode);
    }

    /**
     * Rotates the canvas about its origin by f degrees for the draw and restores the saved state
     * afterwards; zero skips the save and restore. Returns what EdgeEffect.draw returns, which is
     * true while the effect still needs frames.
     */
    public static boolean drawEdgeEffect(float f, EdgeEffect edgeEffect, Canvas canvas) {
        if (f == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        int iSave = canvas.save();
        canvas.rotate(f);
        boolean zDraw = edgeEffect.draw(canvas);
        canvas.restoreToCount(iSave);
        return zDraw;
    }

    public final RenderNode getRenderNode() {
        RenderNode renderNodeCreateEdgeEffectNode = this.renderNode;
        if (renderNodeCreateEdgeEffectNode == null) {
            renderNodeCreateEdgeEffectNode = PlatformCompatHelper.createEdgeEffectNode();
            this.renderNode = renderNodeCreateEdgeEffectNode;
        }
        return renderNodeCreateEdgeEffectNode;
    }

    @Override
    public final void onStateChanged(DelegatingDrawScope delegatingDrawScope) {
        CanvasDrawScope canvasDrawScope = delegatingDrawScope.delegate;
        long jC = canvasDrawScope.getSize();
        StretchOverscrollEffect2 stretchOverscrollEffect2 = this.stretchState;
        // The stretch state's size is updated before anything else, including on the fallback
        // paths below.
        stretchOverscrollEffect2.updateSize(jC);
        Canvas canvas = CanvasUtils.getCanvas(canvasDrawScope.drawContext.getListener());
        ((SnapshotMutableState) stretchOverscrollEffect2.stateHolder).getValue();
        // An unspecified size skips all effect work, and the content is drawn as is.
        if (PackedSize.isUnspecified(canvasDrawScope.getSize())) {
            delegatingDrawScope.drawContentNodes();
            return;
        }
        // A RenderNode can only be drawn on a hardware-accelerated canvas, so a software canvas
        // finishes every existing effect and draws the content plainly.
        if (!canvas.isHardwareAccelerated()) {
            EdgeEffects edgeEffects = this.edgeEffects;
            EdgeEffect edgeEffect = edgeEffects.topEffect;
            if (edgeEffect != null) {
                edgeEffect.finish();
            }
            EdgeEffect edgeEffect2 = edgeEffects.bottomEffect;
            if (edgeEffect2 != null) {
                edgeEffect2.finish();
            }
            EdgeEffect edgeEffect3 = edgeEffects.leftEffect;
            if (edgeEffect3 != null) {
                edgeEffect3.finish();
            }
            EdgeEffect edgeEffect4 = edgeEffects.rightEffect;
            if (edgeEffect4 != null) {
                edgeEffect4.finish();
            }
            EdgeEffect edgeEffect5 = edgeEffects.topEffectNegation;
            if (edgeEffect5 != null) {
                edgeEffect5.finish();
            }
            EdgeEffect edgeEffect6 = edgeEffects.bottomEffectNegation;
            if (edgeEffect6 != null) {
                edgeEffect6.finish();
            }
            EdgeEffect edgeEffect7 = edgeEffects.leftEffectNegation;
            if (edgeEffect7 != null) {
                edgeEffect7.finish();
            }
            EdgeEffect edgeEffect8 = edgeEffects.rightEffectNegation;
            if (edgeEffect8 != null) {
                edgeEffect8.finish();
            }
            delegatingDrawScope.drawContentNodes();
            return;
        }
        // Extra margin of 30 dp per side, added along the axis perpendicular to the active edges;
        // at density 2 this is 60 px.
        float fPx = delegatingDrawScope.toPx(30.0f);
        EdgeEffects edgeEffects2 = this.edgeEffects;
        // z covers top and bottom, and z2 covers left and right; an edge counts when its effect is
        // active or its negation is still stretched.
        boolean z = EdgeEffects.isActive(edgeEffects2.topEffect) || EdgeEffects.isStretched(edgeEffects2.topEffectNegation) || EdgeEffects.isActive(edgeEffects2.bottomEffect) || EdgeEffects.isStretched(edgeEffects2.bottomEffectNegation);
        boolean z2 = EdgeEffects.isActive(edgeEffects2.leftEffect) || EdgeEffects.isStretched(edgeEffects2.leftEffectNegation) || EdgeEffects.isActive(edgeEffects2.rightEffect) || EdgeEffects.isStretched(edgeEffects2.rightEffectNegation);
        // With both axes active, the node matches the canvas. With only top or bottom active, the
        // width grows by twice the rounded margin, for example 1080 + 2 × 60 = 1200; with only
        // left or right active, the height grows instead.
        if (z && z2) {
            PlatformCompatHelper.setNodePosition(getRenderNode(), canvas.getWidth(), canvas.getHeight());
        } else if (z) {
            PlatformCompatHelper.setNodePosition(getRenderNode(), MathKt.roundToInt(fPx) * 2 + canvas.getWidth(), canvas.getHeight());
        } else {
            // No edge needs drawing, so the content is drawn directly and the node is left
            // untouched.
            if (!z2) {
                delegatingDrawScope.drawContentNodes();
                return;
            }
            PlatformCompatHelper.setNodePosition(getRenderNode(), canvas.getWidth(), MathKt.roundToInt(fPx) * 2 + canvas.getHeight());
        }
        // Edges are recorded in the order left, top, right, bottom. For each edge, a
        // still-stretched negation is drawn at the opposite edge's rotation and then finished,
        // before the edge's own effect is drawn.
        RecordingCanvas recordingCanvasBeginRecording = getRenderNode().beginRecording();
        if (EdgeEffects.isStretched(edgeEffects2.leftEffectNegation)) {
            EdgeEffect leftNegation = edgeEffects2.leftEffectNegation;
            if (leftNegation == null) {
                // A missing negation is created on demand with the axis of its edge: horizontal
                // for left and right, vertical for top and bottom.
                leftNegation = edgeEffects2.createEdgeEffect(ModelMode.Horizontal);
                edgeEffects2.leftEffectNegation = leftNegation;
            }
            drawEdgeEffect(90.0f, leftNegation, recordingCanvasBeginRecording);
            leftNegation.finish();
        }
        boolean z3 = false;
        if (EdgeEffects.isActive(edgeEffects2.leftEffect)) {
            EdgeEffect leftEffect = edgeEffects2.getLeftEffect();
            // The left effect is drawn at 270 degrees, top at 0, right at 90 and bottom at 180;
            // any true result marks the frame for invalidation.
            boolean zDrawEdgeEffect = drawEdgeEffect(270.0f, leftEffect, recordingCanvasBeginRecording);
            if (EdgeEffects.isStretched(edgeEffects2.leftEffect)) {
                // While an edge is itself stretched, its negation is pulled by half of the packed
                // normalized offset read as a float. Left and right use the low 32 bits, and top
                // and bottom the high 32 bits. Left and bottom pull with one minus the value, so
                // an offset half of 0.25 pulls left by 0.75 and right by 0.25.
                float intBitsToFloat = Float.intBitsToFloat((int) (stretchOverscrollEffect2.getNormalizedOffset() & 4294967295L));
                EdgeEffect leftNegation2 = edgeEffects2.leftEffectNegation;
                if (leftNegation2 == null) {
                    leftNegation2 = edgeEffects2.createEdgeEffect(ModelMode.Horizontal);
                    edgeEffects2.leftEffectNegation = leftNegation2;
                }
                // From API 31, the pull passes the drawn effect's current distance through
                // onPullCompat; older versions call onPull with a zero delta and only the
                // displacement.
                if (Build.VERSION.SDK_INT >= 31) {
                    PlatformCompat.onPullCompat(leftNegation2, PlatformCompat.getEdgeDistance(leftEffect), 1.0f - intBitsToFloat);
                } else {
                    leftNegation2.onPull(0.0f, 1.0f - intBitsToFloat);
                }
            }
            z3 = zDrawEdgeEffect;
        }
        if (EdgeEffects.isStretched(edgeEffects2.topEffectNegation)) {
            EdgeEffect topNegation = edgeEffects2.topEffectNegation;
            if (topNegation == null) {
                topNegation = edgeEffects2.createEdgeEffect(ModelMode.Vertical);
                edgeEffects2.topEffectNegation = topNegation;
            }
            drawEdgeEffect(180.0f, topNegation, recordingCanvasBeginRecording);
            topNegation.finish();
        }
        if (EdgeEffects.isActive(edgeEffects2.topEffect)) {
            EdgeEffect topEffect = edgeEffects2.getTopEffect();
            boolean zDrawEdgeEffect2 = drawEdgeEffect(0.0f, topEffect, recordingCanvasBeginRecording);
            z3 = zDrawEdgeEffect2 || z3;
            if (EdgeEffects.isStretched(edgeEffects2.topEffect)) {
                float intBitsToFloat2 = Float.intBitsToFloat((int) (stretchOverscrollEffect2.getNormalizedOffset() >> 32));
                EdgeEffect topNegation2 = edgeEffects2.topEffectNegation;
                if (topNegation2 == null) {
                    topNegation2 = edgeEffects2.createEdgeEffect(ModelMode.Vertical);
                    edgeEffects2.topEffectNegation = topNegation2;
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    PlatformCompat.onPullCompat(topNegation2, PlatformCompat.getEdgeDistance(topEffect), intBitsToFloat2);
                } else {
                    topNegation2.onPull(0.0f, intBitsToFloat2);
                }
            }
        }
        if (EdgeEffects.isStretched(edgeEffects2.rightEffectNegation)) {
            EdgeEffect rightNegation = edgeEffects2.rightEffectNegation;
            if (rightNegation == null) {
                rightNegation = edgeEffects2.createEdgeEffect(ModelMode.Horizontal);
                edgeEffects2.rightEffectNegation = rightNegation;
            }
            drawEdgeEffect(270.0f, rightNegation, recordingCanvasBeginRecording);
            rightNegation.finish();
        }
        if (EdgeEffects.isActive(edgeEffects2.rightEffect)) {
            EdgeEffect rightEffect = edgeEffects2.getRightEffect();
            boolean zDrawEdgeEffect3 = drawEdgeEffect(90.0f, rightEffect, recordingCanvasBeginRecording);
            z3 = zDrawEdgeEffect3 || z3;
            if (EdgeEffects.isStretched(edgeEffects2.rightEffect)) {
                float intBitsToFloat3 = Float.intBitsToFloat((int) (stretchOverscrollEffect2.getNormalizedOffset() & 4294967295L));
                EdgeEffect rightNegation2 = edgeEffects2.rightEffectNegation;
                if (rightNegation2 == null) {
                    rightNegation2 = edgeEffects2.createEdgeEffect(ModelMode.Horizontal);
                    edgeEffects2.rightEffectNegation = rightNegation2;
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    PlatformCompat.onPullCompat(rightNegation2, PlatformCompat.getEdgeDistance(rightEffect), intBitsToFloat3);
                } else {
                    rightNegation2.onPull(0.0f, intBitsToFloat3);
                }
            }
        }
        if (EdgeEffects.isStretched(edgeEffects2.bottomEffectNegation)) {
            EdgeEffect bottomNegation = edgeEffects2.bottomEffectNegation;
            if (bottomNegation == null) {
                bottomNegation = edgeEffects2.createEdgeEffect(ModelMode.Vertical);
                edgeEffects2.bottomEffectNegation = bottomNegation;
            }
            drawEdgeEffect(0.0f, bottomNegation, recordingCanvasBeginRecording);
            bottomNegation.finish();
        }
        if (EdgeEffects.isActive(edgeEffects2.bottomEffect)) {
            EdgeEffect bottomEffect = edgeEffects2.getBottomEffect();
            boolean zDrawEdgeEffect4 = drawEdgeEffect(180.0f, bottomEffect, recordingCanvasBeginRecording) || z3;
            if (EdgeEffects.isStretched(edgeEffects2.bottomEffect)) {
                float intBitsToFloat4 = Float.intBitsToFloat((int) (stretchOverscrollEffect2.getNormalizedOffset() >> 32));
                EdgeEffect bottomNegation2 = edgeEffects2.bottomEffectNegation;
                if (bottomNegation2 == null) {
                    bottomNegation2 = edgeEffects2.createEdgeEffect(ModelMode.Vertical);
                    edgeEffects2.bottomEffectNegation = bottomNegation2;
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    PlatformCompat.onPullCompat(bottomNegation2, PlatformCompat.getEdgeDistance(bottomEffect), 1.0f - intBitsToFloat4);
                } else {
                    bottomNegation2.onPull(0.0f, 1.0f - intBitsToFloat4);
                }
            }
            z3 = zDrawEdgeEffect4;
        }
        // Any effect that is still animating schedules another frame through the stretch state.
        if (z3) {
            stretchOverscrollEffect2.invalidate();
        }
        // Shift the content by the extra margin only along the axis whose node size was enlarged.
        float f = z2 ? 0.0f : fPx;
        if (z) {
            fPx = 0.0f;
        }
        LayoutDirection layoutDirection = delegatingDrawScope.getLayoutDirection();
        GraphicsLayer graphicsLayer = new GraphicsLayer();
        graphicsLayer.nativeCanvas = recordingCanvasBeginRecording;
        long jC2 = canvasDrawScope.getSize();
        MultiRoleHolder multiRoleHolder = canvasDrawScope.drawContext;
        DrawState drawState = ((CanvasDrawScope) multiRoleHolder.drawScope).drawState;
        DensityScale targetDensity = drawState.density;
        LayoutDirection output = drawState.layoutDirection;
        PathCanvas listener = multiRoleHolder.getListener();
        long timestamp = canvasDrawScope.drawContext.getTimestamp();
        CanvasScope canvasScope = (CanvasScope) multiRoleHolder.secondary;
        // Saves the draw context's density, layout direction, canvas, size value and secondary
        // slot. It then points the context at this scope, its layout direction, the layer wrapping
        // the recording canvas and the current size, so content drawing lands in the node.
        multiRoleHolder.setTarget(delegatingDrawScope);
        multiRoleHolder.setOutput(layoutDirection);
        multiRoleHolder.setListener(graphicsLayer);
        multiRoleHolder.setTimestamp(jC2);
        multiRoleHolder.secondary = null;
        graphicsLayer.begin();
        float f1;
        float f2;
        try {
            ((SharedHelper) canvasDrawScope.drawContext.primary).scaleBy(f, fPx);
            // The pair (f, fPx) is applied before the content is drawn and the negated pair after
            // it, including when drawing throws, so the helper ends where it started.
            try {
                delegatingDrawScope.drawContentNodes();
            } catch (Throwable th) {
                ((SharedHelper) canvasDrawScope.drawContext.primary).scaleBy(-f, -fPx);
                throw th;
            }
            SharedHelper sharedHelper = (SharedHelper) canvasDrawScope.drawContext.primary;
            f1 = -f;
            f2 = -fPx;
            sharedHelper.scaleBy(f1, f2);
        } finally {
            // Runs even on failure, so the draw context gets back its saved density, direction,
            // canvas, size value and secondary slot before anything else draws.
            graphicsLayer.end();
            MultiRoleHolder drawContext = canvasDrawScope.drawContext;
            drawContext.setTarget(targetDensity);
            drawContext.setOutput(output);
            drawContext.setListener(listener);
            drawContext.setTimestamp(timestamp);
            drawContext.secondary = canvasScope;
        }
        getRenderNode().endRecording();
        int iSave2 = canvas.save();
        // The node is drawn offset by the negated margin, cancelling the shift inside it: content
        // recorded at x = 60 lands back at x = 0 on the canvas.
        canvas.translate(f1, f2);
        canvas.drawRenderNode(getRenderNode());
        canvas.restoreToCount(iSave2);
    }
}
