/*
 * Holds static helpers for copying one file into another, for running a progress callback after an
 * optional check, and for running a block with its failures reported instead of thrown. The copy
 * registers each stream with a CopiableSet as soon as it is opened, and closes that set on both
 * the success path and the failure path. The report path turns any caught throwable into a
 * TaskResult with code 10003 and hands it to EmptyResult2.report.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object FILE_UTILS2 {
    @JvmStatic
    fun copyFile(source: File, destination: File) {
        if (source != destination) {
            // The flag set is built from an empty array, so the APPEND check below is false and
            // the destination is truncated, not appended to.
            val options = SaveFlagSets.of(arrayOf<SaveFlags>())
            val copiable = CopiableSet(CopiableSet.suppressor)
            val closeables = copiable.closeables
            try {
                // Each stream is registered right after it opens, so a failure while opening the
                // output still closes the input that was already opened.
                val inputStream = FileInputStream(source)
                closeables.addFirst(inputStream)
                val fileOutputStream = FileOutputStream(destination, options.contains(SaveFlags.APPEND))
                closeables.addFirst(fileOutputStream)
                val buffer = ByteArray(8192)
                while (true) {
                    val length = inputStream.read(buffer)
                    // read returns -1 only at end of stream; any shorter count, such as 100 bytes
                    // on the last pass, is written exactly as read.
                    if (length == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, length)
                }
            } catch (e: Throwable) {
                try {
                    // The failure is stored on the set before the finally block closes it.
                    copiable.failure = e
                    // IOException and RuntimeException are rethrown unchanged, other non-Error
                    // throwables are wrapped in RuntimeException, and Errors are rethrown as they
                    // are.
                    if (e is IOException) {
                        throw e
                    }
                    if (e is RuntimeException) {
                        throw e
                    }
                    if (e !is Error) {
                        throw RuntimeException(e)
                    }
                    throw e
                } finally {
                    copiable.close()
                }
            }
            // Closing on the success path; the failure path closes in the finally above.
            copiable.close()
            return
        }
        // Reached only when File.equals holds, meaning both have the same abstract path, so a file
        // is never copied onto itself.
        ErrorReporter2.checkFailed(
            TextFormat.lenient("Source %s and destination %s must be different", source, destination)
        )
    }

    @JvmStatic
    fun invokeWithLogging(listener: ResListener, progress: Int, ratio: Float) {
        if (AppHolder.isEnabled()) {
            // Fails fast when params has not been initialized yet
            AppHolder.params
        }
        ProgressLambda(listener, progress, ratio, 0).invoke()
    }

    @JvmStatic
    fun runAndReportFailure(location: String, block: () -> Unit) {
        // Failures are never rethrown. Every failure is reported.
        val result = runCatching { block() }
        // runCatching catches any Throwable, including Errors, so nothing leaves this method.
        val failure = result.exceptionOrNull()
        if (failure != null) {
            // The failure's toString is used when its message is null.
            val message = failure.message ?: failure.toString()
            val info = TaskResult()
            info.code = 10003
            // The text is built from "in ", the location, ", " and the failure message, for
            // example location "save" and message "disk full".
            info.message = CameraHelpers.concat("in ", location, ", ", message)
            EmptyResult2.report(info)
        }
    }
}
