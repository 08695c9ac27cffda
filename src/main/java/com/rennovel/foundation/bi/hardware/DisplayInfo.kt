/*
 * Captures the real display size in pixels, the x and y DPI, and whether a hinge angle sensor
 * exists. All fields keep their zero or false defaults until collect is called with a context that
 * yields a WindowManager.
 */
package com.rennovel.foundation.bi.hardware

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class DisplayInfo : DeviceModel() {

    var width: Int = 0
    var height: Int = 0
    var xdpi: Float = 0f
    var ydpi: Float = 0f

    @Transient
    override val type = "display_info"

    var foldableScreen: Boolean = false

    override fun collect(context: Context?) {
        ((context?.getSystemService(Context.WINDOW_SERVICE)) as? WindowManager)?.run {
            DisplayMetrics().also {
                // getRealMetrics reports the full physical display size rather than the app's
                // usable area.
                defaultDisplay.getRealMetrics(it)
                width = it.widthPixels
                height = it.heightPixels
                xdpi = it.xdpi
                ydpi = it.ydpi
                // On devices below API 30 this check is skipped, so foldableScreen stays false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    foldableScreen = context?.packageManager?.hasSystemFeature("android.hardware.sensor.hinge_angle") ?: false
                }
            }
        }
    }
}
