/*
 * Holds a store kind, resource id and SHA-256 string as a value key. Construction rejects a blank
 * id or hash, and equality, hashing and toString all use the three fields.
 */
package unnamed

class StyleTemplateDefinitionKey(
    val type: StoreKind,
    val resourceId: String,
    val sha256: String
) {
    init {
        // The flag is true when resourceId is empty or only whitespace; in that case the failure
        // is reported and construction throws NullPointerException.
        val isResourceIdValid = resourceId.isBlank()
        if (isResourceIdValid) {
            ErrorReporter2.fail("Failed requirement.")
            throw NullPointerException()
        }

        val isSha256Valid = sha256.isBlank()
        if (isSha256Valid) {
            ErrorReporter2.fail("Failed requirement.")
            throw NullPointerException()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is StyleTemplateDefinitionKey && 
               type == other.type &&
               resourceId == other.resourceId && 
               sha256 == other.sha256
    }

    override fun hashCode(): Int {
        // For field hashes 1, 2 and 3, this gives 31 * (31 * 1 + 2) + 3 = 1026.
        return 31 * (31 * type.hashCode() + resourceId.hashCode()) + sha256.hashCode()
    }

    override fun toString(): String {
        return "StyleTemplateDefinitionKey(type=$type, resourceId=$resourceId, sha256=${this.sha256})"
    }
}
