/*
 * Suspend lambda that subscribes the fragment to its view model. Variant 0 collects
 * videoList.state and any other variant collects videoEvents.flow, each into a VideoLoadCallback
 * tagged with the same choice. The collecting flag separates the first run, which starts
 * collection, from a resume, which only rethrows a failure. After a resume, or a collect that
 * returns without suspending, control falls through to unreachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class MyVideosLoadLambda(
    val owner: MyProjectsFragment,
    continuation: Continuation<*>?,
    val variant: Byte
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    /**
     * Set just before collect, so a resume after suspension does not start a second collection.
     */
    var collecting = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MyVideosLoadLambda(owner, completion, variant) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MyVideosLoadLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val fragment = owner
        when (variant.toInt()) {
            0 -> {
                if (collecting) {
                    // On resume, a failed result rethrows the collector's exception here.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = fragment.myVideosViewModel
                        ?: throw UninitializedPropertyAccessException("myVideosViewModel")
                    val videoList = viewModel.videoList
                    val callback = VideoLoadCallback(fragment, 0.toByte())
                    collecting = true
                    // COROUTINE_SUSPENDED is passed up so the caller suspends, and this object is
                    // the continuation resumed later.
                    if (EventChannel.collect(videoList.state, callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                if (collecting) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = fragment.myVideosViewModel
                        ?: throw UninitializedPropertyAccessException("myVideosViewModel")
                    val videoEvents = viewModel.videoEvents
                    val callback = VideoLoadCallback(fragment, 1.toByte())
                    collecting = true
                    if (videoEvents.flow.collect(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
        }
        // Collecting never completes normally
        UnknownFieldHandler.unreachable()
    }
}
