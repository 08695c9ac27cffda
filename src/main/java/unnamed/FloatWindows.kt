/*
 * Keeps a process-wide map of float windows keyed by tag, where a null tag means "default". It
 * shows, hides or dismisses an entry by that tag, and does nothing, returning null, when no entry
 * is registered under the tag.
 */
package unnamed

import android.view.View
import java.util.concurrent.ConcurrentHashMap

object FloatWindows {

    val floatWindows = ConcurrentHashMap<String, FloatWindowEntry>()

    fun getFloatWindow(tag: String?): FloatWindowEntry? = floatWindows[tag ?: "default"]

    fun setFloatVisibility(floatTag: String?, isVisible: Boolean, isInvalidate: Boolean) =
        getFloatWindow(floatTag)?.setVisibility(
            if (isVisible) View.VISIBLE else View.GONE,
            isInvalidate
        )

    fun dismissFloatWindow(floatTag: String?) =
        getFloatWindow(floatTag)?.run {
            try {
                config.anim = false
                // Removal uses the entry's own config tag, and a failure to remove the view is
                // logged instead of thrown.
                floatWindows.remove(config.floatTag ?: "default")
                windowManager().removeViewImmediate(frameLayout)
            } catch (e: Exception) {
                "浮窗关闭出现异常：${e}".log()
            }
            Unit
        }
}
