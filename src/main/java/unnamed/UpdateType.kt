/*
 * Two values only, so a when over it needs no else branch.
 */
package unnamed

/** Which app-update prompt UpdateDialogFragment shows: before upgrading, or after an upgrade is done. */
enum class UpdateType {
    PreUpgrade,
    PostUpgrade,
}
