/*
 * Describes a template tag by id, name and default flag, with equality, hashing and text over all
 * three, and tagId exposed to Java as a plain field.
 */
package unnamed

public class AiCoverPublicTemplateTag(
    @JvmField
    public val tagId: String,
    public val name: String,
    public val isDefault: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiCoverPublicTemplateTag) return false

        if (tagId != other.tagId) return false
        if (name != other.name) return false
        if (isDefault != other.isDefault) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tagId.hashCode()
        result = 31 * result + name.hashCode()
        // The Boolean hash takes one of two fixed values and is mixed in last.
        result = 31 * result + isDefault.hashCode()
        return result
    }

    override fun toString(): String {
        return "AiCoverPublicTemplateTag(tagId=$tagId, name=$name, isDefault=$isDefault)"
    }
}
