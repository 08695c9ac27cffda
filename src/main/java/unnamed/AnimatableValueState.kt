/*
 * Holds an animated value together with its type converter, per-dimension bounds and running flag.
 * snapTo, mutate and runAnimation each go through ExclusiveRunner.runExclusive on the same
 * mutatorMutex. stop instead resets state directly. The current value is read from animationState
 * rather than valueState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimatableValueState(
    initialValue: Any?,
    val typeConverter: CallbackPair,
    val target: Any? = null,
) {
    val animationState = dd1(typeConverter, initialValue, null, 60)
    val isRunningState: MutableState<Boolean> = mutableStateOf(false)
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)
    val mutatorMutex = ExclusiveRunner()
    init {
        TweenSpecConfig(target, 3)
    }
    // Default bounds follow the dimension of the animation vector.
    val initialLowerBound: FloatSeries = if (this.animationState.vector is fd1) ResourceStrings.lowerBound1 else
        if (this.animationState.vector is TimeUnit2) ResourceStrings.lowerBound2 else
            if (this.animationState.vector is hd1) ResourceStrings.lowerBound3 else ResourceStrings.lowerBound4
    /**
     * Upper bounds use the same vector-type checks as the lower bounds. Any vector type other than
     * the three tested ones gets the fourth pair.
     */
    val initialUpperBound: FloatSeries = if (this.animationState.vector is fd1) ResourceStrings.upperBound1 else
        if (this.animationState.vector is TimeUnit2) ResourceStrings.upperBound2 else
            if (this.animationState.vector is hd1) ResourceStrings.upperBound3 else ResourceStrings.upperBound4
    val lowerBound: FloatSeries = initialLowerBound
    val upperBound: FloatSeries = initialUpperBound

    /**
     * Clamping only happens when the bounds differ from the defaults chosen at construction.
     * Otherwise the value is returned as given.
     */
    fun coerceToBounds(value: Any?): Any? {
        var changed = false
        if (this.lowerBound != initialLowerBound || this.upperBound != initialUpperBound) {
            // The value is converted to a vector with typeConverter.first and clamped component by
            // component. For example, with bounds 0..1 a component of 1.5 becomes 1 and sets
            // changed, so the vector is converted back with second. Values already in range are
            // returned untouched.
            val vector = this.typeConverter.first(value) as FloatSeries
            val size = vector.size
            for (t in 0 until size) {
                if (vector.getValue(t) < this.lowerBound.getValue(t) || vector.getValue(t) > this.upperBound.getValue(t)) {
                    vector.setValue(vector.getValue(t).coerceIn(this.lowerBound.getValue(t), this.upperBound.getValue(t)), t)
                    changed = true
                }
            }
            if (changed) {
                return this.typeConverter.second(vector)
            }
        }
        return value
    }
    fun getCurrentValue(): Any? {
        return animationState.valueHolder.value
    }

    fun isRunning(): Boolean {
        return isRunningState.value
    }

    suspend fun snapTo(value: Any?) {
        ExclusiveRunner.runExclusive(this.mutatorMutex, StateUpdateAction2(this, value, null))
    }
    /**
     * stop does not take the mutex. It zeroes the velocity vector, sets lastFrameTime to
     * Long.MIN_VALUE and clears the running flag.
     */
    fun stop() {
        animationState.vector.reset()
        animationState.lastFrameTime = Long.MIN_VALUE
        isRunningState.value = false
    }
    suspend fun mutate() {
        ExclusiveRunner.runExclusive(this.mutatorMutex, BackgroundSuspendAction(this, null, 4))
    }

    suspend fun runAnimation(
        targetValue: Any?,
        spec: PainterTransformer,
        function: Function1<Any?, Unit>? = null,
    ): Any? {
        // The stored velocity vector is converted to the value type and back to a FloatSeries for
        // AnimationInput. The current value is the start and targetValue is the end.
        val velocity = this.typeConverter.second(this.animationState.vector)
        val current = this.getCurrentValue()
        val converter = this.typeConverter
        val animation = AnimationInput(spec, converter, current, targetValue, converter.first(velocity) as FloatSeries)
        // lastFrameTime is captured before the exclusive run begins, and handed to AnimationRun.
        val lastFrameTime = this.animationState.lastFrameTime
        return ExclusiveRunner.runExclusive(this.mutatorMutex, AnimationRun(this, velocity, animation, lastFrameTime, function, null))
    }
}
