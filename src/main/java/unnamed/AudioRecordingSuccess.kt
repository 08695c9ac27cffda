/*
 * Wraps a recorded audio file as the success result of the recording use case.
 */
package unnamed

import com.rennovel.vlogger.android.ai.common.audio.AudioRecordingUseCase
import java.io.File

data class AudioRecordingSuccess(val file: File) : AudioRecordingUseCase.Result() {
    override fun toString(): String = "Success(file=$file)"
}
