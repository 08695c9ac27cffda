package unnamed

/**
 * Set on the script settings panel by the screen that hosts it, so that a teleprompter mode switch
 * can first ask the user to confirm while a recording is under way there.
 */
interface ModeSwitchChecker
