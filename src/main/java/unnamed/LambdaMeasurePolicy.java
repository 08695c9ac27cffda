/*
 * Measures by calling ContentLoader.loadDefault with two values taken from the constraints j and a
 * lambda that captures the child list and this policy.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LambdaMeasurePolicy implements MeasurePolicy {
    public final Function0 provider;

    public LambdaMeasurePolicy(Function0 provider) {
        this.provider = provider;
    }

    @Override
    public final ConfigHolder1 measure(ContentLoader navBackStackEntryState, List list, long j) {
        return ContentLoader.loadDefault(navBackStackEntryState, fz3.h(j), fz3.g(j), new MultiActionLambda(list, this, (byte) 18));
    }
}
