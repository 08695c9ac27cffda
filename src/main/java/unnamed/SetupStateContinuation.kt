// Extends the standard library's internal coroutine base class
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation object for VideoImportHelper.prepareVideoImport. Its fields keep that call's values
 * across suspension, so the call can resume where it left off.
 */
internal class SetupStateContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var appContext: Context? = null

    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var firstValue: MutableValue? = null

    @JvmField
    var secondValue: MutableValue? = null

    @JvmField
    var activity: Activity? = null

    @JvmField
    var thirdValue: MutableValue? = null

    @JvmField
    var fourthValue: MutableValue? = null

    @JvmField
    var fifthValue: MutableValue? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedThird: Any? = null

    @JvmField
    var savedFlag: Boolean = false

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label and then re-enters prepareVideoImport with this continuation.
        // Because every other argument is null, the resumed call has to take its state from these
        // fields.
        label = label or Int.MIN_VALUE
        return VideoImportHelper.prepareVideoImport(null, null, null, null, null, null, null, null, null, null, this)
    }
}
