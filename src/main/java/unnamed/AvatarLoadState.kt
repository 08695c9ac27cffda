/*
 * A plain enum; LOADING, LOADED and LOADFAIL carry no data.
 */
package unnamed

/** Where the loading of an avatar model into the renderer stands. */
enum class AvatarLoadState {
    LOADING,
    LOADED,
    LOADFAIL
}
