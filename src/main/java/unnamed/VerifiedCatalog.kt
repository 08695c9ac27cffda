package unnamed

import uniffi.kestrel_aligner_mobile.ModelCatalog

/**
 * A model catalog paired with its [sequence] number.
 */
data class VerifiedCatalog(
    val catalog: ModelCatalog,
    val sequence: ULong,
)
