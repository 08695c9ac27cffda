/*
 * Pairs a known AI cover error with its message; toString also prints a fixed title.
 */
package unnamed

data class AiCoverGenerationErrorDisplay(
    val knownError: AiCoverKnownError,
    val message: String,
) {
    override fun toString(): String {
        return "AiCoverGenerationErrorDisplay(knownError=$knownError, title=生成失败❕本次点数已退回, message=$message)"
    }
}
