/*
 * An AudioRecordingUseCase result that carries one File; data class equality compares that file.
 */
package unnamed

import com.rennovel.vlogger.android.ai.common.audio.AudioRecordingUseCase
import java.io.File

data class ExceedMaxDuration(val file: File) : AudioRecordingUseCase.Result()
