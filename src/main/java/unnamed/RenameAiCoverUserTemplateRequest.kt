/*
 * Carries a template id and the new name as a value-compared pair.
 */
package unnamed

data class RenameAiCoverUserTemplateRequest(
    val templateId: String,
    val name: String,
)
