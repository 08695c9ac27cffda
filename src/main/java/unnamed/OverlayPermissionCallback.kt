/*
 * Implementers get onGranted with no data, or onDenied with a message explaining the refusal.
 */
package unnamed

/** Result of asking for the overlay (draw over other apps) permission. */
interface OverlayPermissionCallback {
    fun onGranted()

    fun onDenied(message: String)
}
