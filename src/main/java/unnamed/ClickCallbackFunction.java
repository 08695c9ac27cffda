/*
 * Turns a two-argument callback into a no-argument function. Each call passes a fixed pair of
 * integers, chosen by the kind byte given at construction, so one class can back several click
 * handlers.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickCallbackFunction implements Function0 {
    public final Function2 callback;
    public final byte kind;

    public ClickCallbackFunction(Function2 function2, byte b) {
        this.kind = b;
        this.callback = function2;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 each pass a fixed pair, and kind 0 first logs an analytics event. Any other
        // kind logs a debug line and passes 1 and 0. For example, kind 2 calls the callback with 1
        // and 2. Every branch returns Kotlin's Unit.
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                Logger5.logEvent(LogCategory.App, "📊 AiCoverShell: home_cover_view_all_click");
                this.callback.invoke(1, 1);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                this.callback.invoke(1, 3);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                this.callback.invoke(1, 2);
                return unit3;
            case 3:
                Unit unit4 = Unit.INSTANCE;
                this.callback.invoke(1, 4);
                return unit4;
            case 4:
                Unit unit5 = Unit.INSTANCE;
                this.callback.invoke(2, 1);
                return unit5;
            case 5:
                Unit unit6 = Unit.INSTANCE;
                this.callback.invoke(2, 0);
                return unit6;
            case 6:
                Unit unit7 = Unit.INSTANCE;
                this.callback.invoke(2, 1);
                return unit7;
            default:
                Unit unit8 = Unit.INSTANCE;
                Log.d("packaging_template_flow", "");
                this.callback.invoke(1, 0);
                return unit8;
        }
    }
}
