package com.rennovel.vlogger.android.talkingphoto.common.usecase

/** Records the voice for a talking photo; [Result] is how a recording ended. */
class TalkingPhotoAudioRecordingUseCase {
    /**
     * How a recording ended: empty, longer than allowed, or a usable file. Its cases are declared
     * in another package, so it is abstract rather than sealed.
     */
    abstract class Result
}
