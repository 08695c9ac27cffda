package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of v1/ai_cover/user_templates/{template_id}. No caller builds one.
 */
@Serializable
class UpdateAiCoverUserTemplateRequest
