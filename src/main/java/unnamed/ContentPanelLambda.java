/*
 * Replays one TeleprompterComposables.ContentPanel call as a two-argument function object. The
 * constructor captures the panel's thirteen inputs and narrows mode to a byte. Each invoke
 * supplies the composer it receives and passes every captured field in the original order. All
 * recompositions through this object therefore render from the same snapshot of positions,
 * durations, offsets and overlays.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/**
 * Wraps ContentPanel so it can be passed as a two-argument composable lambda.
 */
public final class ContentPanelLambda implements Function2 {
    public final Modifier onExitRecording;
    public final ConfigPair onPanRequested;
    public final Function3 onExitDialog;
    /**
     * Narrowed at construction: a mode of 3 stays 3, while 200 is stored as -56 (200 - 256).
     */
    public final byte mode;
    public final boolean expanded;
    public final ActionState topOverlay;
    public final float topSystemBoxHeight;
    public final long currentPositionMs;
    public final long totalDurationMs;
    public final float bottomSystemBoxHeight;
    public final long startOffsetMs;
    public final long endOffsetMs;
    public final ComposableLambdaImpl bottomOverlayState;

    public ContentPanelLambda(Modifier onExitRecording, ConfigPair onPanRequested, Function3 onExitDialog, int mode, boolean expanded, ActionState topOverlay, float topSystemBoxHeight, long currentPositionMs, long totalDurationMs, float bottomSystemBoxHeight, long startOffsetMs, long endOffsetMs, ComposableLambdaImpl bottomOverlayState, int changed) {
        this.onExitRecording = onExitRecording;
        this.onPanRequested = onPanRequested;
        this.onExitDialog = onExitDialog;
        // Mode is kept as a byte, so ints outside -128..127 wrap. The constructor's changed
        // argument is not stored.
        this.mode = (byte) mode;
        this.expanded = expanded;
        this.topOverlay = topOverlay;
        this.topSystemBoxHeight = topSystemBoxHeight;
        this.currentPositionMs = currentPositionMs;
        this.totalDurationMs = totalDurationMs;
        this.bottomSystemBoxHeight = bottomSystemBoxHeight;
        this.startOffsetMs = startOffsetMs;
        this.endOffsetMs = endOffsetMs;
        this.bottomOverlayState = bottomOverlayState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are checked before drawing. A non-Composer first argument fails this
        // cast, and changedArg fails on the next line if it is null or not an Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Fixed flags are passed; the incoming changed value is only type-checked.
        int spreadBitPairs = RecomposeScopeImplKt.updateChangedFlags(805306375);
        // Only the composer varies from call to call; the flags are fixed and every other argument
        // is a field, so the result depends on the captured values and the composer alone.
        TeleprompterComposables.ContentPanel(this.onExitRecording, this.onPanRequested, this.onExitDialog, this.mode, this.expanded, this.topOverlay, this.topSystemBoxHeight, this.currentPositionMs, this.totalDurationMs, this.bottomSystemBoxHeight, this.startOffsetMs, this.endOffsetMs, this.bottomOverlayState, composer, spreadBitPairs);
        return Unit.INSTANCE;
    }
}
