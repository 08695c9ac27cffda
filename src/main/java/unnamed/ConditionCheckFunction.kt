/*
 * A no-argument function over a BlockState: type 0 reports whether any of three conditions holds,
 * and any other type returns isReady.
 */
package unnamed

class ConditionCheckFunction(val blockState: BlockState, val type:Byte) : Function0<Any?>{
    override fun invoke():Any?{
        if(type != 0.toByte()) return blockState.isReady

        val BlockState: BlockState = blockState
        // True if the flag differs from source.current(), the counter is not Long.MIN_VALUE, or
        // the enabled state is true.
        return (BlockState.flagState as StateHolder).getValue() != BlockState.source.current() ||
                BlockState.counter.getValue() != Long.MIN_VALUE ||
                (BlockState.enabledState as StateHolder).getValue() as Boolean
    }
}
