/*
 * Enum with two scenes, declared in this order: Login, then BindMobile.
 */
package unnamed

/** Why a phone verification code is requested: login or binding a mobile number. */
enum class VerificationScene {
    Login,
    BindMobile,
}
