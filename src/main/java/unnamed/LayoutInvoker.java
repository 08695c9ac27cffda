/*
 * Deferred composable call that holds a title, a subtitle, three callbacks and flag bits, and on
 * invoke renders ProductComposablesKt.ProductInfoItem with them on the given Composer, returning
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutInvoker implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final Function0 footerContent;
    public final short flags;

    public LayoutInvoker(String str, String str2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.title = str;
        this.subtitle = str2;
        this.leadingContent = function0;
        this.trailingContent = function02;
        this.footerContent = function03;
        // Only the low 16 bits of the int passed in are kept.
        this.flags = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String str = this.title;
        String str2 = this.subtitle;
        Function0 function0 = this.leadingContent;
        Function0 function02 = this.trailingContent;
        Function0 function03 = this.footerContent;
        short s = this.flags;
        // The lowest bit is forced on before the flags go through spreadBitPairs, so flags 4 enter
        // as 5 and flags 5 stay 5.
        int a = DialogComposables.spreadBitPairs(s | 1);
        ProductComposablesKt.ProductInfoItem(str, str2, function0, function02, function03, composer, a);
        return Unit.INSTANCE;
    }
}
