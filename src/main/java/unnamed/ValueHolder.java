/*
 * A VisibilityListener that also exposes a value through getValue.
 */
package unnamed;

public interface ValueHolder extends VisibilityListener {

    public Object getValue();
}
