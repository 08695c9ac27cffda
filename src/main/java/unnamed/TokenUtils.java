/*
 * Static helpers. charToByte maps characters to token bytes through a table, and describeToken
 * names token bytes. isUnicodeSpace tests a set of Unicode space characters, and needsEscape
 * applies a rule to four integer codes. linkConstraint merges a widget into an axis group: it
 * adopts the widget's existing group or creates one, records the group id on the widget, then
 * calls collectDependents on each anchor for that axis.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TokenUtils {
    public static final byte charToByte(char c) {
        // Only chars below '~' (126) index the table, so it needs at least 126 entries. '~' and
        // every higher char return 0.
        if (c < '~') {
            return CharToByteTable.tokens[c];
        }
        return (byte) 0;
    }

    /**
     * Orientation 0 uses horizontalGroup and any other value uses verticalGroup. The groups list
     * is changed in place: groups can be merged away, added or reused. The group the widget ends
     * up in is returned.
     */
    public static WidgetGroupU linkConstraint(ConstraintWidget currentWidget, int orientation, ArrayList groups, WidgetGroupU currentGroup) {
        int groupID = orientation == 0 ? currentWidget.horizontalGroup : currentWidget.verticalGroup;
        // If the widget already has a group other than currentGroup, that group is looked up by
        // id. currentGroup is moved into it and removed from the list, and the widget's group
        // becomes current. If the id is not in the list, currentGroup stays as it was. If the
        // widget's group is already currentGroup, the method returns at once.
        if (groupID != -1 && (currentGroup == null || groupID != currentGroup.id)) {
            for (int j = 0; j < groups.size(); j++) {
                WidgetGroupU group = (WidgetGroupU) groups.get(j);
                if (group.id == groupID) {
                    if (currentGroup != null) {
                        currentGroup.moveTo(orientation, group);
                        groups.remove(currentGroup);
                    }
                    currentGroup = group;
                    break;
                }
            }
        } else if (groupID != -1) {
            return currentGroup;
        }
        // With still no group, a CompositeNode takes the group of its first child that has one on
        // this axis. Otherwise a new group is made.
        if (currentGroup == null) {
            if (currentWidget instanceof CompositeNode) {
                CompositeNode composite = (CompositeNode) currentWidget;
                int i2 = 0;
                // Reset so that a composite with no children, or none grouped on this axis, leaves
                // groupID at -1 and skips the lookup.
                groupID = -1;
                while (true) {
                    if (i2 >= composite.childCount) {
                        break;
                    }
                    ConstraintWidget widget = composite.children[i2];
                    if (orientation == 0 && (groupID = widget.horizontalGroup) != -1) {
                        break;
                    }
                    if (orientation == 1 && (groupID = widget.verticalGroup) != -1) {
                        break;
                    }
                    i2++;
                }
                if (groupID != -1) {
                    int j2 = 0;
                    while (true) {
                        if (j2 >= groups.size()) {
                            break;
                        }
                        WidgetGroupU group2 = (WidgetGroupU) groups.get(j2);
                        if (group2.id == groupID) {
                            currentGroup = group2;
                            break;
                        }
                        j2++;
                    }
                }
            }
            if (currentGroup == null) {
                currentGroup = new WidgetGroupU();
                currentGroup.widgets = new ArrayList<>();
                currentGroup.results = null;
                currentGroup.moveTarget = -1;
                // Post-increment: the new group takes the current shared counter and the counter
                // moves on. For example, a count of 3 gives id 3 and leaves count at 4.
                currentGroup.id = WidgetGroupU.count++;
                currentGroup.orientation = orientation;
            }
            groups.add(currentGroup);
        }
        // Returning when the widget is already a member means repeat visits neither add it twice
        // nor walk its anchors again.
        if (currentGroup.widgets.contains(currentWidget)) {
            return currentGroup;
        }
        currentGroup.widgets.add(currentWidget);
        if (currentWidget instanceof ConstraintGuideline) {
            ConstraintGuideline guideline = (ConstraintGuideline) currentWidget;
            // A guideline's anchor spreads along the axis opposite to its own orientation
            int guidelineOrientation = guideline.orientation == 0 ? 1 : 0;
            guideline.anchor.collectDependents(guidelineOrientation, currentGroup, groups);
        }
        // Horizontal grouping walks the left and right anchors. Vertical grouping walks top,
        // baseline and bottom. The center anchor is walked for both.
        if (orientation == 0) {
            currentWidget.horizontalGroup = currentGroup.id;
            currentWidget.mLeft.collectDependents(orientation, currentGroup, groups);
            currentWidget.mRight.collectDependents(orientation, currentGroup, groups);
        } else {
            currentWidget.verticalGroup = currentGroup.id;
            currentWidget.mTop.collectDependents(orientation, currentGroup, groups);
            currentWidget.mBaseline.collectDependents(orientation, currentGroup, groups);
            currentWidget.mBottom.collectDependents(orientation, currentGroup, groups);
        }
        currentWidget.mCenter.collectDependents(orientation, currentGroup, groups);
        return currentGroup;
    }

    public static boolean isUnicodeSpace(char c) {
        // Matches U+00A0, U+1680, U+2000 through U+200B, U+202F, U+205F and U+3000. The half-open
        // ranges 8239 to 8240 and 8287 to 8288 each hold a single char. Ordinary space and tab are
        // not included.
        return c == 160 || c == 5760 || ((8192 <= c && c <= 8203) || (8239 <= c && c < 8240) || (8287 <= c && c < 8288) || c == 12288);
    }

    /**
     * Bytes 1, 2 and 4 to 10 get specific names, and Byte.MAX_VALUE (127) is "invalid token". Any
     * other value, including 0 and 3, returns "valid token".
     */
    public static final String describeToken(byte b) {
        if (b == 1) {
            return "quotation mark '\"'";
        }
        if (b == 2) {
            return "string escape sequence '\\'";
        }
        if (b == 4) {
            return "comma ','";
        }
        if (b == 5) {
            return "colon ':'";
        }
        if (b == 6) {
            return "start of the object '{'";
        }
        if (b == 7) {
            return "end of the object '}'";
        }
        if (b == 8) {
            return "start of the array '['";
        }
        if (b == 9) {
            return "end of the array ']'";
        }
        if (b == 10) {
            return "end of the input";
        }
        return b != Byte.MAX_VALUE ? "valid token" : "invalid token";
    }

    /**
     * True when i3 or i4 is 1 or 2. Also true when i3 is 4 and i is not 2, or when i4 is 4 and i2
     * is not 2. For example, i3=4 with i=2 and i4=0 gives false, while i3=4 with i=1 gives true.
     */
    public static boolean needsEscape(int i, int i2, int i3, int i4) {
        boolean z2 = i3 == 1 || i3 == 2 || (i3 == 4 && i != 2);
        if (z2 || (i4 == 1 || i4 == 2 || (i4 == 4 && i2 != 2))) {
            return true;
        }
        return false;
    }
}
