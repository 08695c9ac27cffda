/*
 * Holds app launch and video export counts and a pop timestamp, all defaulting to zero, plus two
 * fixed arrays of three step values each.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import unnamed.VipUpgradeDialogPopInfoSerializer

@JsonClass(
	generateAdapter = true,
)
@Serializable(with = VipUpgradeDialogPopInfoSerializer::class)
data class VipUpgradeDialogPopInfo constructor(
  @JvmField var appLaunchTimes: Int = 0,
  @JvmField var videoExportTimes: Int = 0,
  @JvmField var popTimestamp: Long = 0L,
) {

  companion object {
    @JvmField
    val APP_LAUNCH_STEPS = intArrayOf(5, 15, 30)

    @JvmField
    val VIDEO_EXPORT_STEPS = intArrayOf(4, 20, 40)
  }
}
