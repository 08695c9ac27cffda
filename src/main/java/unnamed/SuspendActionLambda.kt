/*
 * Runs one suspend refresh on `owner` picked by `mode`: 0 tier, 1 duration options, any other
 * value account state with false.
 */
package unnamed

class SuspendActionLambda(
    val mode: Byte,
    val owner: SalesVideoViewModel2
) {

    suspend fun invoke() {
        when (mode.toInt()) {
            0 -> owner.refreshTier()
            1 -> owner.refreshDurationOptions()
            else -> owner.refreshAccountState(false)
        }
    }
}
