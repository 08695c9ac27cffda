/*
 * Writes a Boolean into holder's isLoading snapshot state, and skips the write when the stored
 * value already equals the new one.
 */
package unnamed

// setter lambda for property
class StateSetter(
    @JvmField val holder: FontResource,
    @JvmField val kind: Byte,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        val state0 = holder.isLoading
        val needUpdate = (state0 as SnapshotStateHolder).value != it
        if (needUpdate) {
            (state0 as SnapshotStateHolder).value = it
        }
    }
}
