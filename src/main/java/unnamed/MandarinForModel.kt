package unnamed

import unnamed.ModelVariant as ModelChoice

/**
 * Data class equality compares both variant and version.
 */
data class MandarinForModel(
    val variant: String,
    val version: String,
) : ModelChoice
