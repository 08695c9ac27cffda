/*
 * Only the three tier names, with no hosts or other data attached.
 */
package unnamed

/** The backend a desktop-login QR code belongs to; it must match the app's own API origin. */
enum class LoginEnvironment {
    PROD,
    STAGING,
    DEV,
}
