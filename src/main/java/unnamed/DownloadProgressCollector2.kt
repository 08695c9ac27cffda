/*
 * Routes download events into two Compose states, depending on a kind byte fixed at construction.
 * Progress and success events write a percentage, and a language error writes a state object.
 * Kinds 0 and 1 update without logging, while 2 and every other value also log under different
 * labels.
 */
package unnamed

private class DownloadProgressCollector2(
    private val kind: Byte,
    private val progress: androidx.compose.runtime.MutableState<Int>,
    private val state: androidx.compose.runtime.MutableState<Any?>,
) {
    suspend operator fun invoke(event: DownloadEvent) {
        // Any event other than these three falls through to the empty branch and changes neither
        // state.
        when (event) {
            is DownloadProgress -> {
                val percent = event.percent
                when (kind.toInt()) {
                    0 -> progress.value = percent
                    1 -> progress.value = percent
                    2 -> {
                        progress.value = percent
                        Logger5.log(LogCategory.Debug, "teditDownloadProgress update: $percent")
                    }
                    else -> {
                        progress.value = percent
                        Logger5.log(LogCategory.Debug, "recordDownloadProgress update: $percent")
                    }
                }
            }
            is DownloadSuccessEvent -> {
                when (kind.toInt()) {
                    // Success sets progress to 100, whatever percent was last reported.
                    0 -> progress.value = 100
                    1 -> progress.value = 100
                    2 -> {
                        progress.value = 100
                        Logger5.log(LogCategory.Debug, "teditDownloadProgress completed")
                    }
                    else -> {
                        progress.value = 100
                        Logger5.log(LogCategory.Debug, "recordDownloadProgress completed")
                    }
                }
            }
            is LanguageError -> {
                // A language error leaves progress untouched. Kinds 0 and 1 mark the state loaded,
                // and every other kind marks it not downloaded.
                when (kind.toInt()) {
                    0 -> state.value = LoadedState
                    1 -> state.value = LoadedState
                    2 -> state.value = AsrNotDownloaded
                    else -> state.value = AsrNotDownloaded
                }
            }
            else -> {}
        }
    }
}
