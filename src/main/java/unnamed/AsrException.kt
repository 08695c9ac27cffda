package unnamed

/** A recognition failure with its [code]; [detail] is the server's message when it sent one. */
class AsrException @JvmOverloads constructor(
    val code: AsrErrorCode,
    val detail: String? = null,
) : Exception(detail ?: code.name)
