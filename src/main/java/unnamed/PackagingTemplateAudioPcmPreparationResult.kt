/*
 * Counts from preparing PCM audio for a packaging template: sources seen, decoded, served from
 * cache, and the failures.
 */
package unnamed

data class PackagingTemplateAudioPcmPreparationResult(
    val sourceCount: Int,
    val decodedCount: Int,
    val cacheHitCount: Int,
    val failures: List<PackagingTemplateAudioPcmPreparationFailure>
) {
    companion object {
        /**
         * Shared result with zero counts and an empty failure list.
         */
        @JvmField
        val EMPTY = PackagingTemplateAudioPcmPreparationResult(
            sourceCount = 0,
            decodedCount = 0,
            cacheHitCount = 0,
            failures = emptyList()
        )
    }
}
