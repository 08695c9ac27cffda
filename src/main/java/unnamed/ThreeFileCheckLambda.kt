/*
 * Suspending check that hands the source, destination and temp file paths, in that order, to
 * FfmpegMetadataCopier.copyMediaMetadata and returns its result.
 */
package unnamed

import java.io.File

class ThreeFileCheckLambda(
    val sourceFile: File,
    val destFile: File,
    val tempFile: File,
    val variant: Byte
) {

    suspend fun check(): Boolean {
        return FfmpegMetadataCopier.copyMediaMetadata(sourceFile.path, destFile.path, tempFile.path)
    }
}
