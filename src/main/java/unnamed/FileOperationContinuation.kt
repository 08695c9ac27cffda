/*
 * Holds the suspended state of downloadModel. The spilled fields and file keep values across a
 * suspension. invokeSuspend stores the resume result and calls downloadModel again with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.File
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of AiAssetManager.downloadModel.
class FileOperationContinuation(val owner: AiAssetManager, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var label: Int = 0

    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null
    var spilledFourth: Any? = null
    var file: File? = null

    var result2: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result2 = result
        // Sets the top bit while keeping the lower label bits.
        this.label = label or Int.MIN_VALUE
        return owner.downloadModel(null, null, null, this)
    }
}
