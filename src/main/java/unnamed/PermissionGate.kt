/*
 * Declares what the camera permission gate needs without holding its logic: the host it calls
 * into, the states it steps through, and the two results it can report on denial. The host owns
 * every side effect, so the gate only decides which host call comes next from its current state.
 * The results are data objects, so the gate compares them by identity and logs them by name.
 */
package unnamed

/**
 * The desktop-QR camera permission gate (LegacyBarcodeScanner's permission role) and the screen it
 * runs on: the gate moves through [PermissionGateState] and asks its [PermissionHost] to check,
 * request, prompt and open the app's settings.
 */
interface PermissionHost {
    /** False once the screen or the scan request the gate serves has gone away. */
    fun isActive(): Boolean

    /**
     * Reports the current grant without asking the user or showing anything.
     */
    fun hasCameraPermission(): Boolean

    /** Asks the system for the camera permission; the answer reaches onSystemPermissionResult. */
    fun requestCameraPermission()

    /** Shows the prompt that explains why the camera is needed. */
    fun showPrompt()

    fun dismissPrompt()

    /** Opens the app's system settings; false when they cannot be opened. */
    fun openAppSettings(): Boolean
}

/** Where the permission gate stands; it starts Idle and ends Done. */
enum class PermissionGateState {
    Idle,
    Prompt,
    SystemRequest,
    AppSettings,
    Done,
}

/** Why the gate finished without the permission; handed to its onDenied callback. */
sealed interface PermissionGateResult

/** The user came back from the settings without granting the permission. */
data object SettingsDenied : PermissionGateResult

/** The user dismissed the prompt. */
data object PromptDeclined : PermissionGateResult

/**
 * Gives Java callers a static helper, which relies on the data objects' generated toString
 * returning the object's simple name.
 */
object GateResults {
    /** The result's name for the log, such as "PromptDeclined". */
    @JvmStatic
    fun describe(result: PermissionGateResult): String = result.toString()
}
