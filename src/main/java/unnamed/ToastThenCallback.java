/*
 * Bundles several permission and upsell follow-ups into one no-argument function, chosen by the
 * kind byte. Kind 0 runs the callback and logs a points-purchase page visit to both analytics
 * channels. It then opens the points purchase web page. Kinds 1, 2 and 5 open the app settings
 * screen, while 3, 4 and every other value show a microphone, camera or storage permission-refused
 * toast. Outside kind 0 the callback runs after the action and may be null.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.activity.WebViewActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;
import com.rennovel.vlogger.android.bi.PointsPurchasePageVisit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToastThenCallback implements Function0 {
    public final byte kind;
    public final kotlin.jvm.functions.Function0 callback;
    public final Context context;

    /**
     * Values of kind outside 0 to 5 fall through to the storage-toast branch.
     */
    public ToastThenCallback(Context context, kotlin.jvm.functions.Function0 callback, byte kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }

    /**
     * This form fixes kind at 0, where the callback is invoked without a null check, so it must
     * not be null.
     */
    public ToastThenCallback(Context context, kotlin.jvm.functions.Function0 callback) {
        this.kind = 0;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object obj;
        byte kind = this.kind;
        Context context = this.context;
        Function0 callback = this.callback;
        switch (kind) {
            case 0:
                // One source value feeds both the logged event and the opened page, so they report
                // the same origin.
                MembershipCenterPageVisit.Source source = MembershipCenterPageVisit.Source.AiRemovalDurationInsufficientPopup;
                // The callback runs before logging and navigation, and an exception from it skips
                // both.
                callback.invoke();
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                PointsPurchasePageVisit pointsPurchasePageVisit = new PointsPurchasePageVisit(source.getValue());
                // The same event object goes to AnalyticsLogger here and to BiEventReporter,
                // together with its class, next.
                AnalyticsLogger.log(pointsPurchasePageVisit);
                BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(pointsPurchasePageVisit, PointsPurchasePageVisit.class);
                WebViewActivityCompanion.openWebView(WebViewActivity.Companion, this.context, Tutorials.PointsPurchaseV2.toKey(), "", source, 880);
                obj = Unit.INSTANCE;
                break;
            case 1:
                // Settings are opened before the callback runs, and a null callback is simply
                // skipped.
                PermissionHelper.openAppSettings(context);
                if (callback != null) {
                    callback.invoke();
                }
                obj = Unit.INSTANCE;
                break;
            case 2:
                PermissionHelper.openAppSettings(context);
                if (callback != null) {
                    callback.invoke();
                }
                obj = Unit.INSTANCE;
                break;
            case 3: {
                // A new ToastBuilder is made for each call, and textRes is set before show uses
                // the builder.
                ToastBuilder toast = new ToastBuilder();
                toast.textRes = R.string.toast_microphone_permission_refuse;
                toast.show(context);
                if (callback != null) {
                    callback.invoke();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 4: {
                ToastBuilder toast = new ToastBuilder();
                toast.textRes = R.string.toast_camera_permission_refuse;
                toast.show(context);
                if (callback != null) {
                    callback.invoke();
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 5:
                PermissionHelper.openAppSettings(context);
                if (callback != null) {
                    callback.invoke();
                }
                obj = Unit.INSTANCE;
                break;
            default: {
                ToastBuilder toast = new ToastBuilder();
                toast.textRes = R.string.toast_storage_permission_refuse;
                toast.show(context);
                if (callback != null) {
                    callback.invoke();
                }
                obj = Unit.INSTANCE;
                break;
            }
        }
        return obj;
    }
}
