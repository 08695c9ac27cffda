package unnamed

/**
 * What the teleprompter_aligner_backend config parses to: nothing configured (ConfigEmpty), a
 * usable config (ConfigSuccess) or an unusable one (InvalidResult2).
 */
sealed interface ConfigResult

/** No config was delivered (absent or blank). */
data object ConfigEmpty : ConfigResult

/**
 * A usable aligner backend config: the configured [backend] and its uid [rollout], the Mandarin
 * generation [kestrelModelVersion] (with the raw [kestrelModelVersionString] it was read from)
 * and the per-entry catalog versions [userOverrides].
 */
data class ConfigSuccess(
    val backend: AlignerBackend,
    val rollout: AlignerBackendRollout,
    val kestrelModelVersion: Language,
    val kestrelModelVersionString: String?,
    val userOverrides: UserOverrides,
) : ConfigResult
