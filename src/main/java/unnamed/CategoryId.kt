/*
 * Identifies a category by its string alone, so two instances with the same text are equal and
 * hash alike.
 */
package unnamed

class CategoryId(val category: String) : CategoryKey {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CategoryId) {
            return false
        }
        if (this.category != other.category) {
            return false
        }
        return true
    }

    /**
     * Uses the same single field as equals, keeping equal ids in the same hash bucket.
     */
    override fun hashCode(): Int {
        return this.category.hashCode()
    }

    override fun toString(): String {
        return Strings.concat3("Category(category=", this.category, ")")
    }
}
