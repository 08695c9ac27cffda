/*
 * Holds a toast's message, kind and a numeric id.
 */
package unnamed

data class ProhibitedWordToast(
    val message: String,
    val id: Long,
    val kind: ToastKind,
)
