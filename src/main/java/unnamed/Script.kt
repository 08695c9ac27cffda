/*
 * Holds a project's id, an edit flag and optional exported-video details.
 */
package unnamed

data class Script(
    val projectId: Long,
    val canTedit: Boolean,
    val exportedVideoId: Long?,
    val exportedVideoPath: String?,
) : PreviewParams
