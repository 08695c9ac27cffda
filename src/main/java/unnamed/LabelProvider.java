/*
 * Abstract source of one display string, supplied by subclasses through getLabel.
 */
package unnamed;

public abstract class LabelProvider {
    public abstract String getLabel();
}
