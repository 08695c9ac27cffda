/*
 * Holds an activity and four mutable values so that a later no-argument call can reset video
 * import state through VideoImportHelper.resetImportState. The actionType byte decides whether a
 * log line is written first.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImportResetAction implements Function0 {
    /**
     * Only 0 is handled specially in invoke; every other value takes the logging path.
     */
    public final byte actionType;
    public final Activity activity;
    public final MutableValue firstCallback;
    public final MutableValue secondCallback;
    public final MutableValue thirdCallback;
    public final MutableValue fourthCallback;

    public ImportResetAction(final Activity activity, final MutableValue firstCallback, final MutableValue secondCallback, final MutableValue thirdCallback, final MutableValue fourthCallback, final byte actionType) {
        super();
        this.actionType = actionType;
        this.activity = activity;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
    }

    @Override
    public final Object invoke() {
        final byte actionType = this.actionType;
        final MutableValue fourthCallback = this.fourthCallback;
        final MutableValue thirdCallback = this.thirdCallback;
        final MutableValue secondCallback = this.secondCallback;
        final MutableValue firstCallback = this.firstCallback;
        final Activity activity = this.activity;
        // Type 0 only resets. Any other value first logs the reselect choice under
        // LogCategory.Project and then does the same reset. Both paths return Unit.INSTANCE.
        switch (actionType) {
            default: {
                AppLogger.log(LogCategory.Project, "AI_REMOVAL_IMPORT duration_confirmation=reselect");
                VideoImportHelper.resetImportState(activity, firstCallback, secondCallback, thirdCallback, fourthCallback);
                return Unit.INSTANCE;
            }
            case 0: {
                VideoImportHelper.resetImportState(activity, firstCallback, secondCallback, thirdCallback, fourthCallback);
                return Unit.INSTANCE;
            }
        }
    }
}
