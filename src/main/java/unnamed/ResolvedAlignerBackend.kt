package unnamed

/** Fully resolved (effective) aligner backend plus provenance. */
data class ResolvedAlignerBackend(
    val backend: AlignerBackend,
    val source: BackendSource,
    /** Effective Kestrel model version used for this alignment. */
    val kestrelModelVersion: Language = Language.DEFAULT,
    /** What the caller explicitly asked for (if provided). */
    val kestrelModelVersionOverride: String? = null,
    val kestrelModelVersions: UserOverrides = UserOverrides.DEFAULT,
)
