/*
 * Handles two streams, chosen by mode. Source info changes recompute the media category and
 * recommended quality in the view model's UI state, and UI state changes save the selected quality
 * to the repository.
 */
package unnamed

class StyleUpdateCollector(
    val owner: ScriptGenViewModel,
    val mode: Byte,
) : ValueCollector {

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // 소스 정보가 바뀌면 미디어 종류와 추천 품질을 UI 상태에 반영
                val info = value as SourceInfo?
                if (info == null) return

                // A null info or a null modelImageType leaves the state unchanged.
                val newModelType = info.modelImageType ?: return

                val newModelCategory = TalkingPhotoPreviewNavigation.resolveMediaType(
                    newModelType,
                    info.referenceImageUri,
                    info.modelImageUri != null,
                )
                owner.lastScriptId = newModelCategory

                val currentUi = owner._uiState.value
                val prevModelType = currentUi.modelImageType

                // For example, a category of "text" recommends Lite, while any category other than
                // "auto" or "text" recommends Standard.
                val recommended = when (newModelCategory) {
                    "auto", "text" -> QualityLevel.Lite
                    else -> QualityLevel.Standard
                }

                val newState =
                    if (prevModelType == newModelCategory) {
                        // When the category is unchanged, the selection and the override flag stay
                        // as they are, and only the recommendation is refreshed.
                        currentUi.copy(recommended = recommended)
                    } else {
                        val userOverrodePreviously = currentUi.userDidOverride
                        // 이전 모델 종류가 없을 때만 사용자의 선택을 유지
                        val keepOverride = prevModelType == null && userOverrodePreviously
                        val newSelected = if (keepOverride) currentUi.selected else recommended
                        SalesVideoModeUiState(
                            modelImageType = newModelCategory,
                            selected = newSelected,
                            recommended = recommended,
                            userDidOverride = keepOverride,
                        )
                    }
                owner._uiState.updateState(null, newState)
            }
            else -> {
                // 선택된 품질을 저장소에 반영
                val state = value as SalesVideoModeUiState
                owner.repository.selectedQuality.set(state.selected)
            }
        }
    }
}
