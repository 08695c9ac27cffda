/*
 * Base for the hardware records, capturing Build identity and a resolved device name when
 * constructed; subclasses supply type and optionally override collect.
 */
package com.rennovel.foundation.bi.hardware

import android.content.Context
import android.os.Build
import com.rennovel.foundation.bi.BaseEventInfo
import kotlinx.serialization.Serializable
import unnamed.DeviceNameResolver

@Serializable
abstract class DeviceModel : BaseEventInfo() {
    val buildDevice = Build.DEVICE ?: "unknown"
    val manufacturer = Build.MANUFACTURER ?: "unknown"
    val buildModel = Build.MODEL ?: "unknown"
    val deviceName = DeviceNameResolver.resolveName()

    /**
     * Combines the resolver's cached name with each subclass's type, for example a name plus
     * "-cpu_info".
     */
    override val id: String
        get() = "${DeviceNameResolver.cachedName}-$type"

    open fun collect(context: Context?) {
    }
}
