/*
 * Turns raw orientation-sensor degrees into one of four rotations and forwards each change to a
 * single target whose kind targetType selects: 0 a BaseRecordFragment, 1 a
 * HoverTeleprompterService, 2 a NonAITeleprompterService, 3 a ScriptTextFragment, and any other
 * value a TeleprompterMatchActivity. The secondary constructors store the target together with its
 * type. lastOrientation holds the last bucket, so repeated readings in the same range are not
 * forwarded again. getNaturalRotation separately derives a rotation from the window manager and
 * the configuration, computing it once and caching it.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.teleprompter.TeleprompterMatchActivity
import com.rennovel.vlogger.android.teleprompter.hover.HoverTeleprompterService
import com.rennovel.vlogger.android.teleprompter.hover.NonAITeleprompterService
import java.util.concurrent.locks.ReentrantLock

class TeleprompterOrientationListener(@JvmField val appContext: Context) : OrientationEventListener(appContext) {
    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }

    @JvmField var targetType: Byte = 0
    @JvmField var target: Any? = null

    /**
     * The wrapper itself becomes the target, so it must be of the class that the given type
     * selects.
     */
    constructor(context: ContextWrapper, type: Byte) : this(context) {
        targetType = type
        target = context
    }

    /**
     * The fragment becomes the target, and context serves as appContext for the listener and for
     * getNaturalRotation.
     */
    constructor(fragment: TrackedFragment, context: Context, type: Byte) : this(context) {
        targetType = type
        target = fragment
    }

    @JvmField val rotationLock = ReentrantLock(true)
    /**
     * -1 means no bucket yet, so the first reading in any of the four ranges is forwarded.
     */
    @JvmField var lastOrientation = -1
    /**
     * -1 means not yet computed; volatile makes the value written under the lock visible to later
     * reads that skip the lock.
     */
    @Volatile @JvmField var cachedRotation = -1

    fun getNaturalRotation(): Int {
        if (cachedRotation == -1) {
            rotationLock.lock()
            val ctx = appContext
            val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val configuration = ctx.resources.configuration
            val rotation = windowManager.defaultDisplay.rotation
            val actualScreenOrientation = configuration.orientation
            val isConfigLandscape = actualScreenOrientation == Configuration.ORIENTATION_LANDSCAPE
            val isDeviceNaturalPortrait = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180

            Logger5.e(LogCategory.App, "Default screen config %d rotation %d", actualScreenOrientation, rotation)

            // Example: ROTATION_0 with a landscape configuration disagrees and gives 90,
            // ROTATION_90 with portrait gives 270, ROTATION_180 with portrait agrees and gives
            // 180, and ROTATION_0 with portrait gives 0.
            cachedRotation = when {
                // Configured orientation disagrees with the rotation's natural one
                isDeviceNaturalPortrait && isConfigLandscape || !isDeviceNaturalPortrait && !isConfigLandscape -> {
                    if (rotation == Surface.ROTATION_90) 270 else 90
                }
                rotation != Surface.ROTATION_0 -> 180
                else -> 0
            }
            rotationLock.unlock()
        }
        return cachedRotation
    }

    override fun onOrientationChanged(degree: Int) {
        val nextOrientation = when {
            // Readings within 30 degrees of 0, 90, 180 or 270 fall into a bucket, and readings in
            // the gaps, such as 45, give -1; 60..119 maps to 270 and 240..299 maps to 90.
            degree >= 330 || degree < 30 -> 0
            degree in 60..119 -> 270
            degree in 150..209 -> 180
            degree in 240..299 -> 90
            else -> -1
        }

        // The unknown reading -1 lands in the first range because -1 < 30, so this degree check
        // keeps it from counting as 0. A gap reading still updates lastOrientation, so 10, then
        // 45, then 15 forwards 0 twice.
        if (lastOrientation != nextOrientation && degree != -1) {
            lastOrientation = nextOrientation

            if (nextOrientation != -1) {
                Logger5.e(LogCategory.App, "onOrientationChanged %d", nextOrientation)
                when (targetType.toInt()) {
                    0 -> {
                        (target as BaseRecordFragment).onOrientationChanged(nextOrientation)
                    }
                    1 -> {
                        val service = target as HoverTeleprompterService
                        // Only an explicit true enables rotation, and false or null leaves the
                        // service untouched; 180 is applied as Portrait, while hoverSettings, when
                        // present, still records the raw 180.
                        if (service.alignerViewModel.autoRotateEnabled.value == true) {
                            val screenOrientation = AppNavigator.rotationToOrientation(nextOrientation)

                            Logger5.e(LogCategory.Hover, "onSimpleOrientationChanged: %d", nextOrientation)
                            service
                                .onDeviceOrientationChanged(if (nextOrientation != 180) screenOrientation else ScreenOrientation.Portrait)

                            service.alignerViewModel.hoverSettings?.orientation = nextOrientation
                        }
                    }
                    2 -> {
                        val service = target as NonAITeleprompterService
                        // Same rules as the hover service, applied through applyOrientation.
                        if (service.viewModel.autoRotateEnabled.value == true) {
                            val screenOrientation = AppNavigator.rotationToOrientation(nextOrientation)

                            Logger5.e(LogCategory.Hover, "onSimpleOrientationChanged: %d", nextOrientation)
                            service.applyOrientation(if (nextOrientation != 180) screenOrientation else ScreenOrientation.Portrait)

                            service.viewModel.hoverSettings?.orientation = nextOrientation
                        }
                    }
                    3 -> {
                        val fragment = target as ScriptTextFragment
                        // The fragment is notified only while its initialized flag is false.
                        if (!fragment.initialized) {
                            Logger5.e(LogCategory.View, "onSimpleOrientationChanged: %d", nextOrientation)
                            fragment.onOrientationChanged(nextOrientation)
                        }
                    }
                    else -> {
                        val activity = target as TeleprompterMatchActivity
                        // For the activity no rotation is applied: a reading other than 0 shows a
                        // toast whenever the system auto-rotate setting is not 1, with a missing
                        // setting read as 0, and this repeats on each new bucket.
                        if (nextOrientation != 0) {
                            if (Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
                                val toast = ToastBuilder()
                                toast.messageRes = R.string.camera_activity_auto_rotation_required
                                toast.show(activity)
                            }
                        }
                    }
                }
            }
        }
    }
}
