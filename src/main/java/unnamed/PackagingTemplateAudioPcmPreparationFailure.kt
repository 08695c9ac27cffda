/*
 * Each instance pairs one failed asset with one reason. As data classes, two failures with equal
 * name and reason compare equal, so a set would merge them.
 */
package unnamed

/**
 * One template audio asset whose PCM could not be prepared. displayName is the asset's path inside
 * the template (the packager's log lists the failed assets by it).
 */
data class PackagingTemplateAudioPcmPreparationFailure(
    val displayName: String,
    val reason: PcmFailureReason,
)

/** Why a template audio asset got no PCM, in the order the packager checks them. */
enum class PcmFailureReason {
    INVALID_OUTPUT_FORMAT,
    INVALID_ASSET_PATH,
    SOURCE_MISSING,
    DECODE_FAILED,
    PROMOTION_FAILED,
}
