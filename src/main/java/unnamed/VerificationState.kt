package unnamed

/** The state of the Kestrel model catalog; [label] is what model-load telemetry reports. */
enum class VerificationState(val label: String) {
    /** No catalog has been fetched or cached yet. */
    Missing("missing"),
    /** The catalog is switched off for this build. */
    Disabled("disabled"),
    /** A signed catalog passed verification and has not expired. */
    Verified("verified"),
    /** The verified catalog is past its expiry. */
    Expired("expired"),
}
