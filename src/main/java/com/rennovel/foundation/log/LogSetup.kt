/*
 * Attaches a file logger to the shared logger holder, so that log lines reach disk as well as
 * their other outputs.
 */
package com.rennovel.foundation.log

import android.content.Context
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.util.log.LogbackFileLogger
import unnamed.LoggerHolder
import unnamed.Logger5

/**
 * Starts the log file: from here on every line that passes LogUtil's filters is also written by
 * the logback file logger (files/logs/log-latest.txt, rolled into files/logs/archive) and BuglyLog.
 * Kept beside the initializers rather than in Logger5, so the facade itself needs none of the file
 * logger's upload machinery.
 */
fun Logger5.setup(context: Context) {
    // The cast requires the application context to be RecorderApp; any other Application throws
    // ClassCastException. Each call registers one more LogbackFileLogger.
    LoggerHolder.instance.listeners.add(LogbackFileLogger(context.applicationContext as RecorderApp))
}
