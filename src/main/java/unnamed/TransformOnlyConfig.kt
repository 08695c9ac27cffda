/*
 * Holds one insertion-ordered map; toString labels it TransformOnly rather than the class name.
 */
package unnamed

data class TransformOnlyConfig(
    @JvmField val transformByKeywordId: LinkedHashMap<Any, Any?>
) {
    override fun toString(): String = "TransformOnly(transformByKeywordId=$transformByKeywordId)"
}
