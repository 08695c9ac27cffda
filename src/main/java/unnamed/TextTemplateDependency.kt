/*
 * Identifies a text template by id and category; equality, hash code and string form use exactly
 * those two fields.
 */
package unnamed

data class TextTemplateDependency(private val templateId: String, private val category: String) {
    override fun toString() = "TextTemplateDependency(id=$templateId, category=$category)"
    override fun hashCode() = templateId.hashCode() * 31 + category.hashCode()

    override fun equals(other: Any?) = this === other || (other is TextTemplateDependency && templateId == other.templateId && category == other.category)
}
