/*
 * A one-argument Kotlin function that treats its argument as a Number, reads the list element at
 * that int index, discards it and returns null. Every branch of the switch does the same lookup,
 * so the stored kind does not change the outcome. A call's only observable effect is an exception
 * when the lookup fails.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ListIndexAccessor implements Function1 {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ List propertiesList;

    /**
     * The list is stored as passed, so each lookup sees the list's contents at call time.
     */
    public /* synthetic */ ListIndexAccessor(List list, byte b) {
        this.kind = b;
        this.propertiesList = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        List list = this.propertiesList;
        switch (kind) {
            case 0:
                // A non-Number argument throws ClassCastException. An index outside the list's
                // range throws IndexOutOfBoundsException for standard List implementations.
                // intValue drops any fraction, so 2.7 reads index 2.
                list.get(((Number) obj).intValue());
                return null;
            case 1:
                list.get(((Number) obj).intValue());
                return null;
            case 2:
                list.get(((Number) obj).intValue());
                return null;
            case 3:
                list.get(((Number) obj).intValue());
                return null;
            case 4:
                list.get(((Number) obj).intValue());
                return null;
            case 5:
                list.get(((Number) obj).intValue());
                return null;
            case 6:
                list.get(((Number) obj).intValue());
                return null;
            case 7:
                list.get(((Number) obj).intValue());
                return null;
            case 8:
                list.get(((Number) obj).intValue());
                return null;
            case 9:
                list.get(((Number) obj).intValue());
                return null;
            case 10:
                list.get(((Number) obj).intValue());
                return null;
            case 11:
                list.get(((Number) obj).intValue());
                return null;
            case 12:
                list.get(((Number) obj).intValue());
                return null;
            case 13:
                list.get(((Number) obj).intValue());
                return null;
            case 14:
                list.get(((Number) obj).intValue());
                return null;
            // Kinds above 14 and negative kinds end up here with the same behaviour.
            default:
                list.get(((Number) obj).intValue());
                return null;
        }
    }
}
