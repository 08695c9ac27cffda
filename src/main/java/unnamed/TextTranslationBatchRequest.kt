package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of v1/batch_text_translations. No caller builds one.
 */
@Serializable
class TextTranslationBatchRequest
