/*
 * Callable that runs FontLoader.loadSync with a fixed name, context and limit, taking either one
 * FontQuery or a list of queries as input. The kind byte picks how input is read and whether
 * failures propagate.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
    /**
     * 0 treats input as a single FontQuery; any other value treats it as a List.
     */
    public final byte kind;
    public final String name;
    public final Context context;
    public final Object input;
    public final int limit;

    public LoadTask(String name, Context context, Object input, int limit, byte b) {
        this.kind = b;
        this.name = name;
        this.context = context;
        this.input = input;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Wraps the single query in a one-element unmodifiable list so it goes through the
                // same list-based loader; a null query throws NullPointerException here.
                Object[] objArr = {(FontQuery) this.input};
                ArrayList arrayList = new ArrayList(1);
                Object obj = objArr[0];
                Objects.requireNonNull(obj);
                arrayList.add(obj);
                return FontLoader.loadSync(this.name, this.context, Collections.unmodifiableList(arrayList), this.limit);
            default:
                // Unlike kind 0, any throwable from the load is turned into LoadResult(-3) instead
                // of propagating to the caller.
                try {
                    return FontLoader.loadSync(this.name, this.context, (List) this.input, this.limit);
                } catch (Throwable unused) {
                    return new LoadResult(-3);
                }
        }
    }
}
