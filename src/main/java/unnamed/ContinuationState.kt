/*
 * Keeps the suspended state of OcrRecognizer.recognizeImage: the saved fields carry values across
 * a suspension, and invokeSuspend re-enters recognizeImage with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ContinuationState(
    val owner: OcrRecognizer,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {

    var savedReceiver: Any? = null
    var savedValue: Any? = null
    var savedRef: Ref.ObjectRef<*>? = null
    var savedArgument: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // keep the raw result value, as the resumed function reads it unwrapped
        this.result = result.value
        // Setting the sign bit marks the call as a resumption, while the low bits still hold the
        // suspension point.
        this.label = this.label or Integer.MIN_VALUE
        return owner.recognizeImage(null, null, this)
    }
}
