/*
 * Base for a container node that sizes itself around its first child and measures child widgets
 * through a solver taken from its parent. measure adds padding to the first child's size, applies
 * the minimum sizes and resolves each dimension by its mode. solveChild fills a reused
 * MeasureState, asks the solver, and copies the answer back to the widget. onReset flags every
 * child as dirty.
 */
package unnamed;

public abstract class MeasurableView extends CompositeNode {
    public int paddingTop = 0;
    public int paddingBottom = 0;
    public int startGap = 0;
    public int topGap = 0;
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public boolean hasChildren = false;
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    public final MeasureState measureState = new MeasureState();
    public StoreHeader widgetSolver = null;

    @Override
    public final void onReset() {
        for (int i = 0; i < this.childCount; i++) {
            ConstraintWidget widget = this.children[i];
            if (widget != null) {
                widget.dirty = true;
            }
        }
    }

    public void measure(int heightMode, int heightSize, int widthMode, int widthSize) {
        // Only children[0] adds to the content size; with no children the size is padding alone.
        int w = this.paddingLeft + this.paddingRight;
        int h = this.paddingTop + this.paddingBottom;
        if (this.childCount > 0) {
            w += this.children[0].getWidth();
            h += this.children[0].getHeight();
        }
        int w2 = Math.max(this.minWidth, w);
        int h2 = Math.max(this.minHeight, h);
        // The first mode and size pair sets the width from w2, and the second sets the height from
        // h2. Mode 0 takes the content size, 1073741824 keeps the given size, Integer.MIN_VALUE
        // takes the smaller of the two, and any other mode gives 0. For example, padding 4 and 4
        // with a 50-wide child gives w2 = 58, and an Integer.MIN_VALUE limit of 40 yields a width
        // of 40.
        switch (heightMode) {
            case 0:
                heightSize = w2;
                break;
            case 1073741824:
                // exact size is kept
                break;
            case Integer.MIN_VALUE:
                heightSize = Math.min(w2, heightSize);
                break;
            default:
                heightSize = 0;
                break;
        }
        switch (widthMode) {
            case 0:
                widthSize = h2;
                break;
            case 1073741824:
                // exact size is kept
                break;
            case Integer.MIN_VALUE:
                widthSize = Math.min(h2, widthSize);
                break;
            default:
                widthSize = 0;
                break;
        }
        this.measuredWidth = heightSize;
        this.measuredHeight = widthSize;
        this.setWidth(this.measuredWidth);
        this.setHeight(this.measuredHeight);
        this.hasChildren = this.childCount > 0;
    }

    public final void solveChild(int i, int i2, int i3, int i4, ConstraintWidget widget) {
        StoreHeader solver;
        // The solver is cached in widgetSolver and copied from the parent's solver the first time
        // it is needed.
        while (true) {
            solver = this.widgetSolver;
            if (solver != null) {
                break;
            }
            WidgetContainer container = this.parent;
            if (container == null) {
                break;
            }
            this.widgetSolver = container.solver;
        }
        // One MeasureState is shared by every call, so its outputs are copied to the widget before
        // the next solveChild overwrites them.
        MeasureState measureState = this.measureState;
        measureState.left = i;
        measureState.right = i2;
        measureState.top = i3;
        measureState.bottom = i4;
        solver.solve(widget, measureState);
        widget.setWidth(measureState.width);
        widget.setHeight(measureState.height);
        widget.resolved = measureState.resolved;
        widget.setBaseline(measureState.baseline);
    }
}
