/*
 * Holds one video-removal project's metadata and passes id, thumbnail and timestamps up to
 * FrameSource. Two flags are computed once at construction from expirationTimeInSeconds and the
 * TrueTimeClient clock, so they don't change while the instance lives. Both are false for any mode
 * outside AI_REMOVAL_MODES.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

data class VideoRemovalProjectSummary(
    // Base class fields (FrameSource)
    override val id: Long,
    override val thumbnail: Uri,
    override val updateTime: Duration,
    override val createTime: Duration,

    // VideoRemovalProjectSummary
    val fileSize: Long,
    val videoDuration: Duration,
    val state: TaskStatus,
    val taskId: String?,
    val removeMode: RemovalType,
    val originalVideoLocalUri: Uri,
    val remoteVideoUrl: String?,
    val previewVideoUrl: String?,
    val pointsCost: Int?,
    val entitlementCoveredSeconds: Int?,
    override val title: String?,
    val processingDuration: Duration?,
    val expirationTimeInSeconds: Long?,
    val errorCode: String?,
    val inRetry: Boolean,
    val localVideoFile: File?
): FrameSource(id, thumbnail, createTime, updateTime) {

    companion object {
        val AI_REMOVAL_MODES = listOf(
            RemovalType.AiTextRemoval,
            RemovalType.AiWatermarkRemoval,
            RemovalType.PosteffectRemoval,
            RemovalType.AutoWatermarkRemoval
        )
    }

    /**
     * True when expiry is under 7 days away, including when it has already passed. A null
     * expiration gives false. For example, 5 days left gives true.
     */
    val expiringSoon: Boolean =
        removeMode in AI_REMOVAL_MODES &&
            expirationTimeInSeconds?.let { expSec ->
                (expSec.seconds - TrueTimeClient.now().time.milliseconds) < 7.days
            } == true

    /**
     * Unlike expiringSoon, a null expiration counts as expired. Otherwise it is true once the
     * expiry time is before now.
     */
    val entitlementExpired: Boolean =
        removeMode in AI_REMOVAL_MODES &&
            expirationTimeInSeconds?.let { expSec ->
                (expSec.seconds - TrueTimeClient.now().time.milliseconds) < Duration.ZERO
            } ?: true

}
