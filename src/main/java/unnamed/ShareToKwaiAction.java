/*
 * A no-argument action that logs a share event and then asks for a dialog that opens an external
 * app by package name. Before the dialog, it builds a KwaiShareCallback from the stored API
 * client, activity and text. Mode 0 shows the dialog through SharePanelUi and builds the callback
 * with mode 0. Any other mode uses ShareHelper and builds the callback with mode 1. Both paths
 * pass the same label resource, package string and trailing argument.
 */
package unnamed;

import android.app.Activity;

import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareToKwaiAction implements Function0 {
    public final byte mode;
    public final Activity activity;
    public final androidx.fragment.app.u fragmentManager;
    public final KwaiOpenAPI kwaiApi;
    public final String text;

    /**
     * The mode is the last constructor argument. The fragment manager argument is the androidx
     * fragment type u.
     */
    public ShareToKwaiAction(Activity activity, androidx.fragment.app.u uVar, KwaiOpenAPI kwaiOpenAPI, String str, byte b) {
        this.mode = b;
        this.activity = activity;
        this.fragmentManager = uVar;
        this.kwaiApi = kwaiOpenAPI;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 takes the SharePanelUi path; every other byte value uses ShareHelper.
        switch (this.mode) {
            case 0:
                // The event is logged before the dialog is requested, so it is recorded whatever
                // the user then chooses.
                AnalyticsLogger.logEvent(Event.ShareToKwai);
                KwaiShareCallback kwaiShareCallback = new KwaiShareCallback(this.kwaiApi, this.activity, this.text, (byte) 0);
                SharePanelUi.showOpenExternalAppDialog(this.activity, this.fragmentManager, com.rennovel.vlogger.R.string.general_live_platform_kwai, "com.smile.gifmaker", kwaiShareCallback, 32);
                return Unit.INSTANCE;
            default:
                AnalyticsLogger.logEvent(Event.ShareToKwai);
                KwaiShareCallback kwaiShareCallback2 = new KwaiShareCallback(this.kwaiApi, this.activity, this.text, (byte) 1);
                ShareHelper.showOpenExternalAppDialog(this.activity, this.fragmentManager, com.rennovel.vlogger.R.string.general_live_platform_kwai, "com.smile.gifmaker", kwaiShareCallback2, 32);
                return Unit.INSTANCE;
        }
    }
}
