/*
 * Handles a possibly null Uri in one of two ways, chosen by kind, which is fixed by the
 * constructor used: the overload with callbackState first sets kind 0, the one with scope first
 * sets kind 1. Kind 0 invokes the function held in callbackState with null at once for a null Uri;
 * otherwise it passes an i8 holding the callback, context and uri to fp2.c with scope. Kind 1
 * ignores a null Uri and otherwise passes a MultiStageCoroutine, together with xh4.b, to fp2.c.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UriResultHandler implements Function1 {
    public final byte kind;
    public final c44 scope;
    public final Context context;
    public final qu8 callbackState;

    public UriResultHandler(qu8 callbackState, c44 scope, Context context) {
        this.kind = (byte) 0;
        this.callbackState = callbackState;
        this.scope = scope;
        this.context = context;
    }

    public UriResultHandler(c44 scope, Context context, qu8 callbackState) {
        this.kind = (byte) 1;
        this.scope = scope;
        this.context = context;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result;
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                ikc callback = this.callbackState;
                if (uri == null) {
                    ((Function1) callback.getValue()).invoke(null);
                    result = Unit.INSTANCE;
                } else {
                    fp2.c(this.scope, null, new i8(callback, this.context, uri, null, (byte) 16), 3);
                    result = Unit.INSTANCE;
                }
                return result;
            default:
                Uri uri2 = (Uri) obj;
                // Unlike kind 0, a null Uri here leads to no callback at all.
                if (uri2 != null) {
                    gj4 defaultDispatcher = jw4.a;
                    fp2.c(this.scope, xh4.b, new MultiStageCoroutine(this.context, uri2, this.callbackState, null), 2);
                }
                return Unit.INSTANCE;
        }
    }
}
