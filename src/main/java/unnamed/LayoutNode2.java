/*
 * Mutable record pairing a ConstraintWidget with neighboring widgets, a widget list, a weight and
 * state flags. Only widget, shrink and fill are fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutNode2 {
    public final ConstraintWidget widget;
    public final boolean shrink;
    public ConstraintWidget child;
    public ConstraintWidget sibling;
    public ConstraintWidget next;
    public ConstraintWidget previous;
    public ConstraintWidget head;
    public ConstraintWidget tail;
    public ArrayList widgets;
    public float weight = 0f;
    public boolean attached;

    public LayoutNode2(ConstraintWidget widget, int fill, boolean shrink) {
        this.widget = widget;
        // Any nonzero fill counts as true.
        this.fill = fill != 0;
        this.shrink = shrink;
    }
    public boolean dirty;

    public int depth;
    public int index;
    public boolean measured;
    public boolean placed;
    public final boolean fill;
}
