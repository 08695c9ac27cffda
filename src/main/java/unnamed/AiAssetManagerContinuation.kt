/*
 * Holds the suspended state of AiAssetManager.load: on resume, invokeSuspend stores the outcome in
 * result, sets the sign bit of label and calls load again with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AiAssetManagerContinuation(
    val manager: AiAssetManager,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var firstValue: Any? = null
    var secondValue: Any? = null
    var result: Any? = null
    var label: Int = 0

    @Throws(IOException::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return manager.load(null, null, this)
    }
}
