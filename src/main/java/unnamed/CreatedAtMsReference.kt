/*
 * Increments land in a shared Ref.LongRef, so every holder of that ref sees them.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * 对局部函数 `nextCreatedAtMs` 的引用：返回计数器当前值，随后自增。
 */
class CreatedAtMsReference(
    private val counter: Ref.LongRef,
) : Function0<Long> {
    override operator fun invoke(): Long = counter.element++
}
