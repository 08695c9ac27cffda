/*
 * Wraps one of three AI cover calls as a suspend function, chosen by variant: 0 deletes the task
 * for key and 1 fetches its status. Any other value runs the status fetch through owner.apiCaller,
 * then returns the status or throws.
 */
package unnamed

class ApiCallLambda(
    private val variant: Byte,
    private val owner: AiCoverResultViewModel,
    private val key: String,
) {
    suspend operator fun invoke(): Any? {
        when (variant.toInt()) {
            0 -> {
                return owner.repository.aiCoverService.deleteTask(CancelAiCoverImageRequest(key))
            }
            1 -> {
                return owner.repository.aiCoverService.getTaskStatus(GetAiCoverImageStatusRequest(key))
            }
            else -> {
                // Runs the status request through the caller and unwraps its result
                val result = owner.apiCaller.execute(ApiCallLambda(1, owner, key)::invoke)
                // Both failure kinds become IllegalStateException, with a fallback message when
                // the result carries none.
                return when (result) {
                    is ApiCallSuccess -> result.data as AiCoverImageStatus?
                    is ApiCallError -> throw IllegalStateException(result.message ?: "get status failed")
                    is ApiCallException -> throw IllegalStateException(result.message ?: "get status failed", null)
                }
            }
        }
    }
}
