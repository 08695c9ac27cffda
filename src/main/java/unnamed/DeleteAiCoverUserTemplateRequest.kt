/*
 * Holds the id of the one template a delete request targets.
 */
package unnamed

data class DeleteAiCoverUserTemplateRequest(val templateId: String)
