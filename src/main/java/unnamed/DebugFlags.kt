package unnamed

/**
 * The app's debug switches (also read as BuildEnv, AppFlags and BuildFlags). This is a release
 * build: the preview flavour is off, and debugging follows the device's "com.rennovel.debuggable"
 * setting, which DebugUtilInitializer reads at start-up into DeviceSettings2.initialized.
 */
object DebugFlags {
    /** Whether this device is switched to debugging; false until DebugUtilInitializer has run. */
    val isDebug: Boolean
        get() = DeviceSettings2.initialized

    /** The same switch as [isDebug]. */
    val debug: Boolean
        get() = isDebug

    /** The same switch as [isDebug]. */
    val enabled: Boolean
        get() = isDebug

    /** Whether this is the preview flavour of the app; a release build is not. */
    const val isPreview: Boolean = false

    /** Set once the server asks this user's app for diagnostics (full network logs). */
    @JvmField
    var diagnostics: Boolean = false
}
