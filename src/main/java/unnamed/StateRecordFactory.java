/*
 * Extends androidx.compose.runtime.d, passing the equality function to it, and uses the variant
 * byte to choose between two ways of building a CompoundButtonTintHelper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateRecordFactory extends androidx.compose.runtime.d {
    public final byte variant;

    public StateRecordFactory(Function0 equalityCheck, byte variant) {
        super(equalityCheck);
        this.variant = variant;
    }

    @Override
    public final CompoundButtonTintHelper a(Object obj) {
        // Variant 0 passes MUTATION_POLICY and true, and any other value passes null and false.
        // Both pass whether obj is null as the third argument.
        switch (this.variant) {
            case 0:
                CompoundButtonTintHelper compoundButtonTintHelper = new CompoundButtonTintHelper(this, obj, obj == null, PlatformUtils.MUTATION_POLICY, true);
                return compoundButtonTintHelper;
            default:
                CompoundButtonTintHelper compoundButtonTintHelper2 = new CompoundButtonTintHelper(this, obj, obj == null, null, false);
                return compoundButtonTintHelper2;
        }
    }
}
