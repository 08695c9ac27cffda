/*
 * Pushes autofill updates for one layout node to every registered autofill helper. applyChanges
 * compares the node's previous semantics configuration with its current one for three values: the
 * editable text, the toggle state and the fill value. A value that appears or disappears is
 * reported as a visibility change, and a value that changes in place is reported through
 * AutofillManager.notifyValueChanged. It also keeps each helper's set of tracked semantics ids in
 * step with whether the TRACKED key is present. The caller passes in the configuration from before
 * the change, since the current one is read from the node itself.
 */
package unnamed

import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue

class AutofillTreeUpdater(
    val rootOwner: LayoutNode2,
    val viewHolder: OuterSemanticsNode,
    autofillTree: MutableNodeMap,
) {
    val autofillTree: NodeMap = autofillTree
    val changedIds = MutableItemList<AutofillHelper>(2)

    /**
     * Each session starts from a newly built SemanticsConfig rather than one shared with earlier
     * sessions.
     */
    fun newSession(): ComposeSlotTable {
        val config = SemanticsConfig()
        return ComposeSlotTable(viewHolder, false, rootOwner, config)
    }

    /**
     * A null previousConfig means the node had no semantics before, so every value present now is
     * reported as newly visible and a TRACKED key is added to trackedIds.
     */
    fun applyChanges(node: LayoutNode2, previousConfig: SemanticsConfig?) {
        val listeners: ItemList<AutofillHelper> = changedIds
        val content = listeners.content
        val size = listeners.size
        for (i in 0 until size) {
            val helper = content[i] as AutofillHelper
            val platformManager = helper.platformManager
            val manager = platformManager.manager as AutofillManager
            val view = helper.view
            val newConfig: SemanticsConfig? = node.semanticsConfiguration()
            val semanticsId = node.semanticsId

            val previousText: String? = if (previousConfig != null) {
                (SemanticsLookup.getOrNull(previousConfig, SemanticsKeys.TEXT) as EditableTextValue?)?.text
            } else {
                null
            }
            val newText: String? = if (newConfig != null) {
                (SemanticsLookup.getOrNull(newConfig, SemanticsKeys.TEXT) as EditableTextValue?)?.text
            } else {
                null
            }
            if (previousText !== newText) {
                // New text reports the node as visible and vanished text reports it as hidden; a
                // change from one text to another sends the new value only when the node's data
                // type is TEXT.
                if (previousText == null) {
                    platformManager.notifyViewVisibilityChanged(view, semanticsId, true)
                } else if (newText == null) {
                    platformManager.notifyViewVisibilityChanged(view, semanticsId, false)
                } else if ((SemanticsLookup.getOrNull(newConfig!!, SemanticsKeys.DATA_TYPE) as DataType?) == DataTypes.TEXT) {
                    manager.notifyValueChanged(view, semanticsId, AutofillValue.forText(newText))
                }
            }

            val previousToggle: ToggleState? = if (previousConfig != null) {
                SemanticsLookup.getOrNull(previousConfig, SemanticsKeys.TOGGLE_STATE) as ToggleState?
            } else {
                null
            }
            val newToggle: ToggleState? = if (newConfig != null) {
                SemanticsLookup.getOrNull(newConfig, SemanticsKeys.TOGGLE_STATE) as ToggleState?
            } else {
                null
            }
            if (previousToggle != newToggle) {
                if (previousToggle == null) {
                    platformManager.notifyViewVisibilityChanged(view, semanticsId, true)
                } else if (newToggle == null) {
                    platformManager.notifyViewVisibilityChanged(view, semanticsId, false)
                } else if ((SemanticsLookup.getOrNull(newConfig!!, SemanticsKeys.DATA_TYPE) as DataType?) == DataTypes.TOGGLE) {
                    // Ordinal 0 maps to checked and 1 to unchecked; any other ordinal, for example
                    // 2, sends no value at all.
                    val checked: Boolean? = when (newToggle.ordinal) {
                        0 -> true
                        1 -> false
                        else -> null
                    }
                    if (checked != null) {
                        manager.notifyValueChanged(view, semanticsId, AutofillValue.forToggle(checked))
                    }
                }
            }

            val previousFill: AutofillValueHolder? = if (previousConfig != null) {
                SemanticsLookup.getOrNull(previousConfig, SemanticsKeys.FILL_VALUE) as AutofillValueHolder?
            } else {
                null
            }
            val newFill: AutofillValueHolder? = if (newConfig != null) {
                SemanticsLookup.getOrNull(newConfig, SemanticsKeys.FILL_VALUE) as AutofillValueHolder?
            } else {
                null
            }
            // Unlike text and toggle, a changed fill value is sent without checking the data type,
            // passing newFill.value as it is.
            if (previousFill != newFill) {
                if (previousFill == null) {
                    platformManager.notifyViewVisibilityChanged(view, semanticsId, true)
                } else if (newFill == null) {
                    platformManager.notifyViewVisibilityChanged(view, semanticsId, false)
                } else {
                    manager.notifyValueChanged(view, semanticsId, newFill.value)
                }
            }

            val wasTracked = previousConfig != null && previousConfig.properties.contains(SemanticsKeys.TRACKED)
            val isTracked = newConfig != null && newConfig.properties.contains(SemanticsKeys.TRACKED)
            // trackedIds changes only when the presence of TRACKED changes, so a node tracked both
            // before and after is neither added twice nor removed.
            if (wasTracked != isTracked) {
                val trackedIds = helper.trackedIds
                if (isTracked) {
                    trackedIds.add(semanticsId)
                } else {
                    trackedIds.remove(semanticsId)
                }
            }
        }
    }
}
