package unnamed

/**
 * Outcome of reading the remote certificate-pinning config in CertPinningConfigManager: a valid
 * config (ResolvedConfig), an invalid one (InvalidResult), or none at all (Unresolved).
 */
sealed interface ResolveResult
