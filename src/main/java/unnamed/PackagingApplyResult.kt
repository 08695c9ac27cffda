/*
 * Bundles a project with its overlay and audio lists.
 */
package unnamed

data class PackagingApplyResult(
    val project: Project,
    val overlays: ArrayList<Any?>,
    val audios: List<Any?>,
)
