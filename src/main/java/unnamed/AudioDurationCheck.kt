/*
 * A coroutine body with two modes chosen by type. In mode 0 it checks that an audio file's
 * duration lies within [minDuration, maxDuration]. In mode 1 it pushes a clamped value into an
 * AnimatedValue unless a flag is set. invoke always calls create first, which builds a fresh
 * instance with the same mode and fields, and then runs invokeSuspend on that copy. Which fields
 * are meaningful depends on the mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.media.MediaMetadataRetriever
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AudioDurationCheck : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 selects the duration check and 1 the clamped update; create and invokeSuspend both branch
     * on it.
     */
    val type:Byte
    val minDuration:Duration
    val maxDuration:Duration
    // Plain values clamped by the second form.
    val targetValue:Long
    val upperLimit:Long
    /**
     * In mode 1 this is the MutableValue skip flag. In mode 0, create stores the coroutine
     * argument here, and invokeSuspend never reads it.
     */
    var receiver: Any? = null
    /**
     * A File in mode 0 and an AnimatedValue in mode 1.
     */
    val target:Any?

    constructor(file:File, minDuration:Duration, maxDuration:Duration, `continuation`: Continuation<Any?>?) : super(2, `continuation`) {
        this.type = 0.toByte()
        this.target = file
        this.minDuration = minDuration
        this.maxDuration = maxDuration
        this.targetValue = 0L
        this.upperLimit = 0L

    }
    constructor(targetValue:Long, upperLimit:Long, skipUpdate: MutableValue, state: AnimatedValue, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.type = 1.toByte()
        this.minDuration = Duration.ZERO
        this.maxDuration = Duration.ZERO
        this.targetValue = targetValue
        this.upperLimit = upperLimit
        this.receiver = skipUpdate
        this.target = state

    }
    override fun create(value: Any?, `continuation`: Continuation<*>): Continuation<Unit> {
        when(type){
            0.toByte()-> {
                // Each invoke gets a new instance, so this object can be invoked repeatedly
                // without shared progress.
                val AudioDurationCheck:AudioDurationCheck = AudioDurationCheck(target as File, minDuration, maxDuration, (`continuation` as  Continuation<Any?>))
                AudioDurationCheck.receiver = value
                return AudioDurationCheck
            }
            else-> {
                val skipUpdate:MutableValue = receiver as MutableValue
                val state:AnimatedValue = target as AnimatedValue
                val AudioDurationCheck:AudioDurationCheck = AudioDurationCheck(targetValue, upperLimit, skipUpdate, state, (`continuation` as  Continuation<Any?>))
                return AudioDurationCheck
            }
        }
    }
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val p:AudioDurationCheck = (create(o1, o2 as Continuation<*>)) as AudioDurationCheck
        return p.invokeSuspend(Result.success(Unit))
    }
    public override fun invokeSuspend(result_: Result<Any?>): Any? {

        when(type){
            0.toByte()->{
                val file:File = target as File
                // runCatching turns every failure into a failed Result instead of throwing. That
                // includes the two range errors, an unreadable source and a non-numeric duration
                // string.
                return runCatching{
                    val absolutePath:String = file.getPath()
                    val mediaMetadataRetriever:MediaMetadataRetriever = MediaMetadataRetriever()
                    mediaMetadataRetriever.setDataSource(absolutePath)
                    // use closes the holder when the block ends, even if the block throws.
                    val duration:Duration = MetadataRetrieverHolder(mediaMetadataRetriever).use{metadata->
                        val durationText:String? = mediaMetadataRetriever.extractMetadata(9)
                        // The value is read as milliseconds. A missing value becomes
                        // Duration.ZERO, which then fails any positive minDuration.
                        if(durationText != null) durationText.toLong().toDuration(DurationUnit.MILLISECONDS) else Duration.ZERO
                    }
                    // Both bounds are inclusive: a duration equal to either limit passes. The
                    // user-facing message includes the formatted limit.
                    if(duration < minDuration){
                        throw IllegalArgumentException("暂不支持不足" +
                                DialogComposable.formatDuration(minDuration)+"的音频，请重新选择")
                    }
                    if(duration > maxDuration){
                        throw IllegalArgumentException("暂不支持" +
                                DialogComposable.formatDuration(maxDuration)+"以上的音频，请重新选择")
                    }
                    Unit
                }
            }

            else->{
                val skipUpdate:MutableValue = receiver as MutableValue
                // While the flag holds true, the update is skipped and the call only returns Unit.
                if(! (skipUpdate.value as Boolean)){
                    val state:AnimatedValue = target as AnimatedValue
                    // coerceIn needs upperLimit >= 0 and throws otherwise. For example, with
                    // upperLimit 100, a target of 150 becomes 100 and -5 becomes 0.
                    state.update(targetValue.coerceIn(0L, upperLimit))
                }
                return Unit
            }
        }
    }

}
