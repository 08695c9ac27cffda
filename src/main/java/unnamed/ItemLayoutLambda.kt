/*
 * Adapts LayoutUtils.applyLayout to a two-argument function with the properties fixed; a variant
 * of 0 passes true, and any other value passes false.
 */
package unnamed

internal class ItemLayoutLambda(private val properties: Array<LayoutProperty>, private val variant: Byte) : Function2<BaseLayoutModifier, Float, Any?> {
    override fun invoke(modifier: BaseLayoutModifier, value: Float): Any? = when (variant.toInt()) {
        0 -> LayoutUtils.applyLayout(modifier, true, properties, value)
        else -> LayoutUtils.applyLayout(modifier, false, properties, value)
    }
}
