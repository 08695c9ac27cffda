/*
 * Eight plain constants; AuthError's display switch needs a branch for any constant added.
 */
package unnamed

/**
 * What went wrong on the app's side of a call, as carried by [AuthError].
 */
enum class AuthErrorType {
    AuthFailure,
    CorruptedResponse,
    EmptyResponse,
    MissingProject,
    MissingWxOpenId,
    UnsupportedVersion,
    TooManyBytes,
    NotEnoughBytes,
}
