/*
 * Keeps the suspended state of an AnimatedDrawableDecoder.execute call, which gets this object
 * back on every resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// 定义一个类用于存储协程状态和逻辑
class FlagContinuation(
    val decoder: AnimatedDrawableDecoder,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    //boolean
    var flag: Ref.BooleanRef? = null
    // 用于保存临时值
    var savedValue: Any? = null
    // 保存结果值
    var result: Result<Any?> = Result.success(null)
    // 控制标签

    var resumeLabel = 0

    // 重写 invokeSuspend 方法
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resumeLabel = resumeLabel or Int.MIN_VALUE
        // The decoder's return value is handed back unchanged, with no wrapping in Result.
        return decoder.execute(this)
    }
}
