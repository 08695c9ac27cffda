/*
 * Wraps a version string as a ModelVariant; being a data class, it compares and hashes by that
 * version alone.
 */
package unnamed

data class CantoneseForModel(val version: String): ModelVariant {



}
