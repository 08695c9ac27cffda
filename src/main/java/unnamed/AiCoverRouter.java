/*
 * Routes actions from the AI cover screens. closeCurrent logs the action and runs the onClose
 * callback. openTemplateDetail logs the payload's source name and template id, then starts the
 * template detail screen from the stored context.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.aicover.AiCoverTemplateDetailActivity;

import kotlin.jvm.functions.Function0;

public final class AiCoverRouter implements AiCoverNavigator {
    public final Context context;
    public final Function0 onClose;
    public final Function0 onBack;

    public AiCoverRouter(Context context, Function0 onClose, Function0 onBack) {
        // getClass throws NullPointerException when context is null.
        context.getClass();
        this.context = context;
        this.onClose = onClose;
        this.onBack = onBack;
    }

    public final void closeCurrent() {
        Logger5.info(LogTag.App, "📊 AiCoverHome: router_action action=%s", "closeCurrent");
        this.onClose.invoke();
    }

    public final void openTemplateDetail(AiCoverTemplateDetailRoutePayload payload) {
        LogTag logTag = LogTag.App;
        String source = payload.source.name;
        String templateId = payload.templateId;
        // A null templateId is logged as an empty string, so the format always receives two
        // values.
        Logger5.info(logTag, "📊 AiCoverTemplateDetail: open source=%s templateId=%s", source, templateId == null ? "" : templateId);
        int marker = AiCoverTemplateDetailActivity.initMarker;
        AiCoverDialogs.startTemplateDetail(this.context, payload);
    }
}
