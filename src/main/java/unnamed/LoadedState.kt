package unnamed

/** The language's speech model is downloaded and ready. */
data object LoadedState : AsrModelState
