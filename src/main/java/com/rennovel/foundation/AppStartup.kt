/*
 * Runs the core's one start-up step, reading the device serial through HardwareUtil from the
 * context it is given.
 */
package com.rennovel.foundation

import android.content.Context
import com.rennovel.foundation.util.HardwareUtil

/**
 * The core's own set-up, run once the folders, preferences, device name, system events and log
 * are ready (VSCore.realInit holds VSCore.lock around it).
 */
object AppStartup {
    @JvmStatic
    fun initialize(context: Context) {
        // The device serial tags BI events and crash reports from here on.
        HardwareUtil.initDeviceSerial(context)
    }
}
