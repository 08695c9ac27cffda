/*
 * Success result of TalkingPhotoAudioRecordingUseCase.Result holding the recorded file, with
 * equality and hash based only on that file.
 */
package unnamed

import com.rennovel.vlogger.android.talkingphoto.common.usecase.TalkingPhotoAudioRecordingUseCase
import java.io.File

internal class TalkingPhotoAudioSuccess(
    val file: File
) : TalkingPhotoAudioRecordingUseCase.Result() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TalkingPhotoAudioSuccess) return false

        // File equality compares abstract paths, not the contents of the files.
        if (file != other.file) return false

        return true
    }

    override fun hashCode(): Int {
        return file.hashCode()
    }

    override fun toString(): String {
        return "Success(file=$file)"
    }
}
