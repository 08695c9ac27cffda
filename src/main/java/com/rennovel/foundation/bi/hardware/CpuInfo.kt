/*
 * Describes the device CPU as a serializable record: the ABI list is read from Build when the
 * object is constructed, while collect later hands the object to HardwareUtil.readCpuHardware and
 * stores the os.arch system property.
 */
package com.rennovel.foundation.bi.hardware

import android.content.Context
import android.os.Build
import com.rennovel.foundation.util.HardwareUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CpuInfo(
    var coreNumber: Int = 0,
    var hardware: String? = null,
    var rawInfo: String? = null,
    val supportedABIs: Array<out String> = Build.SUPPORTED_ABIS,
    var averageFrequency: Int = 0,
    var scale: Float = 0f,
    var arch: String? = null
) : DeviceModel() {

    @Transient
    override val type = "cpu_info"

    override fun collect(context: Context?) {
        // runCatching swallows any exception from either step, so a failure keeps whatever values
        // were set before it, otherwise the constructor defaults.
        runCatching {
            HardwareUtil.readCpuHardware(this)
            arch = System.getProperty("os.arch")
        }
    }
}
