/*
 * Holds media helpers: parsing a JSON media description into stream and chapter wrappers, getting
 * a cancellable task for a continuation, and reading a network body fully into a buffer.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.use

import org.json.JSONObject

@JvmField
val defaultCodec = ComposableLambda2(1276988022, DialogContentLambda4(6), false)

/**
 * A missing "streams" or "chapters" array yields an empty list, and entries that are not JSON
 * objects are skipped. For example, streams [{…}, 5, {…}] gives two models.
 */
fun parseMediaInfo(json: String): MediaInfo3 {
    val root = JSONObject(json)
    val streamArr = root.optJSONArray("streams")
    val chapterArr = root.optJSONArray("chapters")

    val streams = ArrayList<JsonModel>().apply {
        var i = 0
        while (streamArr != null && i < streamArr.length()) {
            val obj = streamArr.optJSONObject(i)
            if (obj != null) {
                add(JsonModel(obj))
            }
            i++
        }
    }

    val chapters = ArrayList<JsonBacked>().apply {
        var i = 0
        while (chapterArr != null && i < chapterArr.length()) {
            val obj = chapterArr.optJSONObject(i)
            if (obj != null) {
                add(JsonBacked(obj))
            }
            i++
        }
    }

    return MediaInfo3(root, streams, chapters)
}

@Suppress("UNCHECKED_CAST")
fun <T> acquireCancellable(
    cont: Continuation<T>
): CancellableTask<T> {

    // A plain continuation cannot be reused, so it gets a new task in mode 1.
    if (cont !is ContinuationRef<*>) {
        return CancellableTask(1, cont)
    }

    val offset = ContinuationRef.REUSABLE_OFFSET
    val unsafe = UnsafeAccess.UNSAFE
    var claimed: CancellableTask<T>? = null

    // Claims the reusable slot: an empty slot is marked as claimed, a parked continuation is taken over.
    claim@ while (true) {
        val state = unsafe.getObjectVolatile(cont, offset)
        val claimedMarker = ComposeUtils10.REUSABLE_CLAIMED
        if (state == null) {
            unsafe.putObjectVolatile(cont, offset, claimedMarker)
            claimed = null
            break
        }
        if (state is CancellableTask<*>) {
            do {
                if (unsafe.compareAndSwapObject(cont, offset, state, claimedMarker)) {
                    claimed = state as CancellableTask<T>
                    break@claim
                }
            } while (unsafe.getObjectVolatile(cont, offset) === state)
            continue
        }
        // The claimed marker or a Throwable makes the loop spin until the slot changes; any other
        // value is an illegal state.
        if (state !== claimedMarker && state !is Throwable) {
            error("Inconsistent state $state")
        }
    }

    if (claimed != null) {
        val stateOffset = CancellableTask.STATE_OFFSET
        val taskState = unsafe.getObjectVolatile(claimed, stateOffset)
        // A claimed task that already completed with a resume token is cancelled, and a fresh mode
        // 2 task is returned instead.
        if (taskState is CompletedState && taskState.resumeToken != null) {
            claimed.cancelLater()
        } else {
            // Resets the decision and marks the reused continuation as active again.
            unsafe.putIntVolatile(claimed, CancellableTask.DECISION_OFFSET, 536870911)
            unsafe.putObjectVolatile(claimed, stateOffset, ContinuationStates.ACTIVE)
            return claimed
        }
    }

    return CancellableTask(2, cont)
}

/**
 * use closes the body even if the transfer throws; Long.MAX_VALUE means the whole channel is read
 * into the buffer.
 */
suspend fun KtorNetworkResponseBody.awaitAndClose(): Buffer2 = use {
    val buffer = Buffer2()
    transferTo(channel, buffer, Long.MAX_VALUE)
    buffer
}
