/*
 * Click handler for a create-project dialog whose variant selects the project type: 0 picks AR, 1
 * picks Host, and any other value picks HostWithAR. Each branch records a matching analytics event
 * with session data through both AnalyticsTracker and Analytics2. It then passes the type to the
 * callback and dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;
import com.rennovel.vlogger.android.bi.AnalyticsTracker;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.EventWithSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreateProjectTypeClickHandler implements Function1 {
    /**
     * Fixed at construction, so one class serves all three project-type choices.
     */
    public final byte variant;
    public final AiAvatarBgReplacementProjectAdapter onTypeSelected;
    public final CopyLambda dialog;

    public CreateProjectTypeClickHandler(AiAvatarBgReplacementProjectAdapter onTypeSelected, CopyLambda dialog, byte variant) {
        this.variant = variant;
        this.onTypeSelected = onTypeSelected;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Dialog2 dismissFlag = this.dialog;
        AiAvatarBgReplacementProjectAdapter callback = this.onTypeSelected;

        switch (b) {
            // getClass() rejects a null clicked view before any event is recorded; the same holds
            // in the other branches.
            case 0:
                ((View) obj).getClass();

                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                // The event is wrapped with session data once, and the same object goes to both
                // trackers.
                EventWithSession copying = EventTracker3.withSession(Event.CopyExtractCreateProjectDialogARProjectClick);

                AnalyticsTracker.track(copying);
                Analytics2 analytics = Analytics2.INSTANCE;
                Analytics2.log(copying, EventWithSession.class);

                // The callback receives the chosen type before the dialog is dismissed.
                callback.invoke(ProjectModelResponse$Type.AR);
                dismissFlag.dismiss();
                return Unit.INSTANCE;
            case 1:
                ((View) obj).getClass();

                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.INSTANCE;
                EventWithSession copying2 = EventTracker3.withSession(Event.CopyExtractCreateProjectDialogHostProjectClick);

                AnalyticsTracker.track(copying2);
                Analytics2 analytics2 = Analytics2.INSTANCE;
                Analytics2.log(copying2, EventWithSession.class);

                callback.invoke(ProjectModelResponse$Type.Host);
                dismissFlag.dismiss();
                return Unit.INSTANCE;
            // The default also catches any variant other than 0 and 1, for example 2, so every
            // value produces a project type.
            default:
                ((View) obj).getClass();

                AnalyticsTracker analyticsTracker3 = AnalyticsTracker.INSTANCE;
                EventWithSession copying3 = EventTracker3.withSession(Event.CopyExtractCreateProjectDialogHostWithARProjectClick);

                AnalyticsTracker.track(copying3);
                Analytics2 analytics3 = Analytics2.INSTANCE;
                Analytics2.log(copying3, EventWithSession.class);

                callback.invoke(ProjectModelResponse$Type.HostWithAR);
                dismissFlag.dismiss();
                return Unit.INSTANCE;
        }
    }
}
