/*
 * Six-argument navigation callback bound to a ContextHolderView, where kind chooses the route.
 * Kind 0 packs a display mode, an id, three strings and a style into FusionGeneratingArgs. Any
 * other kind logs a preview-page visit event chosen by count and opens a SaleAvatarPreviewRoute.
 * Both paths call FusionGenerator.navigate with the same trailing null and 6, then return Unit.
 */
package unnamed;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.shoppinghost.photoblend.generating.FusionGeneratingArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class PreviewPageNavigator implements Function6 {
    public final byte kind;
    public final ContextHolderView holder;

    public PreviewPageNavigator(ContextHolderView holder, byte kind) {
        this.kind = kind;

        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        Unit unit;
        byte kind = this.kind;
        ContextHolderView holder = this.holder;
        switch (kind) {
            case 0:

                Long longValue = (Long) p1;
                // getClass() throws on null, so the id and display mode are required, while the
                // three strings are passed on unchecked.
                longValue.getClass();
                DisplayMode displayMode = (DisplayMode) p2;
                String firstValue = (String) p3;
                String secondValue = (String) p4;
                FusionStyle style = (FusionStyle) p5;
                String lastValue = (String) p6;
                displayMode.getClass();

                FusionGeneratingArgs.Companion.getClass();
                // String.valueOf turns a null style into the text "null" instead of throwing.
                String styleName = String.valueOf(style);
                FusionGenerator.navigate(holder, new FusionGeneratingArgs(
                        null, null, null, null,
                        null, displayMode, longValue,
                        firstValue, secondValue, styleName, lastValue
                ), null, 6);
                unit = Unit.INSTANCE;
                break;


            default:

                String first = (String) p1;
                String second = (String) p2;
                String third = (String) p3;
                String fourth = (String) p4;
                VideoEntity videoEntity = (VideoEntity) p5;
                // Unboxing throws if the count is null.
                int count = (Integer) p6;
                // first, second and fourth must be non-null; third and videoEntity are passed on
                // unchecked.
                first.getClass();
                second.getClass();
                fourth.getClass();

                // A count of 2 or more logs the V2 visit event, while 0 or 1 logs the original
                // one; the route receives the count unchanged.
                if (count >= 2) {
                    EditMenuUi.logEvent(Event.SaleAvatarV2VideoPreviewPageVisit);
                } else {
                    EditMenuUi.logEvent(Event.SaleAvatarVideoPreviewPageVisit);
                }
                FusionGenerator.navigate(holder, new SaleAvatarPreviewRoute(
                        first, second, third, fourth, videoEntity, count
                ), null, 6);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
