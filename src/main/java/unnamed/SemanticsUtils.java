/*
 * Accessibility helpers over Compose semantics nodes that mostly read properties from each node's
 * unmerged configuration. getStateDescription turns toggle, selection, progress and empty-text
 * state into a localized string. isFocusable combines that string with content description,
 * editable text, toggle state, leaf and merging checks.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.R$string;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public abstract class SemanticsUtils {
    public static final boolean isHiddenFromAccessibility(ComposeSlotTable composeSlotTable) {
        // Returns true when the configuration's properties do not contain the Disabled key.
        return !composeSlotTable.getConfig().props.contains(SemanticsProperties.Disabled);
    }

    public static final AccessibilityNode findAncestor(AccessibilityNode accessibilityNode, Function1 function1) {
        // The search starts at the parent, so the node itself is never tested. Null means no
        // ancestor matched before the root.
        AccessibilityNode parent = accessibilityNode.getParent();
        while (parent != null && !((Boolean) function1.invoke(parent)).booleanValue()) {
            parent = parent.getParent();
        }
        return parent;
    }

    public static final boolean hasToggleState(ComposeSlotTable composeSlotTable) {
        SemanticsConfiguration config = composeSlotTable.unmergedConfig;
        ToggleableState toggleableState = (ToggleableState) SemanticsConfigurationKt.get(config, SemanticsProperties.ToggleableState);
        SemanticsConfig role = (SemanticsConfig) SemanticsConfigurationKt.get(config, SemanticsProperties.Role);
        boolean z = toggleableState != null;
        // Selected counts as toggle state unless the role value is 4. Otherwise, only a non-null
        // ToggleableState counts.
        if ((Boolean) SemanticsConfigurationKt.get(config, SemanticsProperties.Selected) != null && (role == null || role.value != 4)) {
            return true;
        }
        return z;
    }

    public static final String getStateDescription(ComposeSlotTable composeSlotTable, Resources resources) {
        // An explicit StateDescription wins; each later step fills description only while it is
        // still null.
        Object description = SemanticsConfigurationKt.get(composeSlotTable.unmergedConfig, SemanticsProperties.StateDescription);
        SemanticsConfiguration config = composeSlotTable.unmergedConfig;
        ToggleableState toggleableState = (ToggleableState) SemanticsConfigurationKt.get(config, SemanticsProperties.ToggleableState);
        SemanticsConfig role = (SemanticsConfig) SemanticsConfigurationKt.get(config, SemanticsProperties.Role);
        String emptyDescription = null;
        if (toggleableState != null) {
            // Ordinal 0 gives the on string and ordinal 1 the off string, but only for role value
            // 2. Ordinal 2 gives indeterminate for any role. Any other ordinal logs and returns
            // null.
            int ordinal = toggleableState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Logger3.logUnreachable();
                        return null;
                    }
                    if (description == null) {
                        description = resources.getString(R$string.indeterminate);
                    }
                } else if (role != null && role.value == 2 && description == null) {
                    description = resources.getString(R$string.state_off);
                }
            } else if (role != null && role.value == 2 && description == null) {
                description = resources.getString(R$string.state_on);
            }
        }
        Boolean selected = (Boolean) SemanticsConfigurationKt.get(config, SemanticsProperties.Selected);
        // Selection text is skipped for role value 4, matching the check in hasToggleState.
        if (selected != null) {
            boolean isSelected = selected;
            if ((role == null || role.value != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(R$string.selected);
                } else {
                    description = resources.getString(R$string.not_selected);
                }
            }
        }
        ProgressBarRangeInfo rangeInfo = (ProgressBarRangeInfo) SemanticsConfigurationKt.get(config, SemanticsProperties.ProgressBarRangeInfo);
        if (rangeInfo != null) {
            // The INDETERMINATE instance reports the in-progress string instead of a percentage.
            if (rangeInfo != ProgressBarRangeInfo.INDETERMINATE) {
                if (description == null) {
                    ClosedRange range = rangeInfo.range;
                    float fraction;
                    // A zero-width range would divide by zero, so it counts as fraction 0.
                    if (((Number) range.getEndInclusive()).floatValue() - ((Number) range.getStart()).floatValue() == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (rangeInfo.current - ((Number) range.getStart()).floatValue())
                                / (((Number) range.getEndInclusive()).floatValue() - ((Number) range.getStart()).floatValue());
                    }
                    // The fraction is clamped to 0..1. For example, range 0..10 with current 12
                    // gives 1.2, which is clamped to 1 and reported as 100.
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // Only exact ends report 0 or 100; anything in between stays within 1..99
                    int percent = fraction == 0.0F ? 0 : fraction == 1.0F ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0F), 1, 99);
                    // Example: range 0..10 with current 0.04 gives fraction 0.004, which rounds to
                    // 0 and is raised to 1 percent.
                    description = resources.getString(R$string.template_percent, Integer.valueOf(percent));
                }
            } else if (description == null) {
                description = resources.getString(R$string.in_progress);
            }
        }
        SemanticsPropertyKey editableKey = SemanticsProperties.EditableText;
        // For nodes with EditableText, the result is replaced outright. It becomes the state_empty
        // string when the config from a new ComposeSlotTable has no content description, no text,
        // and absent or empty editable text, and null otherwise.
        if (config.props.contains(editableKey)) {
            SemanticsConfiguration mergedConfig = new ComposeSlotTable(composeSlotTable.outerNode, true, composeSlotTable.layoutNode, config).getConfig();
            Collection contentDescription = (Collection) SemanticsConfigurationKt.get(mergedConfig, SemanticsProperties.ContentDescription);
            if (contentDescription == null || contentDescription.isEmpty()) {
                Collection text = (Collection) SemanticsConfigurationKt.get(mergedConfig, SemanticsProperties.TextAnnotated);
                if (text == null || text.isEmpty()) {
                    CharSequence editableText = (CharSequence) SemanticsConfigurationKt.get(mergedConfig, editableKey);
                    if (editableText == null || editableText.length() == 0) {
                        emptyDescription = resources.getString(R$string.state_empty);
                    }
                }
            }
            description = emptyDescription;
        }
        return (String) description;
    }

    public static final AnnotatedString getEditableText(ComposeSlotTable composeSlotTable) {
        // EditableText wins. Otherwise the first TextAnnotated entry is used, or null when neither
        // exists.
        AnnotatedString annotatedString = (AnnotatedString) SemanticsConfigurationKt.get(composeSlotTable.unmergedConfig, SemanticsProperties.EditableText);
        List list = (List) SemanticsConfigurationKt.get(composeSlotTable.unmergedConfig, SemanticsProperties.TextAnnotated);
        AnnotatedString annotatedString2 = list != null ? (AnnotatedString) CollectionsKt.firstOrNull(list) : null;
        return annotatedString == null ? annotatedString2 : annotatedString;
    }

    public static final boolean isFocusable(ComposeSlotTable composeSlotTable, Resources resources) {
        List list = (List) SemanticsConfigurationKt.get(composeSlotTable.unmergedConfig, SemanticsProperties.ContentDescription);
        // hasContent holds when any one of these is present: a first content description, editable
        // text, a state description or toggle state.
        boolean hasContent = !((list != null ? (String) CollectionsKt.firstOrNull(list) : null) == null
                && getEditableText(composeSlotTable) == null
                && getStateDescription(composeSlotTable, resources) == null
                && !hasToggleState(composeSlotTable));
        // Hidden nodes are never focusable. Other nodes qualify by merging descendants, or by
        // being leaves with content.
        return !AccessibilityChecks.isHidden(composeSlotTable)
                && (composeSlotTable.unmergedConfig.isMergingDescendants || composeSlotTable.isLeafNode() && hasContent);
    }
}
