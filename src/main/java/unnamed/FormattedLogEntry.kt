/*
 * Holds one log record and renders it only when asked: toString writes the time, thread id, level
 * name and category, then the message, formatted with its arguments only when both are non-empty.
 * hashCode and toString need category, messageFormat and messageArgs set, since they dereference
 * them with !!.
 */
package unnamed

import java.util.Date

/**
 * 日志条目：消息格式串与参数在 toString 时才格式化。
 */
class FormattedLogEntry {
    /**
     * Used as an index into LogRing.LEVEL_NAMES, so it must lie within that array's range or
     * toString throws.
     */
    @JvmField
    var level: Int = 0
    @JvmField
    var category: LogCategory? = null
    @JvmField
    var threadId: Long = 0L
    @JvmField
    var timeMillis: Long = 0L
    @JvmField
    var messageFormat: String? = null
    @JvmField
    var messageArgs: Array<out Any?>? = null

    override fun hashCode(): Int {
        var result = level.hashCode() * 31
        result = (category!!.hashCode() + result) * 31
        result = (result + threadId.hashCode()) * 31
        result = (result + timeMillis.hashCode()) * 31
        result = (result + messageFormat!!.hashCode()) * 31
        return messageArgs.contentHashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormattedLogEntry) return false

        if (level != other.level ||
            category !== other.category ||
            threadId != other.threadId ||
            timeMillis != other.timeMillis ||
            messageFormat != other.messageFormat ||
            messageArgs != other.messageArgs
        ) {
            return false
        }

        return true
    }

    override fun toString(): String {
        val builder = StringBuilder(LogRing.TIME_FORMAT.format(Date(timeMillis)))
        builder.append(' ')
            .append(threadId)
            .append(' ')
            .append(LogRing.LEVEL_NAMES[level])
            .append(' ')
            .append(category)
            .append(" : ")

        // With no arguments or an empty format the text is used as is, so a format like "100%
        // done" with no arguments prints literally instead of going through String.format.
        val message = if (messageArgs!!.isEmpty() || messageFormat!!.isEmpty()) {
            messageFormat
        } else {
            java.lang.String.format(messageFormat, *messageArgs!!)
        }
        builder.append(message)
        return builder.toString()
    }
}
