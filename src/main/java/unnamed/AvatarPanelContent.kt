/*
 * Renders a selectable avatar collection and owns the toggle rule for its shared selection list. A
 * click removes an already-selected item, or adds it only while the list is under the collection's
 * selection limit. Otherwise it raises an alert whose wording depends on the selection kind.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto

@Composable
private fun AvatarPanelContent(
    items: CollectionState,
    callback: DialogNavigator,
    pagination: ViewCallback,
    selectedItems: SnapshotStateList<AiAvatarDetailDto>,
    badgeContent: ItemRenderer
) {
    // The lambda is rebuilt only when items or callback change. selectedItems is mutated in place,
    // so later clicks still see the current selection.
    val onToggle: (AiAvatarDetailDto) -> Unit = remember(items, callback) {
        { item ->
            AppLogger.d(LogCategory.Editor, "Avatar Info Click >> $item ... prepare play it")
            if (selectedItems.contains(item)) {
                selectedItems.remove(item)
            } else {
                // With a limit of 3, a fourth distinct item is refused when size is already 3, and
                // the alert is shown instead.
                if (selectedItems.size < items.getSelectionLimit()) {
                    selectedItems.add(item)
                } else {
                    AppLogger.d(LogCategory.Editor, "Exceeds the maximum selection count")
                    // This when has no else branch, so it compiles only if these two types cover
                    // every CollectionState.
                    val message = when (items) {
                        is DesignSelection -> "${items.getSelectionLimit()}人"
                        is ToneSelection -> "${items.getSelectionLimit()}张"
                    }
                    callback.showAlert("设计仅支持${message}合影，取消已选再选其他吧！")
                }
            }
        }
    }

    // The toggle is handed to the click handler here, so selection changes come only through
    // onToggle.
    ItemClickHandler(items, onToggle)

    CollectionContent(
        collectionState = items,
        displayConfig = pagination
    ) {
        badgeContent.Render(items)
    }
}
