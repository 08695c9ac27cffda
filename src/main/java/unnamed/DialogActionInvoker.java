/*
 * Adapts a dialog call to Kotlin's Function2. invoke receives a Composer and an Integer, renders a
 * dialog from the stored title, message and config, and returns Unit. The mode byte picks the
 * target: 0 calls VipComposablesKt.f, and any other value calls CancellationUtils.b, each with its
 * own fixed value from DialogComposables.e.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogActionInvoker implements Function2 {
    public final byte mode;
    public final String title;
    public final String message;
    public final ContextElement config;

    public DialogActionInvoker(String str, String str2, ContextElement contextElement, int i, byte b) {
        this.mode = b;
        this.title = str;
        this.message = str2;
        this.config = contextElement;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String str = this.title;
                String str2 = this.message;
                ContextElement contextElement = this.config;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                VipComposablesKt.f(str, str2, contextElement, composer, DialogComposables.e(49));
                return Unit.INSTANCE;
            default:
                String str3 = this.title;
                String str4 = this.message;
                ContextElement contextElement2 = this.config;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CancellationUtils.b(str3, str4, contextElement2, composer2, DialogComposables.e(385));
                return Unit.INSTANCE;
        }
    }
}
