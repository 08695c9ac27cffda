/*
 * Each invoke returns a new ColorValue wrapping Arrangement.ACTIVE when the captured flag is true,
 * and Arrangement.INACTIVE otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanToDurationSupplier implements Function0 {
    public final boolean flag;

    public BooleanToDurationSupplier(boolean z) {
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        boolean z = this.flag;
        long j = z ? Arrangement.ACTIVE : Arrangement.INACTIVE;
        return new ColorValue(j);
    }
}
