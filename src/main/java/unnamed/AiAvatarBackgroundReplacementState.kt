/*
 * Holds the Compose state behind an AI avatar background-replacement panel: selected tab, image
 * and video background scopes, the chosen item, favorite ids and drag offset, scale and rotation.
 * The suspend loaders fetch lists from source, set each item's favorite flag from the favorite id
 * set and write a copied uiState; any failure other than cancellation becomes errorMessage.
 * Selecting, clearing and adding items reset the stored offsets and update currentScope, and
 * deleting the selected item clears the selection. The favorite set and the explanation-dialog
 * flag are read from AppPreferences once, at construction, and only when a session is given.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundOrientation
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Within this class enabled and onDismiss are only stored, and defaultDragSpeed only seeds
 * dragSpeed.
 */
class AiAvatarBackgroundReplacementState(
    val source: AiAvatarBackgroundRepository,
    val session: BackgroundReplacementSession?,
    var onDismiss: () -> Unit,
    defaultDragSpeed: Float,
    val enabled: Boolean
) {
    /**
     * Starts visible only when a session exists and the dismissed preference is still false, so
     * without a session the dialog never starts open.
     */
    val explanationDialogVisible = mutableStateOf(
        value = session != null &&
            !(AppPreferences.get("ai_avatar_bg_replacement_explanation_dialog_dismissed", false) as Boolean)
    )
    val selectedTab = mutableStateOf(BackgroundPanelTab.Background)
    /**
     * Starts with image media, portrait orientation, nothing selected, isLoading true and empty
     * scope lists until loadBackgrounds or loadMoreBackgrounds fills them.
     */
    val uiState = mutableStateOf(
        value = AiAvatarBackgroundUiState(
            selectedAspectRatioIcon = BackgroundMediaType.Image,
            selectedOrientation = AiAvatarBackgroundOrientation.Portrait,
            selectedItem = null,
            currentScope = null,
            isLoading = true,
            imageScopes = emptyList(),
            videoScopes = emptyList(),
            favoriteTabTitle = "收藏"
        )
    )
    /**
     * Keeps the selected item with its favorite flag set, while uiState.currentScope carries only
     * its id.
     */
    private val selectedItem = mutableStateOf<BackgroundItem?>(value = null)

    init {
        // The returned state is not kept
        mutableStateOf(false)
    }

    /**
     * Favorite ids are stored as a JSON array of strings; an empty stored string or a decode error
     * of either caught type gives an empty set, and the error is logged, so construction goes on.
     */
    private val favoriteIds = mutableStateOf<Set<String>>(
        value = if (session != null) {
            val storedIds = AppPreferences.get("ai_avatar_bg_replacement_favorite_ids", "") as String
            val ids: List<String> = if (storedIds.length > 0) {
                val decoded: List<String>? = try {
                    JsonConfig.json.decodeFromString(ListSerializer(String.serializer()), storedIds)
                } catch (e: SerializationException) {
                    LogUtils.logSerializationFailure(
                        LogUtils.concat("Failed to deserialize ", List::class.java, " object from JSON >> ", storedIds, " <<: "),
                        e,
                        LogModule.Util
                    )
                    null
                } catch (e: IllegalArgumentException) {
                    LogUtils.logInvalidArgument(
                        LogUtils.concat("Failed to deserialize ", List::class.java, " object from JSON >> ", storedIds, " <<: "),
                        e,
                        LogModule.Util
                    )
                    null
                }
                decoded ?: emptyList()
            } else {
                emptyList()
            }
            // Duplicates collapse here: a stored list a, b, a becomes the set {a, b}.
            ids.toSet()
        } else {
            emptySet()
        }
    )
    /**
     * offsetX and offsetY go back to zero on each selection change; being private and never
     * written by any method here, scale and rotation stay at 1 and 0.
     */
    private val offsetX = mutableStateOf(0.0f)
    private val offsetY = mutableStateOf(0.0f)
    val dragSpeed = mutableStateOf(defaultDragSpeed)
    /**
     * Stays Unspecified until setOffset receives a point with both coordinates positive, and
     * selection changes set it back to Unspecified.
     */
    val offset = mutableStateOf(Offset.Unspecified)
    private val scale = mutableStateOf(1.0f)
    private val rotation = mutableStateOf(0.0f)
    val loading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)

    /**
     * Replaces only imageScopes with the fetched list, with favorite flags applied.
     * CancellationException is rethrown so coroutine cancellation still propagates, while any
     * other throwable leaves uiState unchanged and sets errorMessage.
     */
    suspend fun loadBackgrounds() {
        try {
            val backgrounds = source.fetchBackgrounds()
            setUiState(
                uiState.value.copy(
                    imageScopes = applyFavorites(backgrounds, favoriteIds.value)
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            setErrorMessage("加载背景失败，请重试")
        }
    }

    /**
     * Follows the same pattern as loadBackgrounds, but the user's own backgrounds go into
     * videoScopes, the list that deleteBackground and addBackgrounds edit.
     */
    suspend fun loadMoreBackgrounds() {
        try {
            val items = source.fetchUserBackgrounds()
            setUiState(
                uiState.value.copy(
                    videoScopes = applyFavorites(items, favoriteIds.value)
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            setErrorMessage("加载背景失败，请重试")
        }
    }

    /**
     * The item leaves videoScopes before the remote delete, so the list updates at once; if the
     * remote delete fails the item is not put back and only errorMessage is set.
     */
    suspend fun deleteBackground(id: String) {
        setUiState(
            uiState.value.copy(
                videoScopes = uiState.value.videoScopes.filterNot { it.id == id }
            )
        )
        // Clearing here keeps currentScope from naming an id no longer in the list.
        if (selectedItem.value?.id == id) {
            clearSelection()
        }
        runCatching {
            source.deleteUserBackground(id)
        }.onFailure {
            setErrorMessage("删除失败，请重试")
        }
    }

    fun selectBackground(item: BackgroundItem) {
        markLoading()
        // The favorite flag is recomputed from favoriteIds rather than taken from the passed item.
        val selected = BackgroundItem.withFavorite(item, item.id in favoriteIds.value)
        selectedItem.value = selected
        // A new selection drops any earlier drag position until setOffset supplies a new one.
        offset.value = Offset.Unspecified
        offsetY.value = 0.0f
        offsetX.value = 0.0f
        setUiState(
            uiState.value.copy(
                currentScope = selected.id,
                isLoading = false
            )
        )
    }

    /**
     * Mirrors selectBackground: no item, offsets reset and isLoading back to true, as in the
     * initial state.
     */
    fun clearSelection() {
        markLoading()
        selectedItem.value = null
        offset.value = Offset.Unspecified
        offsetY.value = 0.0f
        offsetX.value = 0.0f
        setUiState(
            uiState.value.copy(
                currentScope = null,
                isLoading = true
            )
        )
    }

    /**
     * An empty list changes nothing, not even the loading flag. Otherwise the items are appended
     * after the existing videoScopes and the first new item is selected: with scopes [a, b] and
     * input [c, d] the list becomes [a, b, c, d] and c is selected.
     */
    fun addBackgrounds(items: List<BackgroundItem>) {
        if (items.isEmpty()) {
            return
        }
        markLoading()
        val newItems = items.map { item ->
            BackgroundItem.withFavorite(item, item.id in favoriteIds.value)
        }
        setUiState(
            uiState.value.copy(
                videoScopes = applyFavorites(uiState.value.videoScopes + newItems, favoriteIds.value)
            )
        )
        selectBackground(newItems.first())
    }

    // Ignores unspecified or non-positive values
    fun setOffset(value: Offset) {
        // For example (10, 0) or (-5, 20) is dropped and the previous offset stays.
        if (value != Offset.Unspecified && value.x > 0.0f && value.y > 0.0f) {
            offset.value = value
        }
    }

    fun setUiState(state: AiAvatarBackgroundUiState) {
        uiState.value = state
    }

    /**
     * Sets only the loading flag; uiState.isLoading is a separate field set by the selection
     * methods.
     */
    fun markLoading() {
        loading.value = true
    }

    fun setErrorMessage(message: String) {
        errorMessage.value = message
    }

    fun currentUiState(): AiAvatarBackgroundUiState = uiState.value

    fun currentFavoriteIds(): Set<String> = favoriteIds.value

    fun getOffsetX(): Float = offsetX.value

    fun getOffsetY(): Float = offsetY.value

    fun getScale(): Float = scale.value

    fun getRotation(): Float = rotation.value

    fun getSelectedBackground(): BackgroundItem? = selectedItem.value
}
