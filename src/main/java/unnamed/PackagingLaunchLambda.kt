/*
 * Starts collecting one of two flows from owner.delegate in the given scope: variant 0 collects
 * observeChanges and any other variant collects observeResults, each passed with a
 * DialogInfoUpdateLambda bound to request.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * 在给定协程作用域中收集数据流，并把每个值交给对应的处理逻辑。
 */
class PackagingLaunchLambda(private val variant: Byte, private val owner: VideoCreationViewModel, private val request: MutableValue) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (variant == 0.toByte()) {
            CoroutineUtils.launchCollect(FlowCollectorWrapper(owner.delegate.observeChanges(), DialogInfoUpdateLambda(request, null, 6), 2), coroutineScope)
        } else {
            CoroutineUtils.launchCollect(FlowCollectorWrapper(owner.delegate.observeResults(), DialogInfoUpdateLambda(request, null, 7), 2), coroutineScope)
        }
    }
}
