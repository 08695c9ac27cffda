/*
 * Rebuilds a text-selection menu from the data returned by suggestionsProvider. Labelled items and
 * text-classification items are added in list order with a running order number. Each MenuAction
 * entry starts a new group id for the labelled items after it. A classification item uses either
 * the classification's own label and icon or one of its RemoteActions.
 */
package unnamed

import android.app.RemoteAction
import android.view.Menu
import android.view.MenuItem
import android.view.View

class TextClassificationMenuPopulator(
    val events: EventChannelHolder,
    val suggestionsProvider: ResultProviderAction,
    val actionsProvider: ResultProviderAction,
    val view: View
) : TextActionMenu {
    fun populate(menu: Menu): Boolean {
        // A null result leaves the menu untouched and returns false; otherwise the menu is cleared
        // first, so no entries from an earlier call remain.
        val menuData = suggestionsProvider.invoke() as TextContextMenuData?
        if (menuData == null) {
            return false
        }

        menu.clear()
        var groupId = 1
        // Serves as both item id and order; separators do not advance it
        var order = 1
        val components = menuData.components
        for (i in 0 until components.size) {
            val suggestion = components[i]
            if (suggestion is LabeledMenuItem) {
                val item = menu.add(groupId, order, order, suggestion.label)
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                item.setOnMenuItemClickListener(TextMenuClickListener(suggestion, this, 0))
                order++
            } else if (suggestion is ClassificationMenuItem) {
                val menuItem: MenuItem
                val classification = suggestion.textClassification
                val actionIndex = suggestion.actionIndex
                val context = view.context
                // A negative actionIndex stands for the whole classification, shown with its label
                // and icon under the textAssist id.
                if (actionIndex < 0) {
                    menuItem = menu.add(
                        android.R.id.textAssist,
                        android.R.id.textAssist,
                        order,
                        classification.label
                    )
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    menuItem.setIcon(classification.icon)
                    menuItem.setOnMenuItemClickListener(TextMenuClickListener(context, classification, 1))
                } else {
                    val action: RemoteAction = classification.actions[actionIndex]
                    // Action 0 keeps the textAssist id, is always shown and always gets an icon.
                    // Later actions get id 0, go to the overflow and get an icon only if
                    // shouldShowIcon allows; for example actionIndex 2 gives a hidden item with id
                    // 0.
                    val isPrimaryAction = actionIndex == 0
                    menuItem = menu.add(
                        android.R.id.textAssist,
                        if (isPrimaryAction) android.R.id.textAssist else 0,
                        order,
                        action.title
                    )
                    menuItem.setShowAsAction(if (isPrimaryAction) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER)
                    if (isPrimaryAction || action.shouldShowIcon()) {
                        menuItem.setIcon(action.icon.loadDrawable(context))
                    }
                    menuItem.setOnMenuItemClickListener(RemoteActionClickListener(action))
                }
                order++
            } else if (suggestion is MenuAction) {
                // Only later LabeledMenuItems use the new group, because classification items
                // always take the textAssist group. For example [label, MenuAction, label] puts
                // the labels in groups 1 and 2 with orders 1 and 2.
                groupId++
            }
        }
        return true
    }
}
