/*
 * Function2 wrapper that, when invoked with a Composer and an Integer, renders
 * ExportSuccessKt.ExportItemList for the stored items and source; the byte $r8$classId picks a
 * branch, and both branches make the same call.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final byte $r8$classId;
    public final List items;
    public final ContextElement source;

    public ListContentLambda(List list, ContextElement contextElement, int i, byte b) {
        this.$r8$classId = b;
        this.items = list;
        this.source = contextElement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte i = this.$r8$classId;
        ContextElement contextElement = this.source;
        List list = this.items;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ExportSuccessKt.ExportItemList(list, contextElement, composer, DialogComposables.spreadBitPairs(49));
                return Unit.INSTANCE;
            default:
                ExportSuccessKt.ExportItemList(list, contextElement, composer, DialogComposables.spreadBitPairs(49));
                return Unit.INSTANCE;
        }
    }
}
