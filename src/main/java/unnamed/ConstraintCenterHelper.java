/*
 * After the base constraints are applied, only widgets[0] is repositioned; any further widgets
 * keep what the base pass gave them.
 */
package unnamed;

// Centers the first child widget inside this helper on both axes.

public final class ConstraintCenterHelper extends MeasurableView
{
    @Override
    public final void applyConstraints(LayoutSystem layoutSystem, boolean b)
    {
        super.applyConstraints(layoutSystem, b);
        // With no child widgets nothing is constrained.
        if(widgetCount > 0)
        {
            LayoutWidget child = widgets[0];
            // Old constraints are cleared first, so the four new connections and the 0.5 biases
            // alone decide the position.
            child.resetAllConstraints();
            child.verticalBias = 0.5F;
            child.horizontalBias = 0.5F;
            child.connect(2, this, 2, 0);
            child.connect(4, this, 4, 0);
            child.connect(3, this, 3, 0);
            child.connect(5, this, 5, 0);
        }
    }

}
