package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

class LanguageSelectionCollector(
    val language: ProjectLanguage,
    val multiSelect: Boolean,
    val selectedIndex: qu8,
    val selectedState: qu8
) : ry5<Any?> {

    override suspend fun b(value: Any?) {
        val event = value as DownloadEvent
        if (event is DownloadProgress) {
            val percent = event.percent
            // Identity comparison means only events for this exact language instance update state.
            if (event.language === language) {
                if (multiSelect) {
                    // In multi-select the raw percent is written directly, not wrapped in a
                    // progress state.
                    selectedIndex.setValue(percent)
                } else {
                    // Progress is not shown once the language has finished loading
                    if ((selectedState.getValue() as PlayerState) != LoadedState.INSTANCE) {
                        selectedState.setValue(ProgressState(percent))
                    }
                }
            }
        }
    }
}
