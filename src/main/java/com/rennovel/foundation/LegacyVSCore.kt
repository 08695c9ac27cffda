/*
 * Legacy startup step that runs after the events observer, device name and log initializers. It
 * records the app's external, internal, downloads, temp and cache folders in AppDirs, creates each
 * directory, and logs the paths. An exception during this setup is recorded as a FILE_SYSTEM_ERROR
 * entry, turns on debug mode and caps the log level. Startup then continues into VSCore.realInit
 * either way.
 */
package com.rennovel.foundation

import android.content.Context
import android.os.Environment
import com.rennovel.foundation.log.LegacyLogInitializer
import com.rennovel.foundation.util.LegacyDeviceNameManagerInitializer
import java.io.File
import unnamed.AppDirs
import unnamed.DeviceSettings
import unnamed.LegacyInitializer
import unnamed.LogUtil
import unnamed.PLog

class LegacyVSCore : LegacyInitializer {
    override fun getDependencies(): List<Class<*>> = listOf(
        LegacySystemEventsObserverInitializer::class.java,
        LegacyDeviceNameManagerInitializer::class.java,
        LegacyLogInitializer::class.java
    )

    override fun create(context: Context): Any {
        val STATIC_LOG_CATEGORY = AppDirs.logCategory

        try {
            val externalFilesDir = context.getExternalFilesDir(null)
            AppDirs.externalFolder = externalFilesDir
            // getExternalFilesDir can return null when shared storage is unavailable, so the
            // folder is stored as it is but only created when present.
            externalFilesDir?.mkdirs()
            AppDirs._internalFolder = context.filesDir
            AppDirs._internalFolder.mkdirs()
            // Points at a subfolder of the internal files directory named after
            // Environment.DIRECTORY_DOWNLOADS.
            AppDirs.unusedFolder = File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
            AppDirs.unusedFolder.mkdirs()
            AppDirs._tempFolder = File(AppDirs._internalFolder, "temp")
            AppDirs._tempFolder.mkdirs()
            // Only evaluated so that a missing data dir fails here.
            val dataDir: File = context.dataDir
            AppDirs._cacheFolder = context.cacheDir
            AppDirs._cacheFolder.mkdirs()

            PLog.d(STATIC_LOG_CATEGORY, "Set internal folder path: %s", AppDirs._internalFolder)
            PLog.d(STATIC_LOG_CATEGORY, "Set external folder path: %s", AppDirs.externalFolder)
            PLog.d(STATIC_LOG_CATEGORY, "Set temp file folder path: %s", AppDirs._tempFolder)
            PLog.d(STATIC_LOG_CATEGORY, "Set cache folder path: %s", AppDirs._cacheFolder)
        } catch (e: Exception) {
            DeviceSettings.listeners.add("FILE_SYSTEM_ERROR: $e")
            DeviceSettings.debugMode = true
            // Lowers the log level to 3 only when it is currently higher, and leaves a lower level
            // unchanged.
            if (LogUtil.logLevel > 3) {
                LogUtil.setLogLevel(3)
            }
            PLog.e(STATIC_LOG_CATEGORY, "Exception thrown when accessing the files dir:$e")
        }

        // Runs whether or not the folder setup above succeeded.
        VSCore.realInit(context)
        return Unit
    }
}
