/*
 * TextRoleProvider identified only by captionListId: instances with the same id are equal, hash
 * alike and print the same.
 */
package unnamed

class SectionHighlights(val captionListId: String ) : TextRoleProvider {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionHighlights) return false

        if (captionListId != other.captionListId) return false

        return true
    }

    override fun hashCode(): Int {
        return captionListId.hashCode()
    }

    override fun toString(): String {
        return "SectionHighlights(captionListId=$captionListId)"
    }
}
