/*
 * Holds the template id for a user AI cover template detail request.
 */
package unnamed

data class GetAiCoverUserTemplateDetailRequest(
    val templateId: String,
)
