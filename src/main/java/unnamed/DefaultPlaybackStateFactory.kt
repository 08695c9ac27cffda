/*
 * Supplies a new CompatHost on every call, so it can be passed as a factory function.
 */
package unnamed

object DefaultPlaybackStateFactory : () -> CompatHost {
    override fun invoke(): CompatHost = CompatHost()
}
