package unnamed

/**
 * The slider layout of one face-beauty parameter: its default value, the value the slider counts
 * from (0.5 for the two-way parameters, else 0) and its range from min to max. Without arguments
 * it is the one-way layout 0..1 with default 0.
 */
class ModelAttributeData @JvmOverloads constructor(
    @JvmField var defaultValue: Float = 0.0f,
    @JvmField val center: Float = 0.0f,
    @JvmField val min: Float = 0.0f,
    @JvmField val max: Float = 1.0f,
)
