/*
 * Holds one queued task's identifiers, title, thumbnail, version and estimated wait, and presents
 * them to callers as a MediaSourceItem through the getter overrides below.
 */
package unnamed

import android.net.Uri
import kotlin.time.Duration

data class InQueue(
    val dbId: String,
    val taskId: String,
    @JvmField val title: String?,
    val thumbnailUrl: Uri?,
    val version: Int,
    @get:JvmName("getEstimatedQueueTime")
    val estimatedQueueTime: Duration?,
) : MediaSourceItem() {
    override fun getTitle(): String = dbId
    override fun getSubtitle(): String = taskId
    override fun getUri(): Uri? = thumbnailUrl
    override fun getMimeType(): String? = title
    override fun getKind(): Int = version
}
