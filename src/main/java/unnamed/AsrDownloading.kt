package unnamed

/**
 * The language's speech model is downloading; [percent] is the progress the download last reported
 * (0..100). Collectors do not put it over a [LoadedState].
 */
data class AsrDownloading(val percent: Int) : AsrModelState
