/*
 * Keeps the suspended state of VideoPlayerViewModel.mixAvatarAudio between resumptions. The fields
 * hold that function's saved locals, such as the iterator, the counters and the dialog.
 * invokeSuspend records the outcome and calls the function again with this object, so it continues
 * from the saved step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class ScriptDialogContinuation(
    val viewModel: VideoPlayerViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var context: Context? = null

    var items: List<Any?>? = null

    var cursor: Mp4AudioDecoder? = null

    var config: AudioConfig2? = null

    var request: VideoPrepareProgress? = null

    var pending: Any? = null

    var counter: Ref.IntRef? = null

    var current: Any? = null

    var iterator: Iterator<Any?>? = null

    var element: Any? = null

    var dialog: ScriptDialog? = null

    var timeMillis: Long = 0

    var index: Int = 0

    var count: Int = 0

    var total: Int = 0

    var step: Int = 0

    var result: Result<Any?> = Result.success(null)

    var flags: Int = 0

    public override fun invokeSuspend(q: Result<Any?>): Any? {
        result = q
        // Setting the sign bit of flags marks the call as a resumption, so mixAvatarAudio reuses
        // this continuation instead of creating a new one.
        flags = flags or Int.MIN_VALUE
        // Re-enter the suspended function with this continuation so it resumes where it stopped
        return (viewModel::mixAvatarAudio as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(null, null, this)
    }
}
