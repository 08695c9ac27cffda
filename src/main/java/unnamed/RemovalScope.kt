/*
 * Holds no coordinates of its own, not even for the Manual scope.
 */
package unnamed

/** Area the AI text removal works on: the whole frame, the subtitle area, or a manually drawn area. */
enum class RemovalScope {
    All,
    SubtitleArea,
    Manual,
}
