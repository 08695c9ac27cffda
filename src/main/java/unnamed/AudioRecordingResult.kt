/*
 * A single shared instance of one AudioRecordingUseCase.Result case.
 */
package unnamed

import com.rennovel.vlogger.android.ai.common.audio.AudioRecordingUseCase

object AudioRecordingResult : AudioRecordingUseCase.Result()
