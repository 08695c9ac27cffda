/*
 * Holds the suspended state of MiscHelper.reloadPackagingTemplate, including a
 * VideoPlayerViewModel. On each resume it stores the result, sets the top bit of label, and calls
 * the method again with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ViewModelContinuation(@JvmField val owner: MiscHelper, cont: ContinuationImpl?) : ContinuationImpl(cont) {

    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    var viewModel: VideoPlayerViewModel? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.reloadPackagingTemplate(null, this)
    }
}
