/*
 * An immutable group of items with a type, a limit and a period, compared field by field. hashCode
 * folds all four fields with multiplier 31 through helper calls, and toString labels the value
 * SheetGroup.
 */
package unnamed

public class TemplateGroup(
    public val type: SheetItemType,
    public val items: List<Any?>,
    public val limit: Int,
    public val period: TemplatePeriod
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TemplateGroup) {
                // All four fields must match, and items are compared as lists, element by element
                // in order.
                if (this.type == other.type && this.items == other.items && this.limit == other.limit && this.period == other.period) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val typeHash = this.type.hashCode() * 31
        val listHash = ObfuscationHelpers.hashList(this.items, typeHash, 31)
        val hash = HashUtils.hashInt(this.limit, listHash, 31)
        return hash + this.period.hashCode()
    }

    override fun toString(): String {
        return "SheetGroup(type=${this.type}, items=${this.items}, limit=${this.limit}, period=${this.period})"
    }
}
