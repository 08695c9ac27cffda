/*
 * Carries a project id, an image task id and an entry source as one immutable payload, with
 * equality, hashing and text over all three.
 */
package unnamed

public class AiCoverLoadingRoutePayload(
    public val projectId: String,
    public val imageTaskId: String,
    public val entrySource: AiCoverEntrySource
) {
    /**
     * Equality needs all three properties equal, with entrySource compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiCoverLoadingRoutePayload) return false

        if (projectId != other.projectId) return false
        if (imageTaskId != other.imageTaskId) return false
        if (entrySource != other.entrySource) return false

        return true
    }

    /**
     * No null fallback is needed because every property is non-null.
     */
    override fun hashCode(): Int {
        var result = projectId.hashCode()
        result = 31 * result + imageTaskId.hashCode()
        result = 31 * result + entrySource.hashCode()
        return result
    }

    override fun toString(): String {
        return "AiCoverLoadingRoutePayload(projectId=$projectId, imageTaskId=$imageTaskId, " +
                "entrySource=$entrySource)"
    }
}
