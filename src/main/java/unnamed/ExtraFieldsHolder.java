/*
 * Modifier node holding three tween configs that supplies itself as parent data, ignoring the
 * density and the incoming parent data.
 */
package unnamed;

public final class ExtraFieldsHolder extends ModifierNode implements ParentDataNode {
    public TweenSpecConfig first;
    public TweenSpecConfig second;
    public TweenSpecConfig third;

    @Override
    public final Object updateParentData(DensityScale density, Object obj) {
        return this;
    }
}
