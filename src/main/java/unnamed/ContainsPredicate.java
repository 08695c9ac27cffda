/*
 * Kotlin one-argument function that tells whether an Integer belongs to the held LinkedHashSet and
 * answers with a boxed Boolean; whatever kind holds, invoke returns the set's contains result.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ContainsPredicate implements Function1 {
    public final byte kind;
    public final LinkedHashSet set;

    public ContainsPredicate(LinkedHashSet linkedHashSet, byte kind) {
        this.kind = kind;
        this.set = linkedHashSet;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Set set = this.set;
        Integer num = (Integer) obj;
        // A null argument throws NullPointerException here instead of reaching the set.
        num.getClass();
        switch (kind) {
            case 0:
                obj = Boolean.valueOf(set.contains(num));
                break;
            default:
                obj = Boolean.valueOf(set.contains(num));
                break;
        }
        return obj;
    }
}
