/*
 * Suspend lambda taking two Booleans that decides whether export removal applies for one of three
 * features picked by variant: 0 AiAvatar, 1 SalesVideo, any other value TalkingPhoto. invoke
 * copies the arguments into a fresh instance with the same variant and runs invokeSuspend at once,
 * so the answer comes back without suspending. For a VIP user it reads a stored flag for that
 * feature and negates it; otherwise it negates the second argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.orm.model.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

internal class VipRemovalConfigLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambda(arity, completion), Function3<Boolean, Boolean, Continuation<Any?>, Any?> {

    @JvmField
    var isVipUser = false
    @JvmField
    var skipRemoval = false

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (variant) {
        0.toByte() -> {
            if (isVipUser) {
                // 已登录用户的键带用户 id 前缀
                val user: User? = AuthManager.currentUser
                // For example, user id 42 reads key
                // 42/VideoExportRemovalConfigForVipUser.AiAvatar; a key never stored reads false,
                // so the result is true. The cast throws if the stored value is not a Boolean.
                !(MmkvPrefs.getMmkvValue(
                    if (user?.id != null) user.id + "/VideoExportRemovalConfigForVipUser.AiAvatar"
                    else "VideoExportRemovalConfigForVipUser.AiAvatar",
                    false,
                ) as Boolean)
            } else {
                !skipRemoval
            }
        }
        1.toByte() -> {
            if (isVipUser) {
                val user: User? = AuthManager.currentUser
                !(MmkvPrefs.getMmkvValue(
                    if (user?.id != null) user.id + "/VideoExportRemovalConfigForVipUser.SalesVideo"
                    else "VideoExportRemovalConfigForVipUser.SalesVideo",
                    false,
                ) as Boolean)
            } else {
                !skipRemoval
            }
        }
        else -> {
            if (isVipUser) {
                val user: User? = AuthManager.currentUser
                !(MmkvPrefs.getMmkvValue(
                    if (user?.id != null) user.id + "/VideoExportRemovalConfigForVipUser.TalkingPhoto"
                    else "VideoExportRemovalConfigForVipUser.TalkingPhoto",
                    false,
                ) as Boolean)
            } else {
                !skipRemoval
            }
        }
    }

    /**
     * A new instance per call keeps the two argument fields from being shared between callers of
     * the same lambda.
     */
    override fun invoke(p1: Boolean, p2: Boolean, p3: Continuation<Any?>): Any? {
        val instance = when (variant) {
            0.toByte() -> VipRemovalConfigLambda(3, p3, 0)
            1.toByte() -> VipRemovalConfigLambda(3, p3, 1)
            else -> VipRemovalConfigLambda(3, p3, 2)
        }
        instance.isVipUser = p1
        instance.skipRemoval = p2
        return instance.invokeSuspend(Result.success(Unit))
    }
}
