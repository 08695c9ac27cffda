/*
 * A no-argument click handler with two modes, fixed by which constructor built it. Mode 0 reports
 * an OriginalVideoViewClick event and opens the current script's video through a custom-scheme
 * URI. If that launch fails, it opens the script's webUrl in a browser instead. Any other mode
 * reports a HotScriptRevisionClick event and starts the AI copy rewrite screen with the script's
 * text. Both modes read the current PopularScript2 from param3 each time they need it, and use
 * param2 as the script id when none is available.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.rennovel.vlogger.android.aicopy.AiCopyActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.HotScriptRevisionClick;
import com.rennovel.vlogger.android.bi.OriginalVideoViewClick;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler2 implements Function0 {

    /**
     * The first constructor sets 0 and the second sets 1; invoke treats every nonzero value as the
     * rewrite branch.
     */
    public final byte flag;

    /**
     * param1 becomes the first argument of both events, and param2 is the fallback script id.
     */
    public final String param1;
    public final String param2;
    public final MutableValue param3;
    public final Context param4;


    public ClickHandler2(String param1, String param2, MutableValue param3, Context param4) {
        this.flag = 0x00000000;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
    }

    /**
     * This constructor takes the same values with the Context first, and stores them into the same
     * fields as the first constructor.
     */
    public ClickHandler2(Context param1, String param2, String param3, MutableValue param4) {
        this.flag = 0x00000001;
        this.param1 = param2;
        this.param2 = param3;
        this.param3 = param4;
        this.param4 = param1;
    }


    @Override
    public final Object invoke() {
        Context param1 = this.param4;
        ValueProvider3 param3 = this.param3;
        String param2 = this.param2;
        String param5 = this.param1;
        switch (this.flag) {
            case 0:
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                Object obj2 = OriginalVideoViewClick.Companion;
                PopularScript2 popularScript2 = (PopularScript2) param3.getValue();
                // The event key is the current script's scriptId, or param2 when there is no
                // script or its id is null; for example, no script and param2 "abc" gives "abc".
                String telemetryKey1;
                if (popularScript2 != null) {
                    telemetryKey1 = popularScript2.scriptId;
                    if (telemetryKey1 == null) {
                        telemetryKey1 = param2;
                    }
                } else {
                    telemetryKey1 = param2;
                }
                OriginalVideoViewClick telemetryEvent1 = new OriginalVideoViewClick(param5, telemetryKey1);
                // The same event object goes to two sinks: AnalyticsLogger.track and
                // BiEventReporter.sendEvent.
                AnalyticsLogger.track(telemetryEvent1);
                BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(telemetryEvent1, OriginalVideoViewClick.class);
                // The video is opened only when a script is present, though the event above is
                // sent either way.
                if ((PopularScript2) param3.getValue() != null) {
                    Object obj3;
                    // The launch is wrapped in a Result so that any Throwable from startActivity,
                    // such as no app handling the URI, is captured instead of thrown.
                    try {
                        Result.Companion companion1 = Result.Companion;
                        PopularScript2 popularScript22 = (PopularScript2) param3.getValue();
                        popularScript22.getClass();
                        Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse("snssdk1128://aweme/detail/" + popularScript22.videoId));
                        param1.startActivity(intent1);
                        obj3 = Result.constructor_impl(Unit.INSTANCE);
                    } catch (Throwable th) {
                        Result.Companion companion2 = Result.Companion;
                        obj3 = Result.constructor_impl(ResultKt.createFailure(th));
                    }
                    // On a failed first launch it opens webUrl instead. This second startActivity
                    // is not wrapped, so an exception from it propagates to the caller.
                    if (Result.exceptionOrNull_impl(obj3) != null) {
                        Intent browserIntent = new Intent("android.intent.action.VIEW");
                        PopularScript2 popularScript23 = (PopularScript2) param3.getValue();
                        popularScript23.getClass();
                        browserIntent.setData(Uri.parse(popularScript23.webUrl));
                        param1.startActivity(browserIntent);
                    }
                }
                break;
            default:
                Lazy coverImage = LazyHolder8.lazy;
                Lazy navigateToRewrite = LazyStrings.lazyValue;
                AnalyticsLogger analyticsLogger1 = AnalyticsLogger.INSTANCE;
                Object obj4 = HotScriptRevisionClick.Companion;
                PopularScript2 popularScript21 = (PopularScript2) param3.getValue();
                String telemetryKey2;
                if (popularScript21 != null) {
                    telemetryKey2 = popularScript21.scriptId;
                    if (telemetryKey2 == null) {
                        telemetryKey2 = param2;
                    }
                } else {
                    telemetryKey2 = param2;
                }
                HotScriptRevisionClick telemetryEvent2 = new HotScriptRevisionClick(param5, telemetryKey2);
                AnalyticsLogger.track(telemetryEvent2);
                BiEventReporter biEventReporter1 = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(telemetryEvent2, HotScriptRevisionClick.class);
                // The rewrite screen starts only when both the script and its script text are
                // non-null, with "hot_script" as the source tag and false as the last flag.
                PopularScript2 currentScript = (PopularScript2) param3.getValue();
                if (currentScript != null) {
                    String videoUrl;
                    if ((videoUrl = currentScript.script) != null) {
                        int i = AiCopyActivity.stable;
                        AppNavigator.startAiCopyRewrite(param1, videoUrl, "hot_script", false);
                    }
                }
                break;
        }
        // Both branches return Unit, as the Function0 contract requires.
        return Unit.INSTANCE;
    }
}
