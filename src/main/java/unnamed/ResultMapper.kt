/*
 * Maps one stored row to the model: the three stored codes are matched against each enum's value
 * field, and every other column is copied across in the model's constructor order.
 */
package unnamed

/** Turns a stored AI cover project into the model that the AI cover screens use. */
object ResultMapper {
    /**
     * Null when the stored source type, cover ratio or cover origin is not one this app knows
     * (for example a value written by a newer version).
     */
    fun toModel(entity: AiCoverProjectEntity): AiCoverProject? {
        // The lookups run in order and stop at the first unknown code, so an unknown source type
        // returns null before the cover ratio is checked.
        val sourceType = AiCoverSourceType.entries.firstOrNull { it.value == entity.sourceType } ?: return null
        val coverRatio = CoverRatio.entries.firstOrNull { it.value == entity.coverRatio } ?: return null
        val origin = CoverImageOrigin.entries.firstOrNull { it.value == entity.coverImageSource } ?: return null
        // A null projectId becomes an empty string instead of failing the mapping.
        return AiCoverProject(
            entity.projectId ?: "",
            entity.userId,
            entity.createdAt,
            entity.updatedAt,
            sourceType,
            coverRatio,
            entity.originalVideoId,
            entity.originalVideoPath,
            entity.selectedFrameLocalPath,
            entity.audioLocalPath,
            entity.templateId,
            entity.templateName,
            entity.popularImageLocalPath,
            entity.popularImageOssBucket,
            entity.popularImageOssPath,
            origin,
            entity.albumImageLocalPath,
            entity.albumImageOssBucket,
            entity.albumImageOssPath,
        )
    }
}
