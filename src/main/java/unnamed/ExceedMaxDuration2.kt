/*
 * A TalkingPhotoAudioRecordingUseCase result holding a File, whose toString reports the name
 * ExceedMaxDuration.
 */
package unnamed

import com.rennovel.vlogger.android.talkingphoto.common.usecase.TalkingPhotoAudioRecordingUseCase

import java.io.File

data class ExceedMaxDuration2(val file: File) : TalkingPhotoAudioRecordingUseCase.Result() {
    override fun toString(): String = "ExceedMaxDuration(file=$file)"
}
