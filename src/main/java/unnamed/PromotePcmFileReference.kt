package unnamed

import java.io.File

/**
 * Wraps File.promotePcmFile as a two-argument function object returning its Boolean result.
 */
object PromotePcmFileReference : Function2<File, File, Boolean> {
    override fun invoke(file: File, file2: File): Boolean {
        return file.promotePcmFile(file2)
    }
}
