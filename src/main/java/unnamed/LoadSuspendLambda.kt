/*
 * Turns one ViewModel request into a suspend function object. Calling it runs detection or rewrite
 * for the stored key, depending on mode.
 */
package unnamed

/**
 * 根据 mode 调用 requestDetection（0）或 requestRewrite（其他）
 */
class LoadSuspendLambda(
    private val loader: ProhibitedCheckViewModel,
    private val key: String,
    private val mode: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Only a mode of 0 selects detection. Every other byte value, negatives included, goes to
        // rewrite.
        return when (mode.toInt()) {
            0 -> {
                loader.requestDetection(key)
            }
            else -> {
                loader.requestRewrite(key)
            }
        }
    }
}
