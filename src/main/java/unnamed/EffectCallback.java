/*
 * Single-argument callback whose behaviour is fixed by the constructor used. The Function0 form
 * wraps draw content in a circle around the stored action, and the Context form opens a
 * teleprompter screen for a proceed result. Both forms capture an id and an enabled flag.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.teleprompter.TeleprompterMatchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EffectCallback implements Function1 {

    public final byte kind;

    public final long id;

    public final Object payload;

    public final boolean enabled;

    /**
     * Kind 1: the payload is the Context used to open the screen.
     */
    public EffectCallback(Context payload, boolean enabled, long id) {
        this.kind = 1;
        this.payload = payload;
        this.id = id;
        this.enabled = enabled;
    }

    /**
     * Kind 0: the payload is the action handed to the draw content.
     */
    public EffectCallback(long id, Function0 payload, boolean enabled) {
        this.kind = 0;
        this.id = id;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        long id = this.id;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) payload;
                DrawCacheScope scope = (DrawCacheScope) obj;
                // The high 32 bits of the packed size hold the width as float bits.
                ImageBitmap bitmap = OutlineHelpers.circleOf(scope, Float.intBitsToFloat((int) (scope.cacheParams.packedSize() >> 32)) / 2.0f);
                // The id is wrapped with the constant 5 and passed to the content together with
                // the action, the enabled flag and the circle.
                ColorFilter2 onclick = new ColorFilter2(id, 5);
                return scope.withContent(new ActionLambda3(function0, this.enabled, bitmap, onclick));
            default:
                Context context = (Context) payload;
                PageResult pageResult = (PageResult) obj;
                pageResult.getClass();
                // Any other page result is ignored, and Unit is returned.
                if (pageResult instanceof ProceedAction2) {
                    int staticIndex = TeleprompterMatchActivity.staticIndex;
                    // Opens the teleprompter with the stored id and enabled flag plus the result's
                    // alignerLanguage.
                    VideoEntryLauncher.openTeleprompter(context, id, this.enabled, ((ProceedAction2) pageResult).alignerLanguage);
                }
                return Unit.INSTANCE;
        }
    }

}
