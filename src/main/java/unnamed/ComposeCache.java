/*
 * Keeps a single PropertyDelegate per cache in a Compose state holder. The first resolve call
 * builds it, together with an AnimatedFloat that is registered in the context's animation list.
 * Later calls reuse it. Every call installs the latest mapper and spec provider and writes the
 * context's current segment into the delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeCache {
    public final ComposeContext composeContext;
    public final CallbackPair scaleCurveFactory;
    public final MutableValue stateHolder;

    public ComposeCache(final ComposeContext composeContext, final CallbackPair scaleCurveFactory, final String label) {
        super();
        this.composeContext = composeContext;
        this.scaleCurveFactory = scaleCurveFactory;
        // The holder starts as null, which is what makes the first resolve call take the creation
        // branch.
        this.stateHolder = androidx.compose.runtime.e.e(null);
    }

    /**
     * Returns the cached delegate, creating it and its animation on first use, and updates it
     * with the given functions and the current segment.
     */
    public final PropertyDelegate resolve(final Function1 specProvider, final Function1 valueMapper) {
        final MutableValue stateHolder = this.stateHolder;
        PropertyDelegate propertyDelegate = (PropertyDelegate) ((ObservableValue) stateHolder).getValue();
        final ComposeContext composeContext = this.composeContext;
        // This branch runs only while the holder is empty, so each cache adds exactly one
        // AnimatedFloat to composeContext.animations.
        if (propertyDelegate == null) {
            final Object initialValue = valueMapper.invoke(composeContext.transitionState.getCurrentValue());
            final Object targetValue = valueMapper.invoke(composeContext.transitionState.getCurrentValue());
            final CallbackPair scaleCurveFactory = this.scaleCurveFactory;
            // scaleCurveFactory.first turns the mapped current value into a VectorValue. The
            // vector is reset before the animation takes it.
            final VectorValue vector = (VectorValue) scaleCurveFactory.first.invoke(targetValue);
            vector.reset();
            final AnimatedFloat animatedFloat = new AnimatedFloat(composeContext, initialValue, vector, scaleCurveFactory);
            propertyDelegate = new PropertyDelegate(this, animatedFloat, specProvider, valueMapper);
            ((ObservableValue) stateHolder).setValue(propertyDelegate);
            composeContext.animations.add(animatedFloat);
        }
        // The functions are replaced on every call, even right after creation, so writeValue
        // always uses the most recent ones.
        propertyDelegate.valueMapper = valueMapper;
        propertyDelegate.specProvider = specProvider;
        propertyDelegate.writeValue(composeContext.currentSegment());
        return propertyDelegate;
    }
}
