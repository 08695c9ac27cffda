package unnamed

@x2c
class AiCoverUserTemplateCreateResponse(val templateId: String) {
    companion object

    /**
     * Equality and hashing depend only on templateId, so responses with the same id are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiCoverUserTemplateCreateResponse) return false
        if (templateId != other.templateId) return false
        return true
    }

    override fun hashCode(): Int = templateId.hashCode()

    override fun toString(): String = "AiCoverUserTemplateCreateResponse(templateId=$templateId)"
}
