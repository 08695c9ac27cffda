/*
 * Resumes VideoPlayerViewModel.preparePlayback after a suspension by storing the delivered result,
 * flagging the label, and calling preparePlayback again with itself as the continuation. The spill
 * fields carry the function's local values across suspension points, and label records which point
 * to continue from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [VideoPlayerViewModel.preparePlayback]; keeps its suspended locals between resumptions.
 */
class PreparePlaybackContinuation(
    @JvmField val viewModel: VideoPlayerViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * These are generic slots for the suspended function's locals. Their meaning depends on the
     * suspension point recorded in label.
     */
    @JvmField var spill0: Any? = null
    @JvmField var spill1: Any? = null
    @JvmField var spill2: Any? = null
    @JvmField var spill3: Any? = null
    @JvmField var spill4: Any? = null
    @JvmField var spilledText: String? = null
    @JvmField var spilledViewModel: VideoPlayerViewModel? = null
    /**
     * This holds the raw outcome of the last suspension, which preparePlayback reads on
     * resumption.
     */
    @JvmField var result: Any? = null
    /**
     * This records the suspension point to continue from.
     */
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks the continuation as resumed
        this.label = this.label or Int.MIN_VALUE
        // Passing null as the first argument and this object as the continuation makes
        // preparePlayback continue its state machine from label, rather than start a fresh call.
        return viewModel.preparePlayback(null, this)
    }
}
