package unnamed

import kotlinx.serialization.Serializable

/**
 * One entry of the v1/batch_text_translations response map. The app reads nothing from it.
 */
@Serializable
class TextTranslationResponse
