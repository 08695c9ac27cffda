package com.rennovel.foundation.util

import android.content.Context
import unnamed.DeviceSettings2
import unnamed.LegacyInitializer
import java.lang.ref.WeakReference

class LegacyDebugUtilInitializer : LegacyInitializer {

    override fun create(context: Context) {
        DeviceSettings2.contextRef = WeakReference(context)
        DeviceSettings2.initialized = DeviceSettings2.getSettingOrDefault(
            default = false,
            key = "com.rennovel.debuggable"
        )
    }

    override fun dependencies(): List<Class<*>> = emptyList()
}
