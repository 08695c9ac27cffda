package unnamed

/**
 * A named log scope of the teleprompter ("asr", "HoverTeleprompter", "Teleprompter"): the speech
 * matchers create one per session under the name of the surface they follow.
 */
class TeleprompterLogger(val name: String)
