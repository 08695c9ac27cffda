/*
 * Adds Build.BRAND, read at construction, to the base device fields.
 */
package com.rennovel.foundation.bi.hardware

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
data class MissingDeviceMarketName(val brand: String = Build.BRAND) : DeviceModel()
