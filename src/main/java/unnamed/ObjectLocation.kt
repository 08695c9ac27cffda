/*
 * Value type pairing a group with an optional data offset; equals and hashCode both use both
 * fields.
 */
package unnamed

class ObjectLocation(
    val dataOffset: Int?,
    val group: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectLocation) return false
        if (group != other.group) return false
        if (dataOffset != other.dataOffset) return false
        return true
    }

    override fun hashCode(): Int {
        // A null offset adds 0, so group 2 with offset 5 hashes to 67, and group 2 with no offset
        // hashes to 62.
        return group.hashCode() * 31 + (dataOffset?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ObjectLocation(group=$group, dataOffset=$dataOffset)"
    }
}
