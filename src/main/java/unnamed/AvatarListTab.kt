/*
 * Renaming an entry stops a saved tab from being restored by name.
 */
package unnamed

/** The two tabs of the AI avatar list: public avatars and the user's own. The tab is saved by name. */
enum class AvatarListTab {
    Public,
    Mine,
}
