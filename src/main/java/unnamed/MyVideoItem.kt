package unnamed

import android.net.Uri

/**
 * My Video item data class
 */
data class MyVideoItem(
    /**
     * ID
     */
    val id: String,
    /**
     * Item type
     */
    val type: DashboardFilter,
    /**
     * Thumbnail uri
     */
    val thumbnail: Uri?,
    /**
     * Video title
     */
    val title: String,
    /**
     * Created time
     */
    @JvmField
    val createdTime: Long,
    /**
     * Video size
     */
    val videoSize: Long,
    /**
     * Video duration
     */
    @JvmField
    val videoDuration: Long?,
    /**
     * Status text
     */
    @JvmField
    val statusText: String?,
    /**
     * Whether the item is new
     */
    val isNew: Boolean,
    /**
     * Whether the task can be retried
     */
    val canRetry: Boolean,
    /**
     * Task status
     */
    @JvmField
    val taskStatus: TaskStatus?,
    /**
     * Progress
     */
    val progress: Float?,
    /**
     * Detail page args
     */
    @JvmField
    val detailArgs: PreviewParams,
    /**
     * Whether the item is expired
     */
    @JvmField
    val isExpired: Boolean = false,
    /**
     * Whether the item is expiring soon
     */
    @JvmField
    val isExpiringSoon: Boolean = false,
    /**
     * Estimated queue time in seconds
     */
    @JvmField
    val estimatedQueueTimeSeconds: Long? = null,
    /**
     * Style mode
     */
    val styleMode: String? = null,
    /**
     * Error code
     */
    val errorCode: String? = null,
    /**
     * Sub-status text
     */
    @JvmField
    val subStatusText: String? = null
)
