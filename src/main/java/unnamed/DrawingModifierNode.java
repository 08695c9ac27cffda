/*
 * Modifier node that builds its draw result once and reuses it until a reset. The first
 * onStateChanged after a reset clears drawHolder.drawResult and runs a SwitchingLambda3 under
 * ComposeViewUtils.observeReads. That run must fill drawHolder.drawResult, and later calls only
 * invoke its drawBlock with the given scope. The five callbacks a, h0, M, G and R0 all go through
 * resetDrawing, so the next draw rebuilds. The constructor registers this node as
 * drawHolder.owner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawingModifierNode extends ModifierNode implements DrawModifier, LayoutScope, LifecycleCallbacks2 {
    public final DrawHolder drawHolder;
    public RenderBatch activeSubscription;
    public Function1 onDraw;
    public boolean drawn;

    public DrawingModifierNode(DrawHolder drawHolder, Function1 onDraw) {
        this.drawHolder = drawHolder;
        this.onDraw = onDraw;
        drawHolder.owner = this;
        new ViewUtils((byte) 8, this);
    }

    @Override
    public void onStateChanged(DelegatingDrawScope drawScope) {
        if (!drawn) {
            drawHolder.drawResult = null;
            ComposeViewUtils.observeReads(this, new SwitchingLambda3(this, drawHolder, (byte) 4));
            // Fails with an ErrorUtils illegal-state error when the observed run left drawResult
            // null; drawn then stays false, so the next call retries.
            if (drawHolder.drawResult == null) throw ErrorUtils.illegalState("DrawResult not defined, did you forget to call onDraw?");
            drawn = true;
        }
        DrawOutput drawResult = drawHolder.drawResult;
        drawResult.getClass();
        drawResult.drawBlock.invoke(drawScope);
    }

    @Override
    public void a() {
        resetDrawing();
    }

    @Override
    public void h0() {
        resetDrawing();
    }

    @Override
    public void M() {
        resetDrawing();
    }

    @Override
    public void G() {
        resetDrawing();
    }

    @Override
    public void R0() {
        resetDrawing();
    }

    @Override
    public void Q0() {
        RenderBatch batcher = this.activeSubscription;
        if (batcher != null) {
            batcher.flush();
        }
    }

    public void resetDrawing() {
        RenderBatch batcher = this.activeSubscription;
        if (batcher != null) {
            batcher.flush();
        }
        // Clearing both drawn and drawResult forces the next onStateChanged to run the observed
        // build again instead of reusing the old result.
        drawn = false;
        drawHolder.drawResult = null;
        ModifierUtils.cancelIfNeeded(this);
    }

    @Override
    public long c() {
        return TaskUtil.toRawFloatBits(ModifierNodeHelper.requireNode(this, 4).size);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return ModifierNodeHelper.layoutNode(this).layoutDirection;
    }

    @Override
    public OmDensity getDensity() {
        return ModifierNodeHelper.layoutNode(this).density;
    }
}
