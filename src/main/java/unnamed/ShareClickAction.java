/*
 * Runs one of two share actions for a hot script. Mode 0 opens the share dialog for the session
 * scene and tags the analytics event "friends". Any other mode opens it for the timeline scene and
 * tags the event "timeline". In both cases the same event object goes to the analytics logger and
 * to the BI reporter, and invoke returns Unit.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.HotScriptShareClick;
import com.rennovel.vlogger.android.webview.response.ShareToWxType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareClickAction implements Function0 {
    /**
     * Only 0 is checked; every other value takes the timeline branch.
     */
    public final byte mode;
    public final Context context;
    public final PopularScript2 hotScript;
    public final String shareText;

    public ShareClickAction(Context context, PopularScript2 hotScript, 
        String shareText, byte mode) {
        this.mode = mode;
        this.context = context;
        this.hotScript = hotScript;
        this.shareText = shareText;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Share to Wechat Session
                Context currentContext = context;
                ScriptUiComponents.showShareDialog(
                    currentContext,
                    hotScript,
                    ShareToWxType.WX_SCENE_SESSION,
                    shareText
                );
                
                HotScriptShareClick biEvent = new HotScriptShareClick(Event.TextShareChannelClick, "friends");
                // The event is tracked locally and then sent to the BI reporter together with its
                // class, so both receive the same instance.
                AnalyticsLogger.track(biEvent);
                
                BiEventReporter.sendEvent(biEvent, HotScriptShareClick.class);
                
                return Unit.INSTANCE;
            default:
                // Share to Wechat Timeline (Moments)
                Context timelineContext = context;
                ScriptUiComponents.showShareDialog(
                    timelineContext,
                    hotScript,
                    ShareToWxType.WX_SCENE_TIMELINE,
                    shareText
                );
                
                HotScriptShareClick biEventMoments = new HotScriptShareClick(Event.TextShareChannelClick, "timeline");
                AnalyticsLogger.track(biEventMoments);
                
                BiEventReporter.sendEvent(biEventMoments, HotScriptShareClick.class);
                
                return Unit.INSTANCE;
        }
    }
}
