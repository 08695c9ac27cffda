/*
 * A queued generation task shown as a media item: it subclasses MediaSource4 and redirects the
 * four inherited properties to queue fields.
 */
package unnamed

import android.net.Uri
import kotlin.time.Duration

data class InQueue2(
    val dbId: String,
    val taskId: String,
    val styleMode: MediaType2?,
    val generateMode: GenerateMode?,
    val title: String?,
    val thumbnailUrl: Uri?,
    val estimatedQueueTime: Duration?
) : MediaSource4() {
    /**
     * Queue fields fill the inherited slots: dbId as name, thumbnailUrl as uri, title as mimeType.
     */
    override val name: String
        get() = dbId
    /**
     * type comes straight from styleMode, so it is null whenever styleMode is null.
     */
    override val type: MediaType2?
        get() = styleMode
    override val uri: Uri?
        get() = thumbnailUrl
    override val mimeType: String?
        get() = title
}
