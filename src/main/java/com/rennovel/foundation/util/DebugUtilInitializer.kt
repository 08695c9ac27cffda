/*
 * Stores a weak reference to the context in DeviceSettings2, then sets DeviceSettings2.initialized
 * from the "com.rennovel.debuggable" setting, defaulting to false, with no dependencies.
 */
package com.rennovel.foundation.util

import android.content.Context
import unnamed.DeviceSettings2
import unnamed.VToolsInitializer
import java.lang.ref.WeakReference

class DebugUtilInitializer : VToolsInitializer {

    override suspend fun create(context: Context) {
        DeviceSettings2.contextRef = WeakReference(context)
        DeviceSettings2.initialized = DeviceSettings2.getSettingOrDefault(
            default = false,
            key = "com.rennovel.debuggable"
        )
    }

    override val dependencies: List<Class<out VToolsInitializer>> = emptyList()
}
