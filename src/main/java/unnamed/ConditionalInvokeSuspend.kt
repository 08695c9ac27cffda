/*
 * Runs the action only when it is enabled, with the variant choosing whether the forced flag must
 * be off or on.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ConditionalInvokeSuspend(
    val enabled: Boolean,
    val forced: Boolean,
    val action: () -> Unit,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        // With variant 0, enabled and not forced runs the action. Any other variant needs both
        // enabled and forced. When disabled, it never runs.
        when (variant.toInt()) {
            0 -> {
                if (enabled && !forced) {
                    action.invoke()
                }
            }
            else -> {
                if (enabled && forced) {
                    action.invoke()
                }
            }
        }
    }
}
