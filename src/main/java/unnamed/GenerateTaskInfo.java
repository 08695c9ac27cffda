/*
 * Read-only description of a generation task: input text, mode, VIP type, audio duration and
 * elapsed cost duration.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

import kotlin.time.Duration;

public interface GenerateTaskInfo {
    Duration getAudioDuration_FghU774();

    Duration getCurrentCostDuration_FghU774();

    GenerateMode getGenerateMode();

    String getInputText();

    VipType getVipType();
}
