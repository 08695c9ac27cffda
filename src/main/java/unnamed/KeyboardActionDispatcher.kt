package unnamed

/**
 * Runs an IME action: the app's callback if one is set, otherwise the default behaviour.
 *
 * @param imeActionHandler called for Done when the app sets no callback.
 */
class KeyboardActionDispatcher(
    private val imeActionHandler: FocusCallback?
) {
    lateinit var keyboardActions: Options
    lateinit var focusManager: KeyInputHandler
    /**
     * Returns true only when an app callback ran, focus moved, or the keyboard was hidden.
     */
    fun performImeAction(actionFlags: Int): Boolean {
        val onAction: ((KeyboardActionDispatcher) -> Unit)? = when (actionFlags) {
            7 -> keyboardActions.callback // Done
            2, 6, 5, 3, 4 -> {
                // Go, Next, Previous, Search, Send: no callback, but keyboardActions must be set
                keyboardActions
                null
            }
            1, 0 -> null // Default, None
            else -> {
                // Unknown flags are reported and return false without touching focus or callbacks.
                ErrorReporter2.illegalState("invalid ImeAction")
                return false
            }
        }

        // Callback supplied by the app
        if (onAction != null) {
            onAction(this)
            return true
        }

        // Default behaviour
        return when (actionFlags) {
            6 -> { // Next
                (focusManager as KeyDispatcher).moveFocus(
                    1,
                    true
                )
                true
            }

            5 -> { // Previous
                (focusManager as KeyDispatcher).moveFocus(
                    2,
                    true
                )
                true
            }
            7 -> { // Done
                // Done without an app callback returns false when no imeActionHandler was given.
                if (imeActionHandler != null) {
                    (imeActionHandler as DelegatingKeyboardController).hide()
                    true
                } else {
                    false
                }
            }
            // No support for the rest of the action types.
            else -> false
        }
    }
}
