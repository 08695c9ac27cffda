/*
 * Bundles everything one step-content drawing needs and replays it on demand. Compose invokes the
 * object with a composer, and invoke forwards the eleven captured values, in constructor order, to
 * ProgressLabelsKt.drawStepContent. Nothing is recomputed between calls, so every invocation draws
 * from the same brush, angles, progress values, callbacks and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda6 implements Function2 {
    public final StepBrush brush;
    public final float flowProgress;
    public final Function1 onAppear;
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final Function0 onFinished;
    public final Function1 onProgress;
    public final Modifier onSizeChange;
    public final float progress;
    public final float rotate;
    public final float rotateHit;

    /**
     * flags is accepted but never stored or read, so its value has no effect on drawing.
     */
    public ContentLambda6(StepBrush brush, float rotateHit, float rotate, float flowProgress, float progress, Function1 onAppear, Function1 onChange, Function1 onProgress, Function1 onDismiss, Function0 onFinished, Modifier onSizeChange, int flags) {
        this.brush = brush;
        this.rotateHit = rotateHit;
        this.rotate = rotate;
        this.flowProgress = flowProgress;
        this.progress = progress;
        this.onAppear = onAppear;
        this.onChange = onChange;
        this.onProgress = onProgress;
        this.onDismiss = onDismiss;
        this.onFinished = onFinished;
        this.onSizeChange = onSizeChange;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // first must be a Composer; any other type throws ClassCastException here.
        Composer composer = (Composer) first;
        // The second argument is never read; updateChangedFlags(1) always supplies the changed
        // bits, so the call ignores what the caller passes.
        ProgressLabelsKt.drawStepContent(this.brush, this.rotateHit, this.rotate, this.flowProgress, this.progress, this.onAppear, this.onChange, this.onProgress, this.onDismiss, this.onFinished, this.onSizeChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
