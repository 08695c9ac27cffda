/*
 * Runs once when a log file's upload ends, whether it succeeded or failed. It logs the outcome
 * together with the number of uploads still running.
 */
package com.rennovel.vlogger.android.util.log

import android.util.Log
import java.io.File

/**
 * The end of one log file's upload (LogbackFileLogger.uploadLogs): it no longer counts as active,
 * so the next batch can start once all are done.
 */
class LogUploadCallback(private val logger: LogbackFileLogger, private val file: File) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        // The counter drops before the result is checked, so a failed upload frees its slot too;
        // for the last file, remaining is 0.
        val remaining = logger.activeUploads.decrementAndGet()
        if (result.isSuccess) {
            Log.d("LogbackFileLogger", "Uploaded log file " + file.name + ". Remaining " + remaining)
        } else {
            Log.w("LogbackFileLogger", "Failed to upload log file " + file.name + ": " + result.exceptionOrNull() +
                ". Remaining " + remaining)
        }
    }
}
