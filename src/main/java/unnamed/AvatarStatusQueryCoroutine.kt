/*
 * Polls the avatar status service for the view model's avatar id until it reaches an end state.
 * The loop first suspends until avatarIdFlow yields an id and emits IDLE. It then waits 5 seconds
 * before each query. A failed status emits FailedState with a mapped error type and drops the view
 * model's pollingJob. A status meaning the avatar exists marks it bound and available. Network
 * errors are only logged, so polling continues.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 形象定制状态轮询协程
 *
 * 每 5 秒查询一次形象状态，直到形象可用、训练失败或作用域结束；
 * 查询出错时继续轮询。
 */
class AvatarStatusQueryCoroutine(
    private val viewModel: GenerateAvatarViewModel
) {

    /**
     * The first query happens only after a full 5-second delay, never immediately after the id
     * arrives.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // 等待待查询的 avatarId
        val avatarId = FlowAwait.awaitValue(FlowOperator(viewModel.avatarIdFlow, 5.toByte())) as String

        // 初始化状态
        viewModel.generateState.emit(IdleGenerateState.IDLE)
        // This flag ends the loop on an end state even while the scope is still active.
        var polling = true

        // 轮询循环
        while (scope.isActive && polling) {
            // 延迟 5 秒
            delay(5000L)

            // 查询状态
            val result = viewModel.repository.getService().queryAvatarStatus(avatarId)

            // A result that is neither SuccessResult5 nor NetworkError is ignored, and the loop
            // goes on.
            if (result is SuccessResult5<*>) {
                val status = result.value as AiAvatarStatusResponse

                LogUtils.d(ValueProvider3.TAG, "queryAvatarStatus: $status")

                // A status string outside the six listed changes nothing, so polling continues.
                if (status.status == "initialization_failed" || status.status == "training_failed") {
                    // A null canRetry is treated as not retryable.
                    val canRetry = status.canRetry ?: false

                    // 映射错误码
                    val errorType = when (status.errorCode) {
                        "999" -> AvatarErrorType.VOICE_CLONE_FAILED
                        "40001" -> AvatarErrorType.NO_FACE
                        "40002" -> AvatarErrorType.FACE_TOO_SMALL
                        "40009" -> AvatarErrorType.IMAGE_NOT_COMPLIANT
                        "41002" -> AvatarErrorType.VOICE_SYNTHESIS_FAILED
                        "41003" -> AvatarErrorType.AUDIO_UNQUALIFIED
                        else -> AvatarErrorType.UNKNOWN
                    }

                    // 更新为失败状态并结束轮询
                    viewModel.generateState.emit(FailedState(canRetry, errorType))
                    // Besides leaving the loop, this cancels the view model's pollingJob and
                    // clears the reference to it.
                    polling = false
                    viewModel.pollingJob?.cancel(null)
                    viewModel.pollingJob = null
                } else if (status.status == "untrained" ||
                    status.status == "training" ||
                    status.status == "usable"
                ) {
                    // 形象已存在：设置绑定和可用状态并结束轮询
                    viewModel.isBound = true
                    // This sets a global flag alongside the view model's own bound state.
                    PathUtils.hasUsableAvatar = true
                    viewModel.onAvatarAvailable()
                    // Unlike the failure branch, this path leaves pollingJob untouched and only
                    // stops the loop.
                    polling = false
                }
            } else if (result is NetworkError<*>) {
                // 出错：记录后继续轮询
                LogUtils.d(ValueProvider3.TAG, "queryAvatarStatus error: ${result.error}")
            }
        }
    }
}
