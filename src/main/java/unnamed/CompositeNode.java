/*
 * Base layout widget that owns a fixed array of children and links them into a widget group for
 * one orientation.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CompositeNode extends ConstraintWidget {
    /**
     * Starts with four slots; only the first childCount entries count as children, and later slots
     * are ignored.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public final void linkChildren(int orientation, WidgetGroup widgetGroup, ArrayList list) {
        // Each child joins the group at most once, even if linkChildren runs again with the same
        // group.
        for (int i = 0; i < this.childCount; i++) {
            ConstraintWidget constraintWidget = this.children[i];
            ArrayList widgets = widgetGroup.widgets;
            if (!widgets.contains(constraintWidget)) {
                widgets.add(constraintWidget);
            }
        }
        // Linking starts only after every child has been added to the group.
        for (int i = 0; i < this.childCount; i++) {
            TokenUtils.linkConstraint(this.children[i], orientation, list, widgetGroup);
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onReset() {
    }
}
