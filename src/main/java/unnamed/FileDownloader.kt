/*
 * Asks the shared ResHubPrefs instance to validate the source against the destination file and
 * returns true only when that check passes. When the check fails or throws any Exception, it
 * deletes a leftover destination file and returns false.
 */
package unnamed

import java.io.File

class FileDownloader(val transform: (Any?, Any?, Any?) -> Any?, val callback: (Any?, Any?) -> Any?) {
    private val downloader: ResHubPrefs = ResHubPrefs.instance

    suspend fun download(sourceName: String, destName: String): Boolean {
        Logger5.debug(LogCategory.Debug, "Downloading " + sourceName + " to " + destName)
        // This stays false unless validateFile returns true, so the failure branch and the catch
        // both end at the false return.
        var result = false
        val destFile = File(destName)
        try {
            if (downloader.validateFile(sourceName, destFile)) {
                Logger5.debug(LogCategory.Debug, "Download success: " + sourceName)
                result = true
            } else {
                Logger5.debug(LogCategory.Debug, "Download failed: " + sourceName + ", cleaning up " + destName)
                if (destFile.exists()) {
                    destFile.delete()
                }
            }
        } catch (e: Exception) {
            Logger5.debug(LogCategory.Debug, "Download exception: " + e.message)
            if (destFile.exists()) {
                destFile.delete()
            }
        }
        return result
    }
}
