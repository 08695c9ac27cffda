/*
 * Serializable argument holder with one key string, defaulting to "selected_preset_anchor".
 * Equality, hash and text depend on that key alone, so two instances with the same key are
 * interchangeable as map keys or in comparisons.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = PublicPresetImageArgsSerializer::class)
class PublicPresetImageArgs(
    @JvmField
    val savedStateResultKey: String = "selected_preset_anchor"
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicPresetImageArgs) return false

        if (savedStateResultKey != other.savedStateResultKey) return false

        return true
    }

    override fun hashCode(): Int {
        return savedStateResultKey.hashCode()
    }

    override fun toString(): String {
        return "PublicPresetImageArgs(savedStateResultKey=${savedStateResultKey})"
    }

    companion object
}
