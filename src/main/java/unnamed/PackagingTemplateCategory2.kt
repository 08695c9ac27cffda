/*
 * Describes one packaging template category by id, display name, default marker and sort number,
 * with equality and hashing over all four fields.
 */
package unnamed

class PackagingTemplateCategory2(
    @JvmField val categoryId: String,
    @JvmField val categoryName: String,
    @JvmField val isDefault: Boolean,
    @JvmField val sortNumber: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PackagingTemplateCategory2) {
            return false
        }
        val packagingTemplateCategory2 = other
        return categoryId == packagingTemplateCategory2.categoryId &&
            categoryName == packagingTemplateCategory2.categoryName &&
            isDefault == packagingTemplateCategory2.isDefault &&
            sortNumber == packagingTemplateCategory2.sortNumber
    }

    /**
     * Combines categoryId, categoryName, isDefault and sortNumber in that order, with 31 as the
     * multiplier.
     */
    override fun hashCode(): Int {
        return (((((categoryId.hashCode() * 31) + categoryName.hashCode()) * 31) + isDefault.hashCode()) * 31) +
            sortNumber.hashCode()
    }

    /**
     * The printed label reads PackagingTemplateCategory with id and name keys, not the class and
     * property names.
     */
    override fun toString(): String {
        return "PackagingTemplateCategory(id=" + categoryId + ", name=" + categoryName + ", isDefault=" + isDefault +
            ", sortNumber=" + sortNumber + ")"
    }
}
