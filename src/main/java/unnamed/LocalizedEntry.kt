package unnamed

/**
 * One localized text: the value stored for a word in a country. [TextUtil.findValue] returns the
 * value of the first entry whose word and country both match (null matching null).
 */
class LocalizedEntry(
    val word: String?,
    val country: String?,
    val value: String?,
)
