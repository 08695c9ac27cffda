// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * A two-argument suspend lambda whose mode picks what it hands to launcher.launch2. Mode 0 passes
 * five video MIME types, mode 1 passes a ConfigHolder5 whose config is DefaultQkImpl, and every
 * other mode value passes four image MIME types. create builds a copy with the same launcher and
 * mode bound to the new completion. invoke casts its first argument to c44, builds that copy and
 * runs it at once with a Unit result. Each branch calls getOrThrow first, so a failed result
 * rethrows before anything is launched, and no branch suspends.
 */
class PickMimeTypesLambda(
    val launcher: DeferredLauncherCallback,
    continuation: Continuation<*>?,
    val mode: Byte,
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = PickMimeTypesLambda(launcher, completion, mode)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as c44, p2 as Continuation<*>) as PickMimeTypesLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (mode.toInt()) {
            0 -> {
                result.getOrThrow()
                launcher.launch2(
                    arrayOf(
                        "video/mp4",
                        "video/quicktime",
                        "video/webm",
                        "video/x-msvideo",
                        "video/x-ms-wmv",
                    ),
                )
                Unit
            }

            1 -> {
                result.getOrThrow()
                val options = ConfigHolder5()
                options.config = DefaultQkImpl
                launcher.launch2(options)
                Unit
            }

            else -> {
                result.getOrThrow()
                launcher.launch2(arrayOf("image/png", "image/jpg", "image/jpeg", "image/webp"))
                Unit
            }
        }
}
