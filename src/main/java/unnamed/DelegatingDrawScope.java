/*
 * Draw scope that passes every drawing and unit-conversion call to one owned CanvasDrawingScope,
 * while tracking which draw modifier node is currently drawing. drawWithNode installs a node with
 * the density, layout direction, canvas, size and layer it should use, runs that node's draw
 * against this scope, and then puts everything back. While that node draws, drawContentNodes walks
 * forward from it and draws the next draw nodes in its chain. When there are none, it draws the
 * coordinator content beneath it instead. drawModifierNode is the shared state that links the two
 * methods, so drawContentNodes works only while drawWithNode has a node installed.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Drawing scope that forwards every drawing call to a {@link CanvasDrawingScope}
 * and draws modifier nodes into it.
 */
public final class DelegatingDrawScope implements DrawingScope {

    /**
     * Owned by this scope; getCanvas exposes its drawContext, which drawWithNode reconfigures and
     * then restores.
     */
    public final CanvasDrawingScope delegate = new CanvasDrawingScope();
    /**
     * The node whose draw is running; it is null outside drawWithNode, and in that case
     * drawContentNodes throws.
     */
    public LifecycleCallbacks2 drawModifierNode;

    @Override
    public final long getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final void drawPoints(ArrayList points, long color, float strokeWidth) {
        this.delegate.drawPoints(points, color, strokeWidth);
    }

    @Override
    public final void drawArc(long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter2 colorFilter, int blendMode) {
        this.delegate.drawArc(color, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawPath(PathDrawable path, Brush brush, float alpha, DrawStyle style, ColorFilter2 colorFilter, int blendMode) {
        this.delegate.drawPath(path, brush, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawVector(ImageBitmap image, long topLeft, float alpha, ColorFilter2 colorFilter, int blendMode) {
        this.delegate.drawVector(image, topLeft, alpha, colorFilter, blendMode);
    }

    @Override
    public final void drawOval(PathDrawable path, long color, float alpha, DrawStyle style, int blendMode) {
        this.delegate.drawOval(path, color, alpha, style, blendMode);
    }

    @Override
    public final void drawCircleOutline(long color, long start, long end, float strokeWidth, int cap) {
        this.delegate.drawCircleOutline(color, start, end, strokeWidth, cap);
    }

    @Override
    public final void drawArcOutline(Brush brush, long start, long end, float strokeWidth, float alpha) {
        this.delegate.drawArcOutline(brush, start, end, strokeWidth, alpha);
    }

    @Override
    public final void drawText(ImageBrush imageBrush, float alpha, long size) {
        this.delegate.drawText(imageBrush, alpha, size);
    }

    @Override
    public final void drawShadow(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style) {
        this.delegate.drawShadow(color, startAngle, sweepAngle, topLeft, size, alpha, style);
    }

    @Override
    public final void drawBitmap(Brush brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter2 colorFilter, int blendMode) {
        this.delegate.drawBitmap(brush, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawImage(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style, ColorFilter2 colorFilter, int blendMode) {
        this.delegate.drawImage(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode);
    }

    @Override
    public final void drawRoundRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilter2 colorFilter, int blendMode) {
        this.delegate.drawRoundRect(image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, blendMode);
    }

    @Override
    public final void drawRectangle(long color, long topLeft, long size, long cornerRadius, DrawStyle style, int blendMode) {
        this.delegate.drawRectangle(color, topLeft, size, cornerRadius, style, blendMode);
    }

    @Override
    public final void drawLine(long color, float radius, long center, DrawStyle style) {
        this.delegate.drawLine(color, radius, center, style);
    }

    public final void drawContentNodes() {
        CanvasDrawingScope delegate = this.delegate;
        MultiRoleHolder drawContext = delegate.drawContext;
        // Read once before any traversal, so every later node draws onto the canvas that is
        // current for the calling node.
        PathCanvas canvas = delegate.drawContext.getListener();
        LifecycleCallbacks2 drawNode = this.drawModifierNode;
        if (drawNode == null) {
            throw Exceptions.withMessage("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        ModifierNode modifierNode = (ModifierNode) drawNode;
        // The search starts at the node after the current one in the chain, not at the current
        // node itself.
        ModifierNode next = modifierNode.node.child;
        // Find the first child with kind bit 4, giving up at one with kind bit 2.
        search:
        {
            // aggregateChildKindSet lets the walk be skipped when nothing further down has bit 4.
            // Reaching a bit-2 node first, or the end of the chain, also leaves next null, which
            // selects the coordinator path below.
            if (next != null && (next.aggregateChildKindSet & 4) != 0) {
                for (; next != null; next = next.child) {
                    int kindSet = next.kindSet;
                    if ((kindSet & 2) != 0) {
                        break;
                    }
                    if ((kindSet & 4) != 0) {
                        break search;
                    }
                }
            }
            next = null;
        }
        if (next != null) {
            // Holds pending nodes for the walk and starts null, so a chain with no branching
            // delegates allocates nothing.
            ArrayBackedList2 stack = null;
            while (next != null) {
                // A draw node is drawn through its owner's shared draw scope. It is sized from its
                // coordinator's measureOffset and uses the layer currently in the draw context,
                // and that call goes through drawWithNode, so the node swap nests.
                if (next instanceof LifecycleCallbacks2) {
                    LifecycleCallbacks2 childNode = (LifecycleCallbacks2) next;
                    LayerHandle layer = (LayerHandle) drawContext.layer;
                    LayoutCoordinator coordinator = ModifierNodeHelper.requireCoordinator(childNode, 4);
                    long size = TaskUtil.toSize(coordinator.measureOffset);
                    AccessibilityNode layoutNode = coordinator.layoutNode;
                    layoutNode.getClass();
                    OwnerLookup.requireOwner(layoutNode).getSharedDrawScope().drawWithNode(canvas, size, coordinator, childNode, layer);
                } else if ((next.kindSet & 4) != 0 && next instanceof ParentNode) {
                    ModifierNode delegateNode = ((ParentNode) next).delegate;
                    int count = 0;
                    for (; delegateNode != null; delegateNode = delegateNode.child) {
                        if ((delegateNode.kindSet & 4) != 0) {
                            if (++count == 1) {
                                next = delegateNode;
                            } else {
                                if (stack == null) {
                                    stack = new ArrayBackedList2(new ModifierNode[16]);
                                }
                                if (next != null) {
                                    stack.add(next);
                                    next = null;
                                }
                                stack.add(delegateNode);
                            }
                        }
                    }
                    // A count of 1 means next already holds the single delegate, so the pop below
                    // must be skipped or that delegate would be replaced.
                    if (count == 1) {
                        continue;
                    }
                }
                // Reached after drawing a node, after a delegating node with zero or several bit-4
                // delegates, or for a node of neither type; the loop ends once this yields null.
                next = ModifierNodeHelper.pop(stack);
            }
            return;
        }
        // No later draw node was found, so the content under the current node is drawn through its
        // coordinator instead.
        LayoutCoordinator coordinator = ModifierNodeHelper.requireCoordinator(drawNode, 4);
        // If the current node is its coordinator's tail, drawing moves to the inner coordinator;
        // otherwise the same coordinator draws.
        if (coordinator.getTail() == modifierNode.node) {
            coordinator = coordinator.inner;
            coordinator.getClass();
        }
        coordinator.draw(canvas, (LayerHandle) drawContext.layer);
    }

    /**
     * Saves the previous node, density, layout direction, canvas, size and layer, then installs
     * the values for drawNode and draws it. Keeping the previous node lets calls nest: a node's
     * draw may reach drawContentNodes, which calls drawWithNode for a later node, and the outer
     * node is reinstated when that returns.
     */
    public final void drawWithNode(PathCanvas canvas, long size, LayoutCoordinator coordinator, LifecycleCallbacks2 drawNode, LayerHandle layer) {
        LifecycleCallbacks2 previousNode = this.drawModifierNode;
        this.drawModifierNode = drawNode;
        LayoutDirection layoutDirection = coordinator.layoutNode.layoutDirection;
        MultiRoleHolder drawContext = this.delegate.drawContext;
        DrawParams drawParams = ((CanvasDrawingScope) drawContext.instance).drawParams;
        DensityScale previousDensity = drawParams.density;
        LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
        PathCanvas previousCanvas = drawContext.getListener();
        long previousSize = drawContext.getTimestamp();
        LayerHandle previousLayer = (LayerHandle) drawContext.layer;
        // The coordinator itself is installed as the density source, so conversions made during
        // this draw use its density.
        drawContext.setDensity(coordinator);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.layer = layer;
        // Pairing save here with restore in the finally block keeps transforms or clips applied by
        // the node from affecting later drawing, even when draw throws.
        canvas.save();
        try {
            drawNode.draw(this);
        } finally {
            canvas.restore();
            // The draw context goes back to the caller's values in the finally block, so an
            // enclosing drawWithNode continues with its own setup.
            drawContext.setDensity(previousDensity);
            drawContext.setLayoutDirection(previousLayoutDirection);
            drawContext.setCanvas(previousCanvas);
            drawContext.setSize(previousSize);
            drawContext.layer = previousLayer;
        }
        this.drawModifierNode = previousNode;
    }

    @Override
    public final long toSize(float value) {
        return this.delegate.toSize(value);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.drawParams.layoutDirection;
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final long toPxSize(long size) {
        return this.delegate.toPxSize(size);
    }

    @Override
    public final float toDpFromSize(long value) {
        return this.delegate.toDpFromSize(value);
    }

    @Override
    public final float toDpFromInt(int value) {
        return this.delegate.toDpFromInt(value);
    }

    @Override
    public final float toDp(float value) {
        // Computed here from the delegate's density rather than forwarded: with density 2.5,
        // toDp(10) is 4.
        float density = this.delegate.getDensity();
        return value / density;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final long toSp(float value) {
        return this.delegate.toSp(value);
    }

    @Override
    public final float toPx(float value) {
        // With density 2.5, toPx(4) is 10, the inverse of toDp for any nonzero density.
        float density = this.delegate.getDensity();
        return density * value;
    }

    @Override
    public final long toPxFromSize(long size) {
        return this.delegate.toPxFromSize(size);
    }

    @Override
    public final long getCenter() {
        return this.delegate.getCenter();
    }

    @Override
    public final float toSpFromSize(long value) {
        return this.delegate.toSpFromSize(value);
    }

    @Override
    public final MultiRoleHolder getCanvas() {
        // Returns the delegate's draw context, the same object that drawWithNode reconfigures, not
        // a bare canvas.
        return this.delegate.drawContext;
    }
}
