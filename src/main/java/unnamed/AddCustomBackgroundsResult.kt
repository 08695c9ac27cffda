/*
 * Holds the outcome of adding custom backgrounds: the items that were added, how many failed and
 * the first error message, with value equality over all three fields.
 */
package unnamed

class AddCustomBackgroundsResult(
    val failedCount: Int,
    val firstErrorMessage: String?,
    val items: List<CustomBackground>)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCustomBackgroundsResult) return false
        if (this.items != other.items) return false
        if (this.failedCount != other.failedCount) return false
        if (this.firstErrorMessage != other.firstErrorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines items, failedCount and the message in that order with factor 31; a null message
        // adds 0, which matches equals treating two null messages as equal.
        var result = this.items.hashCode() * 31
        result = (result + this.failedCount.hashCode()) * 31
        val message = this.firstErrorMessage
        result = result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("AddCustomBackgroundsResult(items=")
        builder.append(this.items)
        builder.append(", failedCount=")
        builder.append(this.failedCount)
        builder.append(", firstErrorMessage=")
        builder.`append`(this.firstErrorMessage)
        builder.append(")")
        return builder.toString()
    }
}
