package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Copies the content behind a URI into a local file.
 *
 * Returns the number of copied bytes, or null when the URI could not be opened.
 */
class CopyUriToFileCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val destFile: File,
    private val kind: Byte,
) {
    /**
     * Uses kind 0, so the parent directories are created.
     */
    constructor(destFile: File, context: Context, uri: Uri) : this(context, uri, destFile, 0)

    fun copyUriToFile(): Long? {
        // Only the first kind creates the parent directories of the target file.
        if (kind.toInt() == 0) {
            destFile.parentFile?.mkdirs()
        }
        // Returning here happens before destFile is opened, so no empty file is left behind.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return null

        // Both streams are closed even if copying throws; the result is copyTo's byte count.
        return inputStream.use { input ->
            FileOutputStream(destFile).use { out ->
                input.copyTo(out)
            }
        }
    }
}
