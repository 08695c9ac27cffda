/*
 * Static helpers for the project list: one classifies a pointer event as mouse or touchpad input,
 * the other records a page-visit event and opens HostProjectListActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.InputDevice;
import android.view.InputEvent;

import com.rennovel.vlogger.android.activity.HostProjectListActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.EventWithSource;

import java.util.List;

public abstract class ProjectListNavigation {
    public static EventLogger eventLogger;
    public static SessionTracker sessionTracker;

    /**
     * Only the first change whose type is not 2 decides: the result is then whether the current
     * event came from a mouse or touchpad, and false if there is no current event. With no
     * changes, or with every change of type 2, the result is true.
     */
    public static final boolean isMouseOrTouchpadEvent(MotionEventInfo motionEventInfo) {
        List list = motionEventInfo.changes;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((PointerChange) list.get(i)).type != 2) {
                InputEvent currentEvent = motionEventInfo.getCurrentEvent();
                if (currentEvent != null && currentEvent.isFromSource(InputDevice.SOURCE_MOUSE)) {
                    return true;
                }
                InputEvent currentEvent2 = motionEventInfo.getCurrentEvent();
                return currentEvent2 != null && currentEvent2.isFromSource(InputDevice.SOURCE_TOUCHPAD);
            }
        }
        return true;
    }

    public static void openProjectList(Context context, FlowMode mode) {
        // The same source event goes to AnalyticsLogger and BiEventReporter before the activity
        // starts; the mode travels as its toString under the teleprompter_mode extra.
        EventWithSource source = EditMenuUi.createSourceEvent(Event.ProjectListPageVisit, mode.eventSource);
        AnalyticsLogger.logEvent(source);
        BiEventReporter.reportEvent(source, EventWithSource.class);
        Intent intent = new Intent(context, HostProjectListActivity.class);
        intent.putExtra("teleprompter_mode", mode.toString());
        context.startActivity(intent);
    }
}
