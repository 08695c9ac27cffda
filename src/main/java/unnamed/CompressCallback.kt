/*
 * Receives compression callbacks and reports them to the caller. Progress is passed on as a whole
 * number, success is written into the shared flag, and an error is only logged with the source and
 * target settings.
 */
package unnamed

import kotlin.jvm.internal.Ref
import android.util.Size

class CompressCallback(
    val succeeded: Ref.BooleanRef,
    val srcWidth: Int,
    val srcHeight: Int,
    val srcFps: Int,
    val targetSize: Size,
    val bitrate: Int,
    val onProgress: (Int) -> Unit
) : CompressListener {

    override fun onProgress(progress: Float) {
        // The fraction is dropped, not rounded: 42.9 is reported as 42.
        onProgress.invoke(progress.toInt())
    }

    override fun onSuccess() {
        succeeded.element = true
    }

    override fun onError(error: CompressError) {
        // The flag is left as it was, so a caller reading it after compression only sees true if
        // onSuccess ran.
        Logger5.log(
            LogCategory.Project,
            "resolution gate compress failed: $error, src=$srcWidth" +
                    "x$srcHeight@$srcFps, " +
                    "target=${targetSize.width}x${targetSize.height}, " +
                    "bitrate=$bitrate"
        )
    }
}
