/*
 * Kotlin's copyTo creates any missing parent folders of dest and throws NoSuchFileException when
 * src does not exist.
 */
package unnamed

import java.io.File

/**
 * File copies for the log archive. Java callers catch the IOException a failed copy throws.
 */
object FileHelper {
    /** Copies src over dest (created or replaced). */
    @JvmStatic
    fun copyFile(src: File, dest: File) {
        src.copyTo(dest, overwrite = true)
    }
}
