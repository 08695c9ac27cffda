package unnamed

/**
 * A remote certificate-pinning config that parsed and validated; it becomes the current config.
 */
data class ResolvedConfig(val config: CertPinningConfig) : ResolveResult
