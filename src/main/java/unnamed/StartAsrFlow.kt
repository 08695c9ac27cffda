/*
 * Immutable step carrying the template, the picked video and an optional source category that
 * start an ASR flow, with equality over all three fields.
 */
package unnamed

/** Étape qui lance le flux ASR pour un modèle et une vidéo choisie. */
class StartAsrFlow(
    val template: PackagingTemplate,
    val video: PackagingTemplatePickedVideo,
    val sourceCategory: String?
) : AsrFlowStep {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is StartAsrFlow &&
                template == other.template &&
                video == other.video &&
                sourceCategory == other.sourceCategory
    }

    override fun hashCode(): Int {
        var result = template.hashCode()
        result = 31 * result + video.hashCode()
        // A null sourceCategory adds 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (sourceCategory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "StartAsrFlow(template=$template, video=$video, sourceCategory=$sourceCategory)"
}
