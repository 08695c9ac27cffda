/*
 * Two outcomes, chosen by whether the caller asked for a result.
 */
package unnamed

/**
 * What AiModelInitializationActivity does once the speech models are in place: hand RESULT_OK back
 * to the caller that asked for a result (extra_result_mode), or open the target.
 */
enum class ReadyAction {
    ReturnOk,
    OpenTarget,
}
