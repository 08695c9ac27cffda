package unnamed

data class ExportSuccessCoverItem(
    val templateId: String,
    val name: String,
    val coverUrl: String,
    val coverRatio: CoverRatio,
    val viewMore: Boolean
) {
    /**
     * toString uses the names ExportSuccessCoverRecommendationItem and isViewMore rather than the
     * property names.
     */
    override fun toString(): String =
        "ExportSuccessCoverRecommendationItem(templateId=$templateId, name=$name, coverUrl=$coverUrl, coverRatio=$coverRatio, isViewMore=$viewMore)"
}
