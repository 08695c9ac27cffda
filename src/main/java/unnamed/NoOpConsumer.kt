/*
 * Singleton callback that accepts any BaseLayoutModifier and does nothing.
 */
package unnamed

public object NoOpConsumer : (BaseLayoutModifier) -> Unit {
    override fun invoke(modifier: BaseLayoutModifier) {
    }
}
