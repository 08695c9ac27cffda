/*
 * Continuation object for CustomBackgroundManager.importMedia: its mutable fields carry values
 * across suspension, and resuming it calls importMedia again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ArtworkLoadState(
    val owner: CustomBackgroundManager,
    impl: ContinuationImpl?
) : ContinuationImpl(
    impl
) {
    var context: Context? = null
    var state: Any? = null
    var item: Any? = null
    var seenIds: HashSet<Any?>? = null
    var paths: List<Any?>? = null
    var name: String? = null
    var iterator: Iterator<Any?>? = null
    var value: Any? = null
    var secondValue: Any? = null
    var key: String? = null
    var index: Int = 0
    var startTime: Long = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing with Int.MIN_VALUE sets only the sign bit; the lower bits of label are left as
        // they were. importMedia is then re-entered with null for both leading arguments.
        this.label = this.label or Int.MIN_VALUE
        return owner.importMedia(null, null, this)
    }
}
