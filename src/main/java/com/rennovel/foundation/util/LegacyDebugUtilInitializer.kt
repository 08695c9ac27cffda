/*
 * Works like DebugUtilInitializer through androidx.startup's Initializer. It keeps a weak context
 * reference, then reads "com.rennovel.debuggable", defaulting to false, into
 * DeviceSettings2.initialized.
 */
package com.rennovel.foundation.util

import android.content.Context
import unnamed.DeviceSettings2
import androidx.startup.Initializer
import java.lang.ref.WeakReference

class LegacyDebugUtilInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        DeviceSettings2.contextRef = WeakReference(context)
        DeviceSettings2.initialized = DeviceSettings2.getSettingOrDefault(
            default = false,
            key = "com.rennovel.debuggable"
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
