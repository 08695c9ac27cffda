/*
 * Carries a realigned project and the set of dropped phrase pts, with value equality over both
 * fields.
 */
package unnamed

internal class RealignResult(
    val project: TeditProject,
    val droppedPhrasePts: Set<Long>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealignResult) return false
        return project == other.project && droppedPhrasePts == other.droppedPhrasePts
    }

    override fun hashCode(): Int {
        var result = project.hashCode()
        // Combines the two hashes with the 31 multiplier, so results that are equal under equals
        // hash alike.
        result = 31 * result + droppedPhrasePts.hashCode()
        return result
    }

    override fun toString() = "RealignResult(project=$project, droppedPhrasePts=$droppedPhrasePts)"
}
