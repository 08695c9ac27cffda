/*
 * Suspend lambda that collects the ValueStream into a StateSetterEmitter over the StateStore,
 * using mode 1 when collector is zero and mode 3 otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** 收集数据流，并交给 StateSetterEmitter 写入；collector 决定使用哪种写入方式 */
class ResumeLambda2(
    private val flow: ValueStream,
    private val scope: StateStore,
    private val collector: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        flow.collect(
            if (collector == 0.toByte())
                StateSetterEmitter(scope, 1)
            else
                StateSetterEmitter(scope, 3)
        )
    }
}
