/*
 * VisibilityListener that can also be bound to a MeasureScope through bindTo.
 */
package unnamed;

public interface ViewBinder3 extends VisibilityListener {

    void bindTo(MeasureScope paramMeasureScope);
}
