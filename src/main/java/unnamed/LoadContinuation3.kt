// ContinuationImpl and Result.value are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadContinuation3(
    private val owner: WaitlistExperiments,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    /**
     * These fields carry syncExperiments' locals across a suspension.
     */
    var iterator: Iterator<*>? = null
    var items: Collection<*>? = null
    var count = 0
    var index = 0
    var payload: Any? = null
    var key: String? = null
    var item: Any? = null
    var result: Any? = null
    var holder: ExperimentDefinition? = null
    var suspendResult: Any? = null
    var labelState = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // keep the raw, unboxed result for the resumed function
        this.suspendResult = result.value
        // The sign bit marks a resume, so syncExperiments continues from the saved labelState
        // instead of starting over.
        labelState = labelState or Integer.MIN_VALUE
        return owner.syncExperiments(this)
    }
}
