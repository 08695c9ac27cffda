package unnamed

import android.net.Uri
import kotlin.time.Duration

/**
 * A queued media source item; estimatedQueueTime is nullable, so callers must handle its absence.
 */
data class InQueue(
    override val dbId: String,
    override val taskId: String,
    override val title: String?,
    override val thumbnailUrl: Uri?,
    override val version: Int,
    val estimatedQueueTime: Duration?,
) : MediaSourceItem()
