/*
 * A ModifierNode whose getValue always returns NullValue.INSTANCE without reading resource.
 */
package unnamed;

public final class ResourceHolder extends ModifierNode implements ValueHolder {
    public ActionHandler3 resource;

    @Override
    public final Object getValue() {
        return NullValue.INSTANCE;
    }
}
