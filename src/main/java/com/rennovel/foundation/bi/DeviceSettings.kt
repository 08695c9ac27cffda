/*
 * A device settings model whose id joins a fixed prefix with the hardware serial and that records
 * the font scale from a context.
 */
package com.rennovel.foundation.bi

import android.content.Context
import com.rennovel.foundation.util.HardwareUtil
import com.rennovel.foundation.bi.hardware.DeviceModel
import kotlinx.serialization.Serializable

@Serializable
class DeviceSettings : DeviceModel() {
    @Override
    override fun getId(): String {
        return "DeviceSettings-" + HardwareUtil.deviceSerial
    }

    var fontScale = 0.0f

    @Override
    override fun loadFontScale(context: Context?) {
        // A null context or any null step in the chain sets the scale to 0.0.
        fontScale = context?.getResources()?.getConfiguration()?.fontScale ?: 0.0f
    }
}
