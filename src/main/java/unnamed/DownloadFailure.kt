/*
 * Failure result of AiAvatarVideoPreviewUseCase.DownloadFileResult carrying the thrown error, with
 * equality and hash based only on that error.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.videopreview.usecase.AiAvatarVideoPreviewUseCase

internal class DownloadFailure(
    val error: Throwable
) : AiAvatarVideoPreviewUseCase.DownloadFileResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadFailure) return false

        // Throwable does not override equals, so unless the error's class does, only the same
        // error instance matches.
        if (!error.equals(other.error)) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Failure(error=$error)"
    }
}
