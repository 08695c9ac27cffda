package unnamed

/**
 * Which recognizer a project's captions are matched with after a dialect check: a Chinese dialect
 * model, the secondary recognizer, or the fallback path.
 */
sealed interface RecognitionChoice

/** Recognize with the model of this dialect. */
data class DialectRecognition(val dialect: SpeechDialect) : RecognitionChoice

/** Recognize with the secondary recognizer. */
data object SecondaryRecognition : RecognitionChoice

/** No dialect model fits; use the fallback recognition. */
data object FallbackRecognition : RecognitionChoice
