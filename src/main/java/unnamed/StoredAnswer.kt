/*
 * Pairs a CantoneseAnswer with an optional, nullable script fingerprint.
 */
package unnamed

data class StoredAnswer(
    val answer: CantoneseAnswer,
    val scriptFingerprint: String?
)
