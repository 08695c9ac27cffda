/*
 * A two-argument function that, given a Composer, passes the captured timeline, indices,
 * transition and both callbacks to GenerationQuotaDialogs.showOutOfFreeVideoDialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimelineActionInvoker implements Function2 {
    public final ContextElement timeline;
    public final int startIndex;
    public final int endIndex;
    public final int trackIndex;
    public final int laneIndex;
    public final DeviceType transition;
    public final Function0 onStart;
    public final Function0 onHidden;

    public TimelineActionInvoker(ContextElement timeline, int startIndex, int endIndex, int trackIndex, int laneIndex, DeviceType transition, Function0 onStart, Function0 onHidden, int n) {
        this.timeline = timeline;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.trackIndex = trackIndex;
        this.laneIndex = laneIndex;
        this.transition = transition;
        this.onStart = onStart;
        this.onHidden = onHidden;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The change flags come from the constant 3079 rather than the incoming argument, which is
        // only null-checked through getClass.
        int changed = DialogComposables.spreadBitPairs(3079);
        GenerationQuotaDialogs.showOutOfFreeVideoDialog(timeline, startIndex, endIndex, trackIndex, laneIndex, transition, onStart, onHidden, composer, changed);
        // Returns Unit.INSTANCE because the function has no result of its own.
        return Unit.INSTANCE;
    }
}
