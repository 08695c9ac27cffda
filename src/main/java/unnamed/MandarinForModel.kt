/*
 * Pairs a variant string with a version string as a ModelVariant.
 */
package unnamed

data class MandarinForModel(
    val variant: String,
    val version: String,
) : ModelVariant
