/*
 * Carries a failed PCM preparation result as an AudioMixResult.
 */
package unnamed

internal data class AudioPcmFailedResult(
    val preparation: PackagingTemplateAudioPcmPreparationResult,
) : AudioMixResult {
    override fun toString(): String = "AudioPcmFailed(preparation=$preparation)"
}
