package unnamed

/**
 * Whether this character is a Chinese ideograph in the range U+4E00..U+9FA5 (the range TextUtil
 * treats as Chinese text). ScriptItem counts the avatar script's length in these characters.
 */
fun Char.isChinese(): Boolean = this in '\u4e00'..'\u9fa5'
