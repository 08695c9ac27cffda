/*
 * Adds an extension on File that moves a decoded temporary PCM file to its cache path, trying a
 * rename first and a copy second.
 */
package unnamed

import java.io.File
import java.io.IOException

/**
 * Moves a freshly decoded PCM file into its place in the shared PCM cache, replacing what is there.
 * Returns false when this file is missing or empty or cannot be moved; the temporary file is gone
 * after a true result. The packager checks the target's size on its own afterwards.
 */
fun File.promotePcmFile(target: File): Boolean {
    if (!isFile || length() <= 0L) return false
    // Creates any missing parent folders so that neither the rename nor the copy fails for lack of
    // a directory; the result of mkdirs is not checked.
    target.parentFile?.mkdirs()
    if (renameTo(target)) return true
    // A rename across file systems fails; copy, then drop the temporary file.
    return try {
        copyTo(target, overwrite = true)
        delete()
        true
    } catch (e: IOException) {
        false
    }
}
