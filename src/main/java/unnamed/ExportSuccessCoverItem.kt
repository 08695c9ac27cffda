/*
 * One cover recommendation item, with four fields exposed as plain Java fields. In toString,
 * viewMore is printed as isViewMore.
 */
package unnamed

data class ExportSuccessCoverItem(
    @JvmField
    val templateId: String,
    @JvmField
    val name: String,
    @JvmField
    val coverUrl: String,
    @JvmField
    val coverRatio: CoverRatio,
    val viewMore: Boolean
) {
    override fun toString(): String =
        "ExportSuccessCoverRecommendationItem(templateId=$templateId, name=$name, coverUrl=$coverUrl, coverRatio=$coverRatio, isViewMore=$viewMore)"
}
