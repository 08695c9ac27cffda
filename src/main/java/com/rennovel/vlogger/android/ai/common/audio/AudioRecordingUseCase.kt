package com.rennovel.vlogger.android.ai.common.audio

/** Records the voice for an AI audio; [Result] is how a recording ended. */
class AudioRecordingUseCase {
    /**
     * How a recording ended: too short, longer than allowed, or a usable file. Its cases are
     * declared in another package, so it is abstract rather than sealed.
     */
    abstract class Result
}
