/*
 * Packs many two-argument policies into one Function2, where the kind byte picks the behavior.
 * Depending on kind, invoke compares entry keys, joins lists, keeps the parent after a type cast,
 * refuses to merge, combines labeled actions, returns the first non-null argument or compares two
 * nodes by order index. The companion holds one shared instance for each kind from 0 to 28.
 */
package unnamed

import kotlin.jvm.functions.Function2

class SemanticsMergePolicy(private val kind: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * The owner is not stored. Instances built this way have kind 29, which falls to the else
     * branch and returns Unit.
     */
    constructor(owner: CallbackOwner) : this(29)

    override fun invoke(parent: Any?, child: Any?): Any? {
        return when (kind.toInt()) {
            // Both arguments must be EntryItem. The result is whether their keys are equal.
            0, 1, 4, 5 -> (parent as EntryItem).key == (child as EntryItem).key
            // Compares the parent's key with the child value itself.
            2, 3, 6, 7 -> (parent as EntryItem).key == child
            // A null parent counts as empty, so null and [a] give [a]. The child must be non-null.
            8 -> (parent as List<Any?>?).orEmpty() + (child as List<Any?>)
            9 -> parent as AxisRange?
            10, 22 -> {
                // Copies the parent before appending, so neither input list changes. For example,
                // [a] and [b] give [a, b]. A null parent returns the child list unchanged. A
                // non-null parent needs a non-null child.
                val childList = child as List<Any?>?
                val parentList = (parent as List<Any?>?)?.toMutableList()
                if (parentList != null) {
                    parentList.addAll(childList!!)
                    parentList
                } else {
                    childList
                }
            }
            11 -> parent as CollectionMeta?
            12 -> parent as CollectionItemMeta?
            13, 14, 17 -> parent as Unit?
            15 -> throw IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.")
            16 -> throw IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.")
            18 -> throw IllegalStateException("merge function called on unmergeable property PaneTitle.")
            19 -> parent as RegionMode?
            20 -> parent as StateValue?
            21, 24 -> parent as String?
            23 -> parent as Float?
            25 -> parent as Boolean?
            26 -> {
                // Label and action each come from the parent when present, otherwise from the
                // child. A null parent therefore needs a non-null child.
                val parentAction = parent as LabeledAction?
                val childAction = child as LabeledAction?
                LabeledAction(
                    parentAction?.label ?: childAction!!.label,
                    parentAction?.action ?: childAction!!.action
                )
            }
            // Keeps the parent unless it is null.
            27 -> parent ?: child
            // Returns a compareTo result. For example, a parent index of 1.0 against a child with
            // no index compares 1.0 with 0.0, which is positive.
            28 -> {
                // Orders nodes by their index value, treating a missing one as 0
                val parentIndex =
                    ((parent as ComposeSlotTable).config.values.get(SemanticsKeys.orderIndex) ?: 0.0f) as Number
                val childIndex =
                    ((child as ComposeSlotTable).config.values.get(SemanticsKeys.orderIndex) ?: 0.0f) as Number
                parentIndex.toFloat().compareTo(childIndex.toFloat())
            }
            else -> Unit
        }
    }

    companion object {
        @JvmField val ENTRY_KEYS_EQUAL = SemanticsMergePolicy(0)
        @JvmField val ENTRY_KEYS_EQUAL_SECOND = SemanticsMergePolicy(1)
        @JvmField val ENTRY_KEY_MATCHES = SemanticsMergePolicy(2)
        @JvmField val ENTRY_KEY_MATCHES_SECOND = SemanticsMergePolicy(3)
        @JvmField val ENTRY_KEYS_EQUAL_THIRD = SemanticsMergePolicy(4)
        @JvmField val ENTRY_KEYS_EQUAL_FOURTH = SemanticsMergePolicy(5)
        @JvmField val ENTRY_KEY_MATCHES_THIRD = SemanticsMergePolicy(6)
        @JvmField val ENTRY_KEY_MATCHES_FOURTH = SemanticsMergePolicy(7)
        @JvmField val LIST_CONCAT = SemanticsMergePolicy(8)
        @JvmField val AXIS_RANGE_KEEP_PARENT = SemanticsMergePolicy(9)
        @JvmField val MUTABLE_LIST_CONCAT = SemanticsMergePolicy(10)
        @JvmField val COLLECTION_META_KEEP_PARENT = SemanticsMergePolicy(11)
        @JvmField val COLLECTION_ITEM_META_KEEP_PARENT = SemanticsMergePolicy(12)
        @JvmField val UNIT_KEEP_PARENT = SemanticsMergePolicy(13)
        @JvmField val UNIT_KEEP_PARENT_SECOND = SemanticsMergePolicy(14)
        @JvmField val DIALOG_UNMERGEABLE = SemanticsMergePolicy(15)
        @JvmField val POPUP_UNMERGEABLE = SemanticsMergePolicy(16)
        @JvmField val UNIT_KEEP_PARENT_THIRD = SemanticsMergePolicy(17)
        @JvmField val PANE_TITLE_UNMERGEABLE = SemanticsMergePolicy(18)
        @JvmField val REGION_MODE_KEEP_PARENT = SemanticsMergePolicy(19)
        @JvmField val STATE_KEEP_PARENT = SemanticsMergePolicy(20)
        @JvmField val STRING_KEEP_PARENT = SemanticsMergePolicy(21)
        @JvmField val MUTABLE_LIST_CONCAT_SECOND = SemanticsMergePolicy(22)
        @JvmField val FLOAT_KEEP_PARENT = SemanticsMergePolicy(23)
        @JvmField val STRING_KEEP_PARENT_SECOND = SemanticsMergePolicy(24)
        @JvmField val BOOLEAN_KEEP_PARENT = SemanticsMergePolicy(25)
        @JvmField val LABELED_ACTION_MERGE = SemanticsMergePolicy(26)
        @JvmField val FIRST_NON_NULL = SemanticsMergePolicy(27)
        @JvmField val ORDER_INDEX_COMPARATOR = SemanticsMergePolicy(28)
    }
}
