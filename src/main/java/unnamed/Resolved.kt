/*
 * Wraps a single CertPinningConfig as an immutable data value.
 */
package unnamed

public data class Resolved(
    val config: CertPinningConfig
)
