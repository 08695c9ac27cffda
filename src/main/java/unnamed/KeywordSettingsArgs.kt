/*
 * Carries four navigation arguments for keyword settings: an optional element id and three flags,
 * defaulting to null and false. Serialization goes through KeywordSettingsArgsSerializer. Value
 * equality and hashing cover all four fields.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable KeywordSettingsArgs.
 */
@Serializable(with = KeywordSettingsArgsSerializer::class)
class KeywordSettingsArgs(
    @JvmField
    val elementId: String? = null,
    @JvmField
    val initialStyle: Boolean = false,
    @JvmField
    val initialTemplate: Boolean = false,
    @JvmField
    val returnToTimeline: Boolean = false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeywordSettingsArgs) return false
        // Fields are compared in declaration order, and the first difference ends the check.
        if (elementId != other.elementId) return false
        if (initialStyle != other.initialStyle) return false
        if (initialTemplate != other.initialTemplate) return false
        if (returnToTimeline != other.returnToTimeline) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (elementId != null) elementId.hashCode() else 0
        // Booleans hash as 1231 for true and 1237 for false, the same constants
        // java.lang.Boolean.hashCode uses. For example, a null elementId with all flags false
        // gives 1237, then 1237*31+1237 = 39584, then 39584*31+1237 = 1228341.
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

    /**
     * Constructor of KeywordSettingsArgsSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        elementId: String?,
        initialStyle: Boolean,
        initialTemplate: Boolean,
        returnToTimeline: Boolean,
    ) : this(
        elementId = if ((seen0 and 0x1) != 0) elementId else null,
        initialStyle = if ((seen0 and 0x2) != 0) initialStyle else false,
        initialTemplate = if ((seen0 and 0x4) != 0) initialTemplate else false,
        returnToTimeline = if ((seen0 and 0x8) != 0) returnToTimeline else false,
    ) {
    }
}
