/*
 * Chooses which aligner backend serves a request by checking rules in a fixed order. A UID in one
 * of the forced sets wins first. Next, when a ratio is set, a percentage rollout keyed on the
 * numeric UID applies. Otherwise the caller's default backend and source are used. Language and
 * the Kestrel version overrides are attached only on the forced-Kestrel and default paths.
 */
package unnamed

data class AlignerBackendRollout(
    /** 0..100, null => no filtering (treated as ~100%). */
    val enabledRatio: Double?,

    /** UIDs forced to the Kestrel backend. Second priority. */
    val forceKestrelUids: Set<String>,

    /** UIDs forced to the Deepspeech backend. Highest priority. */
    val forceDeepspeechUids: Set<String>,
) {
    companion object {
        /**
         * With no ratio and both sets empty, resolveBackend always returns the caller's default
         * backend and source.
         */
        val EMPTY = AlignerBackendRollout(
            enabledRatio = null,
            forceKestrelUids = emptySet(),
            forceDeepspeechUids = emptySet(),
        )
    }

    fun resolveBackend(
        defaultBackend: AlignerBackend,
        defaultSource: BackendSource,
        uid: String?,
        language: Language,
        kestrelModelVersionOverride: String?,
        userOverrides: UserOverrides,
    ): ResolvedAlignerBackend {
        // A null, empty or whitespace-only uid becomes null. It then matches no forced set and
        // gets no rollout bucket.
        val uidTrimmed = uid?.trim()?.takeIf { it.isNotEmpty() }

        if (uidTrimmed != null) {
            // Deepspeech is checked first, so a UID present in both sets resolves to Deepspeech.
            if (forceDeepspeechUids.contains(uidTrimmed)) {
                return ResolvedAlignerBackend(
                    backend = AlignerBackend.Deepspeech,
                    source = BackendSource.ForcedUid
                )
            }
            if (forceKestrelUids.contains(uidTrimmed)) {
                return ResolvedAlignerBackend(
                    backend = AlignerBackend.Kestrel,
                    source = BackendSource.ForcedUid,
                    kestrelModelVersion = language,
                    kestrelModelVersionOverride = kestrelModelVersionOverride,
                    kestrelModelVersions = userOverrides
                )
            }
        }

        // ratio rollout filter (deterministic by uid % 100)
        val ratio = enabledRatio
        if (ratio != null) {
            // The bucket is the UID's last two decimal digits. For example, "12345" gives bucket
            // 45. Non-numeric, negative or out-of-range Long UIDs give a null bucket.
            val uidBucket = uidTrimmed
                ?.toLongOrNull()
                ?.takeIf { it >= 0L }
                ?.rem(100L)

            // A null bucket, or a bucket at or above the ratio, gets the fallback backend. With
            // ratio 50, bucket 45 passes and bucket 50 falls back. Ratio 0 excludes every UID;
            // ratio 100 admits every numeric UID.
            if (uidBucket == null || !(uidBucket < ratio)) {
                return ResolvedAlignerBackend(
                    backend = AlignerBackend.fallback,
                    source = BackendSource.Default
                )
            }
        }

        // Reached when the ratio is null or the bucket is below it.
        return ResolvedAlignerBackend(
            backend = defaultBackend,
            source = defaultSource,
            kestrelModelVersion = language,
            kestrelModelVersionOverride = kestrelModelVersionOverride,
            kestrelModelVersions = userOverrides
        )
    }
}
