package unnamed

/**
 * Where the speech model of a language stands for the language pickers and recorders: loaded
 * ([LoadedState]) or not downloaded ([AsrNotDownloaded]). Download collectors move a picker's
 * state to one of these when a download ends; the state is compared by identity.
 */
sealed interface AsrModelState
