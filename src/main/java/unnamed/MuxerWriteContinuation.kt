/*
 * Keeps the state needed to resume MediaComposer.composeAndMux. invokeSuspend stores the result,
 * sets the sign bit of label and calls composeAndMux again with null arguments and this object.
 * The fields keep a video list, path, file and muxer between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.media.MediaMuxer
import java.io.File
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class MuxerWriteContinuation(
    val outputPath: MediaComposer,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    @JvmField var videoList: Any? = null
    @JvmField var path: String? = null
    @JvmField var file: File? = null
    @JvmField var muxerRef: Ref.ObjectRef<Any?>? = null
    @JvmField var muxer: MediaMuxer? = null

    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE

        return outputPath.composeAndMux(null, null, this)
    }

}
