/*
 * Summary of one project-set item: optional thumbnail Uri, video size and creation time.
 */
package unnamed

import android.net.Uri

data class ProjectSetItemSummary(
    val thumbnail: Uri?, val videoSize: Long, val createdTime: Long
)
