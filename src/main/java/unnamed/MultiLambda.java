package unnamed;

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 whose behaviour depends on kind. Kind 0 reports download progress for a
 * ProjectLanguage, and kind 1 sets a PlaybackAnimator's time from an animated packed value and
 * then calls its callbacks. Any other kind draws a small triangle into a DrawScope. The meaning of
 * target and duration depends on kind, so each constructor call must pair kind with a matching
 * target. A mismatch only shows up as a ClassCastException when invoke runs.
 */
public final class MultiLambda implements Function1 {
    public final Object target;
    public final byte kind;
    public final long duration;

    public MultiLambda(byte kind, long duration, Object target) {
        this.kind = kind;
        this.target = target;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                ProjectLanguage language = (ProjectLanguage) target;
                long total = this.duration;
                // Percent and bytes are derived from the fraction. For example, 0.25 with duration
                // 8000 gives 25 percent and 2000 of 8000, and the int and long casts truncate
                // toward zero.
                DownloadProgress progress = new DownloadProgress(language, "Downloading resource package...", (int) (100 * floatValue), (long) (total * floatValue), total);
                AiAssetManager.reportProgress(progress);
                return Unit.INSTANCE;
            case 1:
                AnimatableValueState animatableValueState = (AnimatableValueState) obj;
                PlaybackAnimator animator = (PlaybackAnimator) target;
                long offset = this.duration;
                long horizontal = ((BitUtils) animatableValueState.getCurrentValue()).packed;
                // The animated packed value is combined with the stored duration before it is
                // passed to setTime.
                long combined = BitUtils.combine(horizontal, offset);
                long bit = combined;
                animator.setTime(bit);
                animator.callbacks.invoke();
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) obj;
                BitUtils bitUtils = (BitUtils) target;
                long anchor = this.duration;
                long topLeft = bitUtils.packed;
                // topLeft packs x in the high 32 bits and y in the low 32 bits, and both halves
                // are read as integers. x is then shifted right by 24.
                float left = (int) (topLeft >> 32) + 24.0f;
                float top = (int) (topLeft & 0xFFFFFFFFL);
                AndroidPathAdapter path = PathFactory.createPath();
                // The path runs from (left, top) to (left-48, top) to (left-24, top+24) and back.
                // With x = 100 and y = 50 the points are (124,50), (76,50) and (100,74), a
                // triangle pointing down and centred on x.
                path.moveTo(left, top);
                path.lineTo(left - 48.0f, top);
                path.lineTo(left - 24.0f, 24.0f + top);
                path.lineTo(left, top);
                DrawScope.N(drawScope, path, anchor, 0.0f, null, 0, 60);
                path.reset();
                return Unit.INSTANCE;
        }
    }
}
