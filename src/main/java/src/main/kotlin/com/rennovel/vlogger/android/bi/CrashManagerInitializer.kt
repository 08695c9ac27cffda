package com.rennovel.vlogger.android.bi

import android.content.Context
import java.io.File
import unnamed.CrashLogCallback
import unnamed.b77

class CrashManagerInitializer : b77<Unit> {
    /**
     * Crash logs go to .crash_log in the app's internal files directory.
     */
    override fun b(context: Context) {
        CrashLogCallback.crashFile = File(context.filesDir, ".crash_log")
    }

    override fun a(): List<Class<out b77<*>>> = emptyList()
}
