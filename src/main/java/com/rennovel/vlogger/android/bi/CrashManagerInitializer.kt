/*
 * Registers with AndroidX App Startup and, on create, points CrashLogCallback at .crash_log in the
 * app's files directory.
 */
package com.rennovel.vlogger.android.bi

import android.content.Context
import java.io.File
import unnamed.CrashLogCallback
import androidx.startup.Initializer as b77

class CrashManagerInitializer : b77<Unit> {
    override fun create(context: Context) {
        CrashLogCallback.crashFile = File(context.filesDir, ".crash_log")
    }

    override fun dependencies(): List<Class<out b77<*>>> = emptyList()
}
