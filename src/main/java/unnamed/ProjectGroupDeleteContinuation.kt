@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ProjectSync.deleteGroup]: keeps its state between suspensions and
 * re-enters it with the marked label when resumed.
 */
class ProjectGroupDeleteContinuation(
    val owner: ProjectSync,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * Locals of deleteGroup that must survive a suspension, such as the iteration state, are kept
     * here between resumptions.
     */
    var item: Any? = null
    var batch: Any? = null
    var current: Any? = null
    var iterator: Iterator<*>? = null
    var sentences: Any? = null
    var next: Any? = null
    var accumulator: Any? = null
    var hasMore: Boolean = false
    var index: Int = 0
    var total: Int = 0
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        flags = flags or Int.MIN_VALUE
        // The null and false are placeholders; the resumed body reads its state from the fields.
        return owner.deleteGroup(null, false, this)
    }
}
