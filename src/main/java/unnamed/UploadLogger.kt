/*
 * Keeps a swappable `logger` callback that `log` fills with formatted text, and shows the pending
 * dialog box, if there is one, as a full-screen dialog that cannot be dismissed. It also adds a
 * `Modifier` wrapper around an interaction source and reads an integer `buildNumber` from the
 * app's manifest meta-data.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object UploadLogger {

    /**
     * 设置 Logger 回调.
     */
    @JvmField
    var logger: StringCallback = HandlerConstructorRef()

    @JvmStatic
    @Composable
    fun ShowDialog() {
        // When `PendingDialogs` has no current box, nothing is shown.
        val box = PendingDialogs.current() ?: return

        // The dismiss callback is empty and back and outside taps are disabled, so only
        // `PendingDialogContent` can close the dialog.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            ),
            content = {
                PendingDialogContent(box)
            }
        )
    }

    @JvmStatic
    fun log(format: String, vararg args: Any?) {
        // `String.format` throws on a mismatched format or argument, unlike `lenientFormat`.
        logger.accept(java.lang.String.format(format, *args))
    }

    @JvmStatic
    fun Modifier.applyModifier(setter: MutableInteractionSource): Modifier {
        return then(ModifierWrapper(setter))
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun Context.getBuildNumber(): Int {
        // API 33 and later need the `ApplicationInfoFlags` overload, and older releases take the
        // int flag.
        val ai = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(
                packageName, PackageManager.ApplicationInfoFlags.of(
                    PackageManager.GET_META_DATA.toLong()
                )
            )
        } else {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        }
        // The result is 0 when there is no meta-data bundle or no `buildNumber` key. An unknown
        // package throws `NameNotFoundException`.
        return ai.metaData?.getInt("buildNumber") ?: 0
    }

}
