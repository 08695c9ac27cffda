/*
 * Runs a timed free trial of the HoverTelePrompter feature on top of FeatureUsageViewModel.
 * startFreeTrialCountdown checks that the feature is usable, resets its usage count, and schedules
 * a task on a lazily created Timer that runs after one second and then every second.
 * stopFreeTrialCountdown cancels that task and saves the daily used time, plus the overall time
 * when the overall feature is available.
 */
package unnamed;

import android.app.Application;

import com.rennovel.foundation.network.response.AppFeatureType;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TelePrompterViewModel extends FeatureUsageViewModel {

    public static final int FEATURE_VERSION = 0;
    public ActionTimerTask countdownTask;
    public final Lazy timer = LazyKt.lazy(new LazyInitLambda((byte) 29));

    public TelePrompterViewModel(Application application) {
        super(application);
    }

    public final void startFreeTrialCountdown() {
        if (!isFeatureUsable(AppFeatureType.HoverTelePrompter)) {
            Logger5.log(LogCategory.Hover, "current mode isn't free trial");
            return;
        }
        if (isFeatureUsable(AppFeatureType.HoverTelePrompter)) {
            resetUsageCount(AppFeatureType.HoverTelePrompter);
        }
        TimerTask timerTask = this.countdownTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Builds a fresh task on each start because a cancelled TimerTask cannot be scheduled
        // again; cancelling the old task first keeps only one running.
        this.countdownTask = new ActionTimerTask((byte) 4, this);
        ((Timer) this.timer.getValue()).schedule(this.countdownTask, 1000L, 1000L);
    }

    public final void stopFreeTrialCountdown() {
        TimerTask timerTask = this.countdownTask;
        // Saving happens only while a task exists, so a second stop writes nothing; a null used
        // time is saved as 0.
        if (timerTask != null) {
            timerTask.cancel();
            this.countdownTask = null;
            Integer time = (Integer) this.dailyUsedTimeView.getValue();
            if (time == null) {
                time = 0;
            }
            saveDailyUsageTime(time.intValue());
            if (isOverallFeatureAvailable(AppFeatureType.HoverTelePrompter)) {
                FeatureUsageViewModel.saveOverallUsageTime(time.intValue());
            }
        }
    }
}
