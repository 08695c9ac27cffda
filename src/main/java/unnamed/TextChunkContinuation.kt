/*
 * Holds the continuation state for the suspending TextClassificationHelper.classifyText, whose
 * working values live in these fields between suspensions. On resume it stores the result, flags
 * the label and calls classifyText again with this continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TextChunkContinuation(
    val owner: TextClassificationHelper,
    completionsCompletion: ContinuationImpl
) : ContinuationImpl(completionsCompletion) {

    var stream: jv8? = null

    var offset: Long = 0L

    var text: CharSequence? = null

    var state: Any? = null

    var result: Result<Any?>? = null

    var labelBits: Int = 0


    override fun invokeSuspend(mainText: Result<Any?>): Any? {
        this.result = mainText
        // 置最高位，标记为恢复调用
        labelBits = labelBits or Int.MIN_VALUE
        return owner.classifyText(null, 0L, null, this)

    }

}
