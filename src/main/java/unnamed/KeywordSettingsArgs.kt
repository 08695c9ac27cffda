package unnamed

/**
 * Serializable KeywordSettingsArgs.
 */
@Serializable2
class KeywordSettingsArgs(
    val elementId: String? = null,
    val initialStyle: Boolean = false,
    val initialTemplate: Boolean = false,
    val returnToTimeline: Boolean = false) {

    /**
     * All four fields take part. Two args with null elementId and the same flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeywordSettingsArgs) return false
        if (elementId != other.elementId) return false
        if (initialStyle != other.initialStyle) return false
        if (initialTemplate != other.initialTemplate) return false
        if (returnToTimeline != other.returnToTimeline) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (elementId != null) elementId.hashCode() else 0
        // 1231 and 1237 are java.lang.Boolean.hashCode for true and false, so each flag hashes
        // like a boxed Boolean.
        result = 31 * result + if (initialStyle) 1231 else 1237
        result = 31 * result + if (initialTemplate) 1231 else 1237
        result = 31 * result + if (returnToTimeline) 1231 else 1237
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("KeywordSettingsArgs(elementId=").append(elementId)
        sb.append(", initialStyle=").append(initialStyle)
        sb.append(", initialTemplate=").append(initialTemplate)
        sb.append(", returnToTimeline=").append(returnToTimeline)
        sb.append(")")
        return sb.toString()
    }
}
