/*
 * Click handler for one project-type option in a create-project dialog. It logs a session-wrapped
 * analytics event, passes the matching ProjectModelResponse$Type to onSelect and closes the
 * dialog.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.EventWithSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProjectTypeClick implements Function1 {
    public final AvatarMarkDialog dialog;
    public final BranchFunction1 onSelect;
    public final byte kind;

    public ProjectTypeClick(BranchFunction1 onSelect, AvatarMarkDialog dialog, byte kind){
        this.kind = kind;
        this.onSelect = onSelect; this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o){
        // kind 0 selects AR, 1 selects Host, and any other value selects HostWithAR; the click
        // argument is ignored.
        return switch(kind){
        case 0 -> select(Event.AIGCCreateProjectDialogARProjectClick, ProjectModelResponse$Type.AR);
        case 1 -> select(Event.AIGCCreateProjectDialogHostProjectClick, ProjectModelResponse$Type.Host);
        default -> select(Event.AIGCCreateProjectDialogHostWithARProjectClick, ProjectModelResponse$Type.HostWithAR);
        };
    }

    /**
     * The event is logged and reported first, and onSelect runs before dismiss is called.
     */
    private Object select(Event event, ProjectModelResponse$Type type) {
        EventWithSession session = EventSessions.withSession(event);
        AnalyticsLogger.logEvent(session);
        EventReporter.report(session, EventWithSession.class);
        onSelect.invoke(type);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
