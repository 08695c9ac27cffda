package unnamed

/** The language's speech model is not on the device (a download failed or none was made). */
data object AsrNotDownloaded : AsrModelState
