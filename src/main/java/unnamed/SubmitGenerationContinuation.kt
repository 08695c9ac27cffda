/*
 * Keeps the values of submitGeneration across suspension and re-enters that function once the
 * awaited result arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the suspending AiCoverGenerator.submitGeneration call; holds the values kept across suspension.
public class SubmitGenerationContinuation(
    public val owner: AiCoverGenerator,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    public var cache: AiCoverCreateDraft? = null
    public var entry: CreateAiCoverImageResponse? = null
    public var key: Any? = null
    public var timeoutMs: String? = null
    public var advanceNext: CoverRatio? = null
    public var savedLong: Long = 0L
    public var result: Any? = null
    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the top bit of label while keeping its lower state bits, then passes this
        // continuation back into submitGeneration.
        label = label or Int.MIN_VALUE
        return owner.submitGeneration(null, null, null, this)
    }
}
