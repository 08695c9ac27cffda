/*
 * Collects download events and routes progress for one ProjectLanguage into Compose state: with
 * multiSelect the percent goes straight into selectedIndex, otherwise it becomes an AsrDownloading
 * value in selectedState.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState

class LanguageSelectionCollector(
    val language: ProjectLanguage,
    val multiSelect: Boolean,
    val selectedIndex: MutableState<Any?>,
    val selectedState: MutableState<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val event = value as DownloadEvent
        if (event is DownloadProgress) {
            val percent = event.percent
            // Reference equality, so progress for an equal but distinct ProjectLanguage instance
            // is ignored.
            if (event.language === language) {
                if (multiSelect) {
                    selectedIndex.value = percent
                } else {
                    // Progress is not shown once the language has finished loading
                    if ((selectedState.value as AsrModelState) != LoadedState) {
                        selectedState.value = AsrDownloading(percent)
                    }
                }
            }
        }
    }
}
