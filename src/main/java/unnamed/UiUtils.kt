/*
 * Provides Android helpers: an async image with an optional corner watermark, a system-bar hider,
 * a check for whether this is the app's main process, and a paint alpha setter. The hider uses the
 * insets controller on API 30 and newer and legacy visibility flags before that.
 */
package unnamed

import android.app.ActivityManager
import android.os.Build
import android.os.Process
import android.text.TextPaint
import android.view.View
import android.view.WindowInsets
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.activity.BaseActivity
import java.io.File
import kotlin.math.roundToInt

@Composable
fun WatermarkedImage(modifier: Modifier, model: Any, showWatermark: Boolean) {
    Box(modifier) {
        AsyncImage(model, null, Modifier.fillMaxWidth(1.0f), contentScale = w04.d)
        // "Created by AI" mark in the top-start corner
        if (showWatermark) {
            Image(
                painterResource(R.drawable.watermarl_created_by_ai),
                null,
                Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 8.dp, top = 8.dp)
                    .fillMaxWidth(0.15849057f)
                    .aspectRatio(2.2923076f)
            )
        }
    }
}

fun hideSystemBars(activity: BaseActivity) {
    if (Build.VERSION.SDK_INT >= 30) {
        val controller = activity.window.insetsController
        // When insetsController is null the bars stay visible, because the legacy flags are only
        // applied below API 30.
        if (controller != null) {
            InsetsHelper.configureWindow(activity.window)
            InsetsHelper.configureController(controller)
            controller.hide(WindowInsets.Type.systemBars())
        }
    } else {
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}

fun isMainProcess(app: RecorderApp): Boolean {
    val mainProcessName = app.packageName
    val myPid = Process.myPid()
    // Read the process name from /proc/PID/cmdline, falling back to the running app processes
    val processName = runCatching {
        // cmdline is NUL-separated, and this trim drops the trailing NUL along with spaces because
        // both are <= ' '.
        File("/proc/$myPid/cmdline").readText().trim { it <= ' ' }
    }.getOrNull()?.takeIf { it.isNotEmpty() }
        ?: (app.getSystemService("activity") as ActivityManager).runningAppProcesses
            .firstOrNull { it.pid == Process.myPid() }?.processName

    // Compare package with valid process name
    return mainProcessName == processName
}

// Sets the paint alpha from a 0..1 fraction; NaN leaves it unchanged.
fun TextPaint.setTextAlpha(value: Float) {
    if (value.isNaN()) return
    // For 0.5f the result is round(127.5) = 128, and values outside 0..1 are clamped first, so 2f
    // gives 255.
    val a = value.coerceAtLeast(0f)
    val b = a.coerceAtMost(1f)
    alpha = (b * 255f).roundToInt()
}
