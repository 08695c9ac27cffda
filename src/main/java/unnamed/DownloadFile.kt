/*
 * Downloads a URL to a temp file under a random name, then moves it to directory/fileName, and
 * reports progress as a flow of events. The flow sends a started event with the content length. It
 * then sends one progress event for each chunk written, and finally a done event with the target
 * file. Any failure other than cancellation is sent as an error event, and the temp file is
 * deleted in every outcome.
 */
package unnamed

import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

class DownloadFile(
  private val url: String,
  private val directory: File,
  private val fileName: String
) {

  suspend operator fun invoke(): Flow<DownloadState> = channelFlow {
    var targetTempFile: File
    while (true) {
      // Picks a fresh 12-letter name in the temp folder and retries while a file of that name
      // already exists.
      targetTempFile = File(AppDirs.getTempFolder(), randomLetters(12))
      Logger.info(DownloadConstants.logTag, "Download file to tempFile path = %s", targetTempFile.absolutePath)
      if (!targetTempFile.exists()) break
    }
    withContext(Dispatchers.IO) {
      if (!targetTempFile.exists()) {
        targetTempFile.createNewFile()
      }
    }
    Logger.info(DownloadConstants.logTag, "Download %s -> %s", url, targetTempFile.absolutePath)
    try {
      val responseBody = DownloadConstants.service.fetch(url)
      responseBody.byteStream().use { inputStream ->
        FileOutputStream(targetTempFile).use { outputStream ->
          val contentLength = responseBody.contentLength()
          // An unknown (negative) length is rejected, so the started event always carries a real
          // size. The exception is caught below and becomes an error event.
          if (contentLength < 0)
            throw Exception("Invalid content length $contentLength")
          send(DownloadStartedEvent(contentLength))
          val bytes = ByteArray(8192)
          var length: Int

          try {
            while (inputStream.read(bytes).also { temp ->
                length = temp
              } != -1) {
              if (length > 0) {
                outputStream.write(bytes, 0, length)
                // Each event carries only this chunk's byte count, not a running total, so
                // collectors must add them up.
                send(DownloadProgressEvent(length))
              }
            }
          } catch (e: EOFException) {
            // a premature end of the stream is reported as an error
            throw e
          }
        }
      }
      val targetFile = File(directory, fileName)
      // Removing an existing target first lets the rename below succeed.
      if (targetFile.exists()) {
        targetFile.delete()
      }
      // If the rename fails, the file is copied instead; the finally block then removes the temp
      // copy.
      if (!targetTempFile.renameTo(targetFile)) {
        Logger.warn(DownloadConstants.logTag, "Copy downloaded file to %s", targetFile)
        targetTempFile.copyTo(targetFile)
      }

      Logger.info(DownloadConstants.logTag, "emit Downloaded start: %s", targetFile)

      send(DownloadDoneEvent(targetFile))

      Logger.info(DownloadConstants.logTag, "emit Downloaded end: %s", targetFile)

    } catch (e: CancellationException) {
      Logger.error(DownloadConstants.logTag, "cancelled downloading: %s", e.toString())
      // Cancellation is rethrown rather than sent as an error, so the flow stops.
      throw e
    } catch (e: Exception) {
      Logger.error(DownloadConstants.logTag, "Error when downloading: %s", e.toString())
      send(DownloadErrorEvent(e))
    } finally {
      // After a successful rename this finds nothing to delete.
      targetTempFile.delete()
    }
  }
}
