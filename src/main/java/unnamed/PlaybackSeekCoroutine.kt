/*
 * Runs one of five short seek or sync actions as a two-argument suspend lambda, chosen by a fixed
 * mode byte. Each constructor fills a different mix of target and position, create copies them
 * into a fresh instance, and invoke calls create and then invokeSuspend with a success Unit
 * result. invokeSuspend casts target to the type its mode expects, so a target of another type
 * fails with a ClassCastException. Every mode completes without suspending and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.abs

class PlaybackSeekCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Mode 0 takes its position from the lambda's first argument and mode 3 takes its target from
     * it; any value outside 0 to 3 falls to the last branch of create and is rebuilt as 4.
     */
    val mode: Byte
    var position: Long = 0L
    var target: Any? = null

    constructor(holder: VideoPlayerHolder, completion: Continuation<Any?>?) : super(2, completion) {
        mode = 0
        target = holder
    }

    constructor(position: Long, completion: Continuation<Any?>?) : super(2, completion) {
        mode = 3
        this.position = position
    }

    constructor(target: Any?, position: Long, completion: Continuation<Any?>?, mode: Byte) : super(2, completion) {
        this.mode = mode
        this.target = target
        this.position = position
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (mode.toInt()) {
            0 -> {
                val copy = PlaybackSeekCoroutine(target as VideoPlayerHolder, next)
                copy.position = (value as Number).toLong()
                copy
            }
            1 -> PlaybackSeekCoroutine(target as FrameSource2, position, next, 1)
            2 -> PlaybackSeekCoroutine(target as SyncManager, position, next, 2)
            3 -> {
                val copy = PlaybackSeekCoroutine(position, next)
                copy.target = value
                copy
            }
            else -> PlaybackSeekCoroutine(target as ClipViewModel, position, next, 4)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<*>
        return when (mode.toInt()) {
            // Mode 0 needs a Number as its first argument, converted to Long here and again in
            // create.
            0 -> (create((p1 as Number).toLong(), completion) as PlaybackSeekCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(p1, completion) as PlaybackSeekCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode.toInt()) {
            0 -> {
                val pos = position
                result.getOrThrow()
                val holder = target as VideoPlayerHolder
                // A negative position becomes zero, e.g. -200 is stored and seeked as 0; the
                // player is only asked to seek once prepared, otherwise just positionMs changes.
                val clamped = pos.coerceAtLeast(0L)
                holder.positionMs = clamped
                if (holder.prepared) holder.player?.seekTo(clamped)
            }
            1 -> {
                result.getOrThrow()
                val render = target as FrameSource2
                val pos = position
                val now = SystemClock.elapsedRealtime()
                val playhead = render.playheadPosition
                if (!((render.syncPaused as StateValue).value as Boolean)) {
                    val pending = render.pendingSeekPosition
                    if (pending != null) {
                        // A pending seek far from this position, e.g. pending 5300 against 5000
                        // (300 > 100), blocks the update and stays pending until its deadline
                        // passes; within 100 ms, or after the deadline, it is cleared and the
                        // playhead updated.
                        if (abs(pos - pending) > 100L && now < render.pendingSeekDeadline) return Unit
                        render.pendingSeekPosition = null
                    }
                    // Differences of 5 or less are ignored, so a playhead at 4998 is not rewritten
                    // to 5000.
                    if (abs(playhead.readValue() - pos) > 5L) playhead.writeValue(pos)
                }
            }
            2 -> {
                result.getOrThrow()
                val pos = position
                (target as SyncManager).lastSyncTimeMillis.updateState(null, pos)
            }
            3 -> {
                result.getOrThrow()
                val lPos = position
                val engine = (target as PlaybackHolder).engine
                engine.seekTo(engine.currentItem, lPos, 1)
            }
            else -> {
                result.getOrThrow()
                val viewModel = target as ClipViewModel
                val next = position
                val scope = ViewModelSupport.getViewModelScope(viewModel)
                DispatcherProvider.instance
                // The follow-up work is launched on the view model's scope with the background
                // dispatcher rather than run inside this coroutine.
                CoroutineStarter.startUndispatched(
                    scope,
                    TaskDispatchers.background,
                    BackgroundTaskLambda(viewModel, next, null, 5),
                    2
                )
            }
        }
        return Unit
    }
}
