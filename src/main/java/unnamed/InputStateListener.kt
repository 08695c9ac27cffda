package unnamed

/**
 * Listener of an InputCodeView's code changes (setOnInputCodeStateChangedListener). The view
 * updates its one listener, ReferralCodeActivity, directly: the entered code and whether it is
 * complete go to that activity's fields and submit button.
 */
interface InputStateListener
