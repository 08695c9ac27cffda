/*
 * Contract for showing what an operation costs in points, with defaults that derive the charged
 * duration and the free allowance. The charged duration comes from the input text length when text
 * is present and otherwise from the audio duration; the free allowance depends on the VIP tier.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public interface PointCostInfo {
    // Text input is charged one second per five characters, rounded up
    default Duration getCurrentCostDuration_FghU774() {
        String inputText = getInputText();
        if (inputText != null) {
            // For example 12 characters give ceil(2.4) = 3 seconds, and empty text gives zero
            // rather than the audio duration.
            return Duration.box_impl(DurationKt.toDuration((int) Math.ceil(inputText.length() / 5.0), DurationUnit.SECONDS));
        }
        return this.getAudioDuration_FghU774();
    }

    Duration getAudioDuration_FghU774();

    long getCurrentCostPoint();

    long getCurrentTotalCostPoint();

    int getInsufficientStringResId();

    boolean getShowPointCostView();

    default long getFreeDuration_UwyO8pc() {
        VipType vipType = this.getVipType();
        // FREE, LITE_VIP and VIP all read UsageAllowanceManager.freeDuration and fall back to zero
        // when it is null, while SVIP gets zero; a null tier makes this switch throw
        // NullPointerException.
        switch (vipType) {
            case FREE:
            case LITE_VIP: {
                Duration duration = (Duration) UsageAllowanceManager.freeDuration.d();
                if (duration != null) {
                    return duration.unbox_impl();
                }
                return Duration.Companion.getZERO_UwyO8pc();
            }
            case VIP: {
                Duration duration = (Duration) UsageAllowanceManager.freeDuration.d();
                if (duration != null) {
                    return duration.unbox_impl();
                }
                return Duration.Companion.getZERO_UwyO8pc();
            }
            case SVIP:
                return Duration.Companion.getZERO_UwyO8pc();
            default:
                Logger3.unexpectedBranch();
                return 0L;
        }
    }

    String getInputText();

    int getPointsPerSecond();

    VipType getVipType();
}
