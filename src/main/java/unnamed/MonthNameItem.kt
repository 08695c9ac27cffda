/*
 * A month-heading list item whose equality and hash depend only on the month data's key.
 */
package unnamed

class MonthNameItem(val monthData: MonthData) : ListItemBase(ImageEffectPresets.fadeStyle, monthData.key, "monthName") {

    override fun equals(other: Any?): Boolean {
        return other is MonthNameItem && this.monthData.key == other.monthData.key
    }

    override fun hashCode(): Int = monthData.key.hashCode()
}
