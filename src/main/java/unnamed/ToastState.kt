package unnamed

// Holds the current content and indicates if its a success or error.
data class ToastState(
    val isSuccess: Boolean,
    val content: String
)
