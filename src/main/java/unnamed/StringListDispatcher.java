/*
 * A function that turns its list argument into a String array, passes it to the stored launcher's
 * launch2, and returns Unit.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.PreExtractScriptActivity;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringListDispatcher implements Function1
{
    public final ActivityLauncher callback;
    public final byte kind;

    public StringListDispatcher(final ActivityLauncher callback, final byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        // Both branches do the same conversion and launch; kind 0 also reads
        // PreExtractScriptActivity.NO_FLAGS into a local.
        switch (this.kind) {
            default: {
                final List list = (List)o;
                // getClass throws NullPointerException for a null list, so launch2 is never
                // reached with a null argument.
                list.getClass();
                // toArray throws ArrayStoreException if any element is not a String.
                this.callback.launch2(((Collection)list).toArray(new String[0]));
                return Unit.INSTANCE;
            }
            case 0: {
                final List list2 = (List)o;
                final int flags = PreExtractScriptActivity.NO_FLAGS;
                list2.getClass();
                this.callback.launch2(((Collection)list2).toArray(new String[0]));
                return Unit.INSTANCE;
            }
        }
    }
}
