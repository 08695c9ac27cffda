/*
 * A singleton Result of the audio recording use case that adds no members of its own.
 */
package unnamed

import com.rennovel.vlogger.android.talkingphoto.common.usecase.TalkingPhotoAudioRecordingUseCase

object EmptyRecordingResult : TalkingPhotoAudioRecordingUseCase.Result()
