package unnamed

/**
 * Both fields default to null, so either may be absent.
 */
@Serializable2
data class BlurRemovalAllowances(
    val blurRemovalAllowance: Int? = null,
    val maxBlurRemovalAllowance: Int? = null
)
