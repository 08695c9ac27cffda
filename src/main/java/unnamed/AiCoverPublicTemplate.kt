/*
 * Immutable description of one public AI cover template, with its cover ratio and hot/new flags.
 */
package unnamed

data class AiCoverPublicTemplate(
    val templateId: String,
    val name: String,
    val coverUrl: String,
    val coverRatio: CoverRatio,
    val isHot: Boolean,
    val isNew: Boolean,
)
