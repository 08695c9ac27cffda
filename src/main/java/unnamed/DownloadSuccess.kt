/*
 * Successful download result that holds the file; toString prints it as Success(file=...).
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.videopreview.usecase.AiAvatarVideoPreviewUseCase
import java.io.File

data class DownloadSuccess(
    val file: File,
) : AiAvatarVideoPreviewUseCase.DownloadFileResult() {
    override fun toString(): String = "Success(file=$file)"
}
