package unnamed

import unnamed.CantoneseAnswer as Answer

/**
 * scriptFingerprint may be null. Data-class equality compares both the answer and the fingerprint.
 */
data class StoredAnswer(
    val answer: Answer,
    val scriptFingerprint: String?
)
