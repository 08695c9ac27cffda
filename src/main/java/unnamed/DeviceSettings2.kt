/*
 * Keeps device-level debug state in mutable static fields and reads typed overrides from
 * Settings.Global through a weakly held context. getSettingOrDefault depends on contextRef being
 * set first; until it is set, or after the context has been collected, every call returns its
 * default. The fields are plain vars with no synchronization; only listeners is a concurrent set.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Debug switches of this device. The debug-util initializers set contextRef and `initialized` (the
 * global setting "com.rennovel.debuggable"); other code reads per-device overrides through
 * getSettingOrDefault (`adb shell settings put global <key> <value>`).
 */
object DeviceSettings2 {
    /**
     * Held weakly, so this object does not keep an Activity or another Context alive.
     */
    @JvmField
    var contextRef: WeakReference<Context>? = null

    /** True when this device is switched to debug (the "com.rennovel.debuggable" setting). */
    @JvmField
    var initialized: Boolean = false

    /** Set when the device showed a problem worth debugging (e.g. no usable Android id). */
    @JvmField
    var debugMode: Boolean = false

    /** Reads avatars from the local avatar/avatar.json instead of the server (a debug switch, off). */
    @JvmField
    var localAvatarEnabled: Boolean = false

    /** Why debugging was switched on (e.g. "NO_ANDROID_ID"). */
    @JvmField
    val listeners: MutableSet<String> = CopyOnWriteArraySet()

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    /**
     * The global setting under key, read as the type of default; default when there is no context,
     * no such setting, or its text does not parse as that type.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getSettingOrDefault(default: T, key: String): T {
        // A reference that was never set or has been cleared returns the default without reading
        // settings.
        val context = contextRef?.get() ?: return default
        // A RuntimeException from the resolver counts as an absent setting, and a null string also
        // returns the default.
        val text = try {
            Settings.Global.getString(context.contentResolver, key)
        } catch (e: RuntimeException) {
            null
        } ?: return default
        // The type of default picks the parser, and the text is trimmed first. For an Int default,
        // " 5 " gives 5; for a Boolean default, "yes" gives null, which falls back to the default.
        val value: Any? = when (default) {
            is Boolean -> when (text.trim().lowercase()) {
                "true", "1" -> true
                "false", "0" -> false
                else -> null
            }
            is Int -> text.trim().toIntOrNull()
            is Long -> text.trim().toLongOrNull()
            is Float -> text.trim().toFloatOrNull()
            is Double -> text.trim().toDoubleOrNull()
            else -> text
        }
        // The unchecked cast holds because each branch yields the same type as default. For any
        // other default type the raw text is returned, so those callers need String defaults.
        return (value ?: default) as T
    }

    /** The stack of the code that called the caller of this, one frame a line. */
    @JvmStatic
    fun getCallerTrace(): String =
        Throwable().stackTrace.drop(2).joinToString("\n") { "    at $it" }
}
