/*
 * Plain entries with no data: a holder of the status can tell which kind of change happened, but
 * not which user it concerns.
 */
package unnamed

/**
 * What happened to the signed-in user (AuthManager.authStatus): a stored user restored at start-up
 * ([Initialized]) or none found ([NotFound]), a user created by signing in ([Created]), the user's
 * profile synced with the server ([Synced]), and signing out ([Logout]).
 */
enum class AccountEvent {
    Created,
    Initialized,
    Synced,
    Logout,
    NotFound,
}
