/*
 * Suspend lambda that runs one action on the context, chosen by variant. Variants 0 to 2 show
 * string-resource toasts, 3 reports through Logger5, 4 to 8 show one fixed literal toast, and any
 * other value initializes the core under VSCore.lock. invoke builds a fresh copy through create
 * and runs it directly. Nothing suspends, so every path returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import com.rennovel.foundation.VSCore
import java.util.concurrent.locks.Lock
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ToastCoroutineLambda(
    val context: Context,
    continuation: Continuation<*>?,
    val variant: Byte,
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ToastCoroutineLambda(context, completion, variant) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ToastCoroutineLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure passed in on resume is rethrown before any action runs.
        result.getOrThrow()
        when (variant.toInt()) {
            0 -> LayoutUtils2.showToastResource(context, com.rennovel.vlogger.R.string.toast_cloud_space_video_mimetype_unsupported)
            // Variants 0 and 1 show the same unsupported-mimetype message.
            1 -> LayoutUtils2.showToastResource(context, com.rennovel.vlogger.R.string.toast_cloud_space_video_mimetype_unsupported)
            2 -> LayoutUtils2.showToastResource(context, com.rennovel.vlogger.R.string.toast_error_delete_fail)
            3 -> Logger5.report(context)
            4 -> LayoutUtils2.showToast(context, "该视频已过期")
            5 -> LayoutUtils2.showToast(context, "该视频已过期")
            6 -> LayoutUtils2.showToast(context, "该视频已过期")
            7 -> LayoutUtils2.showToast(context, "该视频已过期")
            8 -> LayoutUtils2.showToast(context, "该视频已过期")
            else -> {
                // The core may only be touched while holding its shared lock
                val lock: Lock = VSCore.lock
                lock.lock()
                try {
                    VSCoreInitializer.initialize(context)
                } finally {
                    // unlock sits in finally, so an exception from initialize still releases the
                    // lock.
                    lock.unlock()
                }
            }
        }
        return Unit
    }
}
