/*
 * Runs one suspend body chosen by the kind byte, casting the untyped target to the type that
 * branch needs and using index as the thumbnail, page or item position. Kinds 0 to 4 each do a
 * single step. Any other kind, including the 5 set by the activity constructor, loops until
 * resources are ready. A target whose type does not match its kind fails at the cast with a
 * ClassCastException.
 */
package unnamed

import android.content.Intent
import com.rennovel.vlogger.android.videoeditor.VideoEditorInitializationActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * ResourceRetryCoroutine runs one of several small coroutine bodies, chosen by [kind].
 *
 * The activity variant waits until the video editor resources are ready. It logs the retry count
 * and waits 1 second between checks, then starts the video editor and finishes the activity.
 */
class ResourceRetryCoroutine private constructor(
    private val kind: Byte,
    private val target: Any,
    private val index: Int,
) {
    /**
     * Fixes kind at 5 so that run takes the else branch, where index is never read.
     */
    constructor(activity: VideoEditorInitializationActivity) : this(5, activity, 0)

    /**
     * Only reorders arguments for the private constructor, so the caller must pair each kind with
     * a target of the matching type.
     */
    constructor(target: Any, index: Int, kind: Byte) : this(kind, target, index)

    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                val loader = target as ThumbnailLoader
                try {
                    val path = loader.generator.generate(
                        ThumbnailRequest(
                            loader.source,
                            index,
                            loader.width,
                            loader.height,
                            95,
                            ThumbnailType.TIMELINE_THUMB,
                        )
                    )
                    // A missing or blank path counts as a failed thumbnail.
                    loader.thumbnails.put(
                        index,
                        path?.takeIf { !it.isBlank() }?.let { ThumbnailLoaded(it) } ?: ThumbnailFailed,
                    )
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that the coroutine still stops, while every
                    // other failure is stored as ThumbnailFailed.
                    if (e is CancellationException) {
                        throw e
                    }
                    loader.thumbnails.put(index, ThumbnailFailed)
                } finally {
                    // Runs after success, failure and cancellation alike, so the index never stays
                    // marked as loading.
                    loader.loadingIndices.remove(index)
                }
            }
            1 -> (target as PageHost).pager.scrollToPage(index)
            2 -> {
                val scroller = target as ListScroller
                // Skips the jump while a scroll is in progress instead of waiting for it to end.
                if (!scroller.scrollState.isScrolling()) {
                    scroller.scrollToItem(index)
                }
            }
            3 -> (target as ListScrollerHolder).scroller.animateScrollToItem(index, ScrollAnimations.standard)
            4 -> (target as IndexSelectionModel).selectedIndex.publish(index)
            else -> {
                val activity = target as VideoEditorInitializationActivity
                var count = 0
                while (true) {
                    // Checked before the first delay, so an editor that is already ready starts
                    // with no wait and the first logged retry count is 1.
                    if (VideoEditorResources.isReady()) {
                        val intent = activity.presenter.value as Intent
                        activity.startActivity(intent)
                        activity.finish()
                        break
                    }
                    count++
                    Logger5.log(Logger.LogCategory.Debug, "video editor Resource is not ready. retry count: $count")
                    delay(1000L)
                }
            }
        }
    }
}
