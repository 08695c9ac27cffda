/*
 * Holds the suspended state of CollectionConstructor.construct. Its fields carry locals and
 * arguments across a suspension, and invokeSuspend feeds the resumed result back into construct,
 * passing this object instead of fresh arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for CollectionConstructor.construct.
class ConstructContinuation(
    val owner: CollectionConstructor,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var result: Any? = null
    var label: Int = 0

    var savedMutable: MutableValue? = null
    var savedValue: Any? = null
    var savedRequest: ConstructRequest? = null
    var savedSecondMutable: MutableValue? = null
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    var savedArg3: Any? = null
    var savedArg4: Any? = null
    var savedArg5: Any? = null
    var savedArg6: Any? = null
    var savedArg7: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the top bit, so label 3 becomes -2147483645 while the
        // low bits still hold 3.
        this.label = this.label or Int.MIN_VALUE
        return owner.construct(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            this
        )
    }
}
