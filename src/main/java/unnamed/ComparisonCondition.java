/*
 * Zero-argument boolean predicate over the owner's current state, chosen by kind: kind 0 tests
 * whether owner.a.h() is below owner.e_3.h(), and any other kind tests whether owner.a.h() is
 * positive.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComparisonCondition implements Function0 {
    public final byte kind;
    public final dxb owner;

    public ComparisonCondition(dxb owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.owner.a.h() < this.owner.e_3.h());
            default:
                return Boolean.valueOf(this.owner.a.h() > 0);
        }
    }
}
